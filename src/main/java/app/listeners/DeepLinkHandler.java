/*
 * Routes the result of a pending-link lookup to HomeFragment, as a Play Services task success and
 * failure listener. onSuccess pulls the link URL out of the PendingLinkResult and tests its query
 * parameters in a fixed order, and only the first one present acts. Most branches write the code
 * they find into fragment.referralCode, send a login event, check the network, show the fragment's
 * loading dialog and ask homePresenter for gift code or data plan details. When there is no link,
 * no recognised parameter or a failed lookup, the handler falls back to showHomeDialogs with the
 * forceReload flag it was built with.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.mirarex.travel.hotspot.activity.DataHistoryActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.fragment.HomeFragment;

import app.core2.UserPreferences;
import app.device.AppHelper;
import dynamiclink.PendingLinkResult;
import linkmodel.DeepLinkInfo;

import org.json.JSONObject;

import travel.eskimo.esim.R;

/**
 * Holds one HomeFragment and the forceReload flag, which is passed through to every fragment call
 * that takes it.
 */
public final class DeepLinkHandler implements OnFailureListener, OnSuccessListener {
    public final HomeFragment fragment;
    public final boolean forceReload;

    public DeepLinkHandler(HomeFragment fragment, boolean forceReload, String url) {
        this.fragment = fragment;
        this.forceReload = forceReload;
    }

    @Override
    public void onSuccess(Object o) {
        // The task result must be a PendingLinkResult; any other type throws ClassCastException
        // here. A null result is accepted and ends in the home dialogs.
        PendingLinkResult pendingDynamicLinkData = (PendingLinkResult) o;

        Uri deepLink = null;
        String sourceUTM;
        // An empty JSONObject handed to both destination handlers; nothing is put into it in this
        // method.
        JSONObject object = new JSONObject();

        // Any level may be null, and deepLink stays null unless the result, its linkInfo and that
        // info's url are all present.
        if (pendingDynamicLinkData != null) {
            DeepLinkInfo dynamicLink = pendingDynamicLinkData.linkInfo;
            if (dynamicLink != null) {
                if (dynamicLink.url != null) {
                    deepLink = Uri.parse(dynamicLink.url);
                }
            }
        }

        // Only the first parameter found acts. For example, ?destination_id=7&friend_referral=AB
        // goes to handleRouteCode, and the referral is never read.
        if (deepLink != null) {
            String insideUrlData = deepLink.toString();

            // destination_id is checked before destination. Both return at once and pass the
            // parsed Uri together with its full string as the source value.
            if (deepLink.getQueryParameter("destination_id") != null) {
                String param = deepLink.getQueryParameter("destination_id");
                sourceUTM = deepLink.toString();
                fragment.handleRouteCode(param, forceReload, deepLink, true, object, sourceUTM);
                return;
            }

            if (deepLink.getQueryParameter("destination") != null) {
                String param = deepLink.getQueryParameter("destination");
                sourceUTM = deepLink.toString();
                fragment.handleDeepLink(param, forceReload, deepLink, true, object, sourceUTM);
                return;
            }

            // The code is stored on the fragment and the login event is sent before the network
            // check, so both happen even when offline and the flow then stops at the no-connection
            // dialog.
            if (deepLink.getQueryParameter("friend_referral") != null) {
                fragment.referralCode = deepLink.getQueryParameter("friend_referral");
                fragment.sendLoginEvent(fragment.referralCode, deepLink.toString());

                if (!AppHelper.isNetworkAvailable(fragment.getActivity())) {
                    AppHelper.showNoConnectionDialog(fragment.getActivity());
                    return;
                }

                // Within a friend referral, a video or product parameter picks what to show, and
                // with neither the code is looked up as a gift code. Only this video branch saves
                // the code through saveFriendPartnerRefCode.
                if (deepLink.getQueryParameter("video") != null) {
                    fragment.sessionManager.saveFriendPartnerRefCode(fragment.referralCode);

                    String type = deepLink.getQueryParameter("video");
                    try {
                        // type cannot be null here because the branch already tested it. An
                        // exception from either video handler falls back to the home dialogs.
                        if (type.equals("intro")) {
                            fragment.onClickIntroVideo();
                        } else if (type.equals("how-to-install-esim")) {
                            fragment.onClickInstallEsimVideo();
                        } else {
                            fragment.showHomeDialogs(forceReload);
                        }
                    } catch (Exception e) {
                        fragment.showHomeDialogs(forceReload);
                        e.printStackTrace();
                    }
                } else if (deepLink.getQueryParameter("product") != null) {
                    String productCode = deepLink.getQueryParameter("product");
                    try {
                        // The loading dialog is shown without an isShowing check before the
                        // presenter is asked for the plan in the current app language.
                        fragment.loadingDialog.show();
                        fragment.homePresenter.getDataPlanDetails(productCode, fragment.sessionManager.getAppLanguageId());
                    } catch (Exception e) {
                        fragment.showHomeDialogs(forceReload);
                        e.printStackTrace();
                    }
                } else {
                    // The isShowing guard keeps an already visible loading dialog from being shown
                    // a second time.
                    if (!fragment.loadingDialog.isShowing()) {
                        fragment.loadingDialog.show();
                    }
                    // The gift code helper is marked as having its dialog shown before the
                    // presenter fetches details for referralCode.
                    fragment.giftCodeHelper.setDialogShown(true);
                    fragment.homePresenter.getGiftCodeDetails(fragment.referralCode, fragment.sessionManager.getAppLanguageId());
                }
            } else if (deepLink.getQueryParameter("partner_referral") != null && deepLink.getQueryParameter("redeem_code") != null) {
                fragment.sendLoginEvent(deepLink.getQueryParameter("partner_referral"), deepLink.toString());

                fragment.referralCode = deepLink.getQueryParameter("redeem_code");
                fragment.sessionManager.saveFriendPartnerRefCode(fragment.referralCode);

                if (!AppHelper.isNetworkAvailable(fragment.getActivity())) {
                    AppHelper.showNoConnectionDialog(fragment.getActivity());
                    return;
                }
                if (!fragment.loadingDialog.isShowing()) {
                    fragment.loadingDialog.show();
                }
                fragment.giftCodeHelper.setDialogShown(true);
                fragment.homePresenter.getGiftCodeDetails(fragment.referralCode, fragment.sessionManager.getAppLanguageId());
            } else if (deepLink.getQueryParameter("partner_referral") != null) {
                fragment.referralCode = deepLink.getQueryParameter("partner_referral");

                fragment.sendLoginEvent(fragment.referralCode, deepLink.toString());

                if (!AppHelper.isNetworkAvailable(fragment.getActivity())) {
                    AppHelper.showNoConnectionDialog(fragment.getActivity());
                    return;
                }

                if (!fragment.loadingDialog.isShowing()) {
                    fragment.loadingDialog.show();
                }
                fragment.giftCodeHelper.setDialogShown(true);
                fragment.homePresenter.getGiftCodeDetails(fragment.referralCode, fragment.sessionManager.getAppLanguageId());
            } else if (deepLink.getQueryParameter("redeem_code") != null) {
                fragment.referralCode = deepLink.getQueryParameter("redeem_code");
                fragment.sendLoginEvent("", deepLink.toString());

                if (!AppHelper.isNetworkAvailable(fragment.getActivity())) {
                    AppHelper.showNoConnectionDialog(fragment.getActivity());
                    return;
                }

                if (!fragment.loadingDialog.isShowing()) {
                    fragment.loadingDialog.show();
                }
                fragment.giftCodeHelper.setDialogShown(true);
                fragment.homePresenter.getGiftCodeDetails(fragment.referralCode, fragment.sessionManager.getAppLanguageId());
            } else if (deepLink.getQueryParameter("gift_code") != null) {
                fragment.sendLoginEvent("", deepLink.toString());
                fragment.referralCode = deepLink.getQueryParameter("gift_code");

                if (!AppHelper.isNetworkAvailable(fragment.getActivity())) {
                    AppHelper.showNoConnectionDialog(fragment.getActivity());
                    return;
                }

                if (!fragment.loadingDialog.isShowing()) {
                    fragment.loadingDialog.show();
                }
                fragment.giftCodeHelper.setDialogShown(true);
                fragment.homePresenter.getGiftCodeDetails(fragment.referralCode, fragment.sessionManager.getAppLanguageId());
            } else if (deepLink.getQueryParameter("voucher_code") != null) {
                fragment.sendLoginEvent("", deepLink.toString());
                fragment.referralCode = deepLink.getQueryParameter("voucher_code");

                if (!AppHelper.isNetworkAvailable(fragment.getActivity())) {
                    AppHelper.showNoConnectionDialog(fragment.getActivity());
                    return;
                }
                if (!fragment.loadingDialog.isShowing()) {
                    fragment.loadingDialog.show();
                }
                fragment.giftCodeHelper.setDialogShown(true);
                fragment.homePresenter.getGiftCodeDetails(fragment.referralCode, fragment.sessionManager.getAppLanguageId());
            } else if (deepLink.getQueryParameter("sponsored_code") != null) {
                fragment.sendLoginEvent("", deepLink.toString());

                fragment.referralCode = deepLink.getQueryParameter("sponsored_code");

                if (!AppHelper.isNetworkAvailable(fragment.getActivity())) {
                    AppHelper.showNoConnectionDialog(fragment.getActivity());
                    return;
                }
                if (!fragment.loadingDialog.isShowing()) {
                    fragment.loadingDialog.show();
                }
                fragment.giftCodeHelper.setDialogShown(true);
                fragment.homePresenter.getGiftCodeDetails(fragment.referralCode, fragment.sessionManager.getAppLanguageId());
            } else if (deepLink.getQueryParameter("promo_code") != null) {

                fragment.referralCode = deepLink.getQueryParameter("promo_code");
                fragment.sendLoginEvent("", deepLink.toString());

                if (!AppHelper.isNetworkAvailable(fragment.getActivity())) {
                    AppHelper.showNoConnectionDialog(fragment.getActivity());
                    return;
                }
                if (!fragment.loadingDialog.isShowing()) {
                    fragment.loadingDialog.show();
                }
                fragment.giftCodeHelper.setDialogShown(true);
                fragment.homePresenter.getGiftCodeDetails(fragment.referralCode, fragment.sessionManager.getAppLanguageId());
            } else if (deepLink.getQueryParameter("action") != null) {
                fragment.sendLoginEvent("", deepLink.toString());

                // The data and history paths cast the host activity to MainActivity, and the data
                // tab is selected before the new host fragment replaces the current one.
                if (deepLink.getQueryParameter("action").equals("data")) {
                    ((MainActivity) fragment.getActivity()).selectDataTab();
                    Fragment fragment1 = new DataInitHostFragment();
                    ((MainActivity) fragment.getActivity()).replaceFragment(fragment1, false, false);
                } else if (deepLink.getQueryParameter("action").equals("deleteAccount")) {
                    fragment.openDeleteAccount();
                } else if (deepLink.getQueryParameter("action").equals("history")) {
                    // Logged-out users are sent to the data tab with an open_login_view argument
                    // instead of the history screen. Logged-in users get DataHistoryActivity with
                    // a slide transition.
                    if (!fragment.sessionManager.isLoggedIn()) {
                        ((MainActivity) fragment.getActivity()).selectDataTab();
                        Bundle b = new Bundle();
                        b.putString("open_login_view", "open_login_view");
                        Fragment fragment1 = new DataInitHostFragment();
                        fragment1.setArguments(b);
                        ((MainActivity) fragment.getActivity()).replaceFragment(fragment1, false, false);
                    } else {
                        try {
                            Intent intent = new Intent(fragment.getActivity(), DataHistoryActivity.class);
                            fragment.getContext().startActivity(intent);
                            fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    fragment.showHomeDialogs(forceReload);
                }
            } else if (deepLink.getQueryParameter("utm_source") != null) {
                try {
                    fragment.sendLoginEvent("", deepLink.toString());
                    if (deepLink.getQueryParameter("transaction_id") != null) {
                        UserPreferences sessionManager = fragment.sessionManager;
                        String transactionId = deepLink.getQueryParameter("transaction_id");
                        SharedPreferences.Editor editor = sessionManager.editor;
                        editor.putString("shop_back_transaction_id", transactionId);
                        editor.commit();
                        fragment.showHomeDialogs(forceReload);
                    }
                } catch (Exception e) {
                    fragment.showHomeDialogs(forceReload);
                    e.printStackTrace();
                }
            } else if (deepLink.getQueryParameter("video") != null) {
                String type = deepLink.getQueryParameter("video");
                try {
                    fragment.sendLoginEvent("", deepLink.toString());

                    if (type.equals("intro")) {
                        fragment.onClickIntroVideo();
                    } else if (type.equals("how-to-install-esim")) {
                        fragment.onClickInstallEsimVideo();
                    } else {
                        fragment.showHomeDialogs(forceReload);
                    }
                } catch (Exception e) {
                    fragment.showHomeDialogs(forceReload);
                    e.printStackTrace();
                }
            } else if (deepLink.getQueryParameter("product") != null) {
                String productCode = deepLink.getQueryParameter("product");
                try {
                    fragment.sendLoginEvent("", deepLink.toString());
                    fragment.loadingDialog.show();
                    fragment.homePresenter.getDataPlanDetails(productCode, fragment.sessionManager.getAppLanguageId());
                } catch (Exception e) {
                    fragment.showHomeDialogs(forceReload);
                    e.printStackTrace();
                }
            } else {
                // A link with none of the known parameters falls back to the home dialogs.
                fragment.showHomeDialogs(forceReload);
            }
        } else {
            // No link at all, for example a null task result or a missing url, also ends in the
            // home dialogs.
            fragment.showHomeDialogs(forceReload);
        }
    }

    @Override
    public void onFailure(Exception e) {
        fragment.showHomeDialogs(forceReload);
        fragment.referralCode = "";
    }
}
