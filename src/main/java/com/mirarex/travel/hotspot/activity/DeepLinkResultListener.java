/*
 * Handles the result of a pending dynamic-link lookup for IntroActivity and routes the link's
 * query parameters into the activity. A failure clears the activity's referral code. On success
 * the parameters are checked in a fixed priority order. destination_id and destination go to the
 * activity's navigation handlers, and friend_referral is only stored. The partner/redeem, partner,
 * redeem, gift, voucher, sponsored and promo codes are stored in referralCode and, when online,
 * sent to the presenter's gift-code lookup after the progress dialog is shown. Only the first
 * matching parameter is acted on.
 */
package com.mirarex.travel.hotspot.activity;

import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import linkmodel.DeepLinkInfo;
import dynamiclink.PendingLinkResult;
import app.device.AppHelper;

import org.json.JSONObject;

/**
 * Implements both task listener interfaces so one object can serve either outcome; both callbacks
 * write into the same IntroActivity fields.
 */
public final class DeepLinkResultListener implements OnFailureListener, OnSuccessListener {

    public final IntroActivity activity;

    public DeepLinkResultListener(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * Any lookup failure resets referralCode to the empty string, so a previously stored code is
     * not reused.
     */
    @Override
    public void onFailure(Exception v) {
        IntroActivity activity1 = activity;
        activity1.referralCode = "";
    }

    /**
     * Walks the parameters as a priority chain in which the first present parameter wins. Example:
     * a link with both destination_id and gift_code only reaches handleDestinationId, and the gift
     * code is ignored. A null result, link info, URL or parsed Uri ends the method without
     * touching referralCode.
     */
    @Override
    public void onSuccess(Object v) {
        PendingLinkResult namex = (PendingLinkResult) v;
        // A new, empty JSONObject is passed to both navigation handlers; nothing is put into it
        // here.
        JSONObject obj = new JSONObject();
        Uri uri = null;
        IntroActivity activity;

        if (namex != null) {
            DeepLinkInfo deepLink = namex.linkInfo;
            if (deepLink != null) {
                String link = deepLink.url;
                if (link != null) {
                    Uri deepLinkUri = Uri.parse(link);
                    uri = deepLinkUri;
                    if (uri != null) {
                        // getQueryParameter returns null only when the key is missing; an empty
                        // value such as ?destination_id= is non-null and still takes this branch.
                        String destinationId = uri.getQueryParameter("destination_id");
                        boolean hasDestinationId = destinationId != null;

                        activity = this.activity;
                        if (hasDestinationId) {
                            String destination = uri.getQueryParameter("destination_id");
                            String name = uri.toString();
                            // The handler receives the parameter value, the parsed Uri, true, the
                            // empty JSON object and the full link text.
                            activity.handleDestinationId(destination, uri, true, obj, name);
                        } else {
                            String destination2 = uri.getQueryParameter("destination");
                            boolean hasDestination2 = destination2 != null;
                            if (hasDestination2) {
                                String destination = uri.getQueryParameter("destination");
                                String name = uri.toString();
                                activity.handlePageLink(destination, uri, true, obj, name);
                            } else {
                                // friend_referral is only stored; unlike the code branches below,
                                // it triggers no network check, progress dialog or gift-code
                                // request.
                                String referral = uri.getQueryParameter("friend_referral");
                                boolean hasReferral = referral != null;
                                if (hasReferral) {
                                    String referral2 = uri.getQueryParameter("friend_referral");
                                    activity.referralCode = referral2;
                                } else {
                                    String partnerReferral = uri.getQueryParameter("partner_referral");
                                    // This branch needs both partner_referral and redeem_code;
                                    // when both exist, the redeem code, not the partner id,
                                    // becomes referralCode.
                                    boolean hasPermission =
                                            (partnerReferral != null) &&
                                                    (uri.getQueryParameter("redeem_code") != null);
                                    if (hasPermission) {
                                        String partnerId = uri.getQueryParameter("partner_referral");
                                        String referral3 = uri.getQueryParameter("redeem_code");
                                        activity.referralCode = referral3;
                                        // Only this combined branch also persists the code through
                                        // saveFriendPartnerRefCode, and it does so before the
                                        // network check, so the code is kept even when offline.
                                        activity.sessionPrefs.saveFriendPartnerRefCode(referral3);
                                        // When offline, the code stays in referralCode but no
                                        // request is made; the user only sees the no-connection
                                        // dialog.
                                        boolean available = AppHelper.isNetworkAvailable(activity);
                                        if (available) {
                                            // Checking isShowing avoids calling show() on a dialog
                                            // that is already visible.
                                            boolean showing = activity.progressDialog.isShowing();
                                            if (!showing) {
                                                activity.progressDialog.show();
                                            }
                                            // The dialog-shown preference is set only on the
                                            // online path, just before the request goes out.
                                            activity.prefs.setDialogShown(true);
                                            String referral5 = activity.referralCode;
                                            String language = activity.sessionPrefs.getLanguageId();
                                            // The lookup reads referralCode back from the
                                            // activity, so it sends the value stored above
                                            // together with the session's language id.
                                            activity.presenter.getGiftCodeDetails(referral5, language);
                                        } else {
                                            AppHelper.showNoConnectionDialog(activity);
                                        }
                                    } else {
                                        // When partner_referral comes without redeem_code, the
                                        // partner value itself becomes referralCode and is sent
                                        // for lookup, but it is not saved through
                                        // saveFriendPartnerRefCode. Example: ?partner_referral=P
                                        // sends P, while ?partner_referral=P&redeem_code=R sends
                                        // and saves R.
                                        String partnerReferral2 = uri.getQueryParameter("partner_referral");
                                        boolean hasPartner = partnerReferral2 != null;
                                        if (hasPartner) {
                                            String refer2 = uri.getQueryParameter("partner_referral");
                                            activity.referralCode = refer2;
                                            boolean available2 = AppHelper.isNetworkAvailable(activity);
                                            if (available2) {
                                                boolean showing2 = activity.progressDialog.isShowing();
                                                if (!showing2) {
                                                    activity.progressDialog.show();
                                                }
                                                activity.prefs.setDialogShown(true);
                                                String refer3 = activity.referralCode;
                                                String lang2 = activity.sessionPrefs.getLanguageId();
                                                activity.presenter.getGiftCodeDetails(refer3, lang2);
                                            } else {
                                                AppHelper.showNoConnectionDialog(activity);
                                            }
                                        } else {
                                            // redeem_code without partner_referral follows the
                                            // same sequence: store, check the network, show the
                                            // dialog, send the request.
                                            String redeemCode = uri.getQueryParameter("redeem_code");
                                            boolean hasRedeem = redeemCode != null;
                                            if (hasRedeem) {
                                                String redeem = uri.getQueryParameter("redeem_code");
                                                activity.referralCode = redeem;
                                                boolean available3 = AppHelper.isNetworkAvailable(activity);
                                                if (available3) {
                                                    boolean showing3 = activity.progressDialog.isShowing();
                                                    if (!showing3) {
                                                        activity.progressDialog.show();
                                                    }
                                                    activity.prefs.setDialogShown(true);
                                                    String refer5 = activity.referralCode;
                                                    String code3 = activity.sessionPrefs.getLanguageId();
                                                    activity.presenter.getGiftCodeDetails(refer5, code3);
                                                } else {
                                                    AppHelper.showNoConnectionDialog(activity);
                                                }
                                            } else {
                                                // gift_code is only consulted when none of the
                                                // parameters above are present; it follows the same
                                                // sequence as redeem_code.
                                                String giftCode = uri.getQueryParameter("gift_code");
                                                boolean hasGift = giftCode != null;
                                                if (hasGift) {
                                                    String gift = uri.getQueryParameter("gift_code");
                                                    activity.referralCode = gift;
                                                    boolean available4 = AppHelper.isNetworkAvailable(activity);
                                                    if (available4) {
                                                        boolean showing5 = activity.progressDialog.isShowing();
                                                        if (!showing5) {
                                                            activity.progressDialog.show();
                                                        }
                                                        activity.prefs.setDialogShown(true);
                                                        String refer6 = activity.referralCode;
                                                        String code6 = activity.sessionPrefs.getLanguageId();
                                                        activity.presenter.getGiftCodeDetails(refer6, code6);
                                                    } else {
                                                        AppHelper.showNoConnectionDialog(activity);
                                                    }
                                                } else {
                                                    // voucher_code follows the same sequence and is
                                                    // reached only when gift_code and every earlier
                                                    // parameter are absent.
                                                    String voucherCode = uri.getQueryParameter("voucher_code");
                                                    boolean hasVoucher = voucherCode != null;
                                                    if (hasVoucher) {
                                                        String voucher = uri.getQueryParameter("voucher_code");
                                                        activity.referralCode = voucher;
                                                        boolean available5 = AppHelper.isNetworkAvailable(activity);
                                                        if (available5) {
                                                            boolean showing6 = activity.progressDialog.isShowing();
                                                            if (!showing6) {
                                                                activity.progressDialog.show();
                                                            }
                                                            activity.prefs.setDialogShown(true);
                                                            String refer7 = activity.referralCode;
                                                            String code7 = activity.sessionPrefs.getLanguageId();
                                                            activity.presenter.getGiftCodeDetails(refer7, code7);
                                                        } else {
                                                            AppHelper.showNoConnectionDialog(activity);
                                                        }
                                                    } else {
                                                        // sponsored_code follows the same sequence and is
                                                        // checked after voucher_code.
                                                        String sponsoredCode = uri.getQueryParameter("sponsored_code");
                                                        boolean hasSponsored = sponsoredCode != null;
                                                        if (hasSponsored) {
                                                            String sponsored = uri.getQueryParameter("sponsored_code");
                                                            activity.referralCode = sponsored;
                                                            boolean available6 = AppHelper.isNetworkAvailable(activity);
                                                            if (available6) {
                                                                boolean showing7 = activity.progressDialog.isShowing();
                                                                if (!showing7) {
                                                                    activity.progressDialog.show();
                                                                }
                                                                activity.prefs.setDialogShown(true);
                                                                String refer8 = activity.referralCode;
                                                                String code8 = activity.sessionPrefs.getLanguageId();
                                                                activity.presenter.getGiftCodeDetails(refer8, code8);
                                                            } else {
                                                                AppHelper.showNoConnectionDialog(activity);
                                                            }
                                                        } else {
                                                            // promo_code is the last parameter checked; when it
                                                            // is also absent, the method ends without changing
                                                            // referralCode or contacting the presenter.
                                                            String promoCode = uri.getQueryParameter("promo_code");
                                                            boolean hasPromo = promoCode != null;
                                                            if (hasPromo) {
                                                                String promo = uri.getQueryParameter("promo_code");
                                                                activity.referralCode = promo;
                                                                boolean available7 = AppHelper.isNetworkAvailable(activity);
                                                                if (available7) {
                                                                    boolean showing8 = activity.progressDialog.isShowing();
                                                                    if (!showing8) {
                                                                        activity.progressDialog.show();
                                                                    }
                                                                    activity.prefs.setDialogShown(true);
                                                                    String refer9 = activity.referralCode;
                                                                    String code9 = activity.sessionPrefs.getLanguageId();
                                                                    activity.presenter.getGiftCodeDetails(refer9, code9);
                                                                } else {
                                                                    AppHelper.showNoConnectionDialog(activity);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
