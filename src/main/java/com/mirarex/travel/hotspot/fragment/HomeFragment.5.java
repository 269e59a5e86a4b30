package com.mirarex.travel.hotspot.fragment;
import app.core.TaggedHandler;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import app.listeners.DataInitHostFragment;

import butterknife.BindView;

import com.appsflyer.AppsFlyerLib;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mirarex.travel.hotspot.activity.BuyDataPlanActivity;
import com.mirarex.travel.hotspot.activity.InstallEsim;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.MaintenanceActivity;
import com.mirarex.travel.hotspot.activity.NewBuyDataPlanActivity;
import com.mirarex.travel.hotspot.activity.ReferralDataPlanActivity;
import com.mirarex.travel.hotspot.activity.ShareDataActivity;
import com.mirarex.travel.hotspot.model.CampaignPopup;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.mirarex.travel.hotspot.model.HomePromoInfo;
import com.mirarex.travel.hotspot.model.MobileUserDetails;
import com.mirarex.travel.hotspot.model.Regional;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.model.VersionDetail;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import com.mirarex.travel.hotspot.responses.ResPopupCheck;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.PageSourceListener;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.SessionManager;
import app.chat.DelegatingHandler;
import java.util.HashMap;
import java.util.Locale;

import travel.eskimo.esim.R;

/**
 * Home screen fragment. One listener method reacts to every request result by tag and updates the
 * views or navigates accordingly.
 */
public class HomeFragment extends Fragment implements ResultListener, ResultListener2, PageSourceListener {

    /**
     * The skeleton views stay visible until the "data_plan_detail" result swaps them for
     * nestedScrollView.
     */
    @BindView(R.id.skeletonNestedScrollView)
    NestedScrollView skeletonNestedScrollView;
    @BindView(R.id.skeleton_loading_layout)
    ShimmerFrameLayout skeletonLoadingLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * The unread-message dot is toggled by the "message_inbox_count" result.
     */
    @BindView(R.id.img_ellipse)
    ImageView imgEllipse;
    @BindView(R.id.vouchersSection)
    ConstraintLayout vouchersSection;
    @BindView(R.id.txtVoucherCount)
    TextView txtVoucherCount;


    @BindView(R.id.txtCodeDetail)
    TextView txtCodeDetail;

    @BindView(R.id.txtTicketCode)
    TextView txtTicketCode;

    @BindView(R.id.txtTicketTitle)
    TextView txtTicketTitle;
    @BindView(R.id.txtTicketDetail)
    TextView txtTicketDetail;
    @BindView(R.id.cdFreeCode)
    CardView cdFreeCode;

    public Context context;

    public SessionManager sessionManager;
    public ApiClient presenter;
    public User user;
    /**
     * The code currently being redeemed. The "default_gift_code" result can overwrite it.
     */
    public String referralCode;
    public TaggedHandler giftCodeHelper;
    public String cachedCountry;

    public String itemId;
    public String lastEventKey;

    public String badges;
    public Dialog loadingDialog;
    /**
     * Passed unchanged to InstallEsim as "installation_type".
     */
    public final String defaultValue;
    public final DelegatingHandler compositeSubscription;

    @Override
    public final void onResult(String tag, String errorDesc, boolean isSuccess) {
        switch (tag) {
            case "home_promo_code": {
                try {
                    if (isSuccess && AppState.homePromoInfo != null) {
                        HomePromoInfo homePromoInfo = AppState.homePromoInfo;
                        // Counts above 99 are capped, so 150 shows "99+" while 99 shows "99".
                        if (homePromoInfo.promoNumber > 99) {
                            txtVoucherCount.setText("99+");
                        } else {
                            txtVoucherCount.setText("" + AppState.homePromoInfo.promoNumber);
                        }
                        txtCodeDetail.setText(AppState.languageContents.homeReferSectionHaveCode != null ? AppState.languageContents.homeReferSectionHaveCode : "");
                        if (AppState.homePromoInfo.promoHighlight != null) {
                            vouchersSection.setVisibility(View.VISIBLE);

                            txtTicketCode.setText(AppState.homePromoInfo.promoHighlight.promoCode);

                            txtTicketTitle.setText(AppState.homePromoInfo.promoHighlight.shortContent);
                            // The "WELCOME" highlight shows its server-provided custom text
                            // instead of an expiry line. A null promoCode throws here and the
                            // catch hides the section.
                            if (AppState.homePromoInfo.promoHighlight.promoCode.equals("WELCOME")) {
                                txtTicketDetail.setText(AppState.homePromoInfo.promoHighlight.customText);
                            } else {
                                String expiryDateFormat = formatDateTime(AppState.homePromoInfo.promoHighlight.expiredDate, new Locale(sessionManager.getAppLanguage()));
                                // The localized template has "%@" replaced by the formatted expiry
                                // date. Without a template, the English "Use by " prefix is used.
                                txtTicketDetail.setText(AppState.languageContents.homeYourVoucherSectionUseBy != null ? AppState.languageContents.homeYourVoucherSectionUseBy.replace("%@", expiryDateFormat) : "Use by ".concat(expiryDateFormat));
                            }
                        } else {
                            vouchersSection.setVisibility(View.GONE);
                            txtVoucherCount.setText("" + AppState.homePromoInfo.promoNumber);
                        }
                    } else {
                        vouchersSection.setVisibility(View.GONE);
                        txtVoucherCount.setText("0");
                        txtCodeDetail.setText(AppState.languageContents.homeReferSectionHaveCode != null ? AppState.languageContents.homeReferSectionHaveCode : "");
                    }
                } catch (Exception e) {
                    // Any exception resets to the empty state: the voucher section hidden, the
                    // count "0" and the refer text restored.
                    vouchersSection.setVisibility(View.GONE);
                    txtVoucherCount.setText("0");
                    txtCodeDetail.setText(AppState.languageContents.homeReferSectionHaveCode != null ? AppState.languageContents.homeReferSectionHaveCode : "");
                }
                break;
            }
            case "promo_code_data_detail": {
                try {
                    // loadingDialog is not null-checked here. A null dialog throws, and the catch
                    // only logs it.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The promo info is refreshed whether or not the redemption succeeded, but only
                // for a logged-in user.
                if (sessionManager.isLoggedIn()) {
                    presenter.refreshHomePromoInfo(sessionManager.getUser().token);
                }
                try {
                    if (isSuccess) {
                        // The pending promo detail is cleared before the current screen is
                        // replaced by DataInitHostFragment.
                        AppState.pendingPromoDetail = null;
                        ((MainActivity) getActivity()).clearNavigationSelection();
                        ((MainActivity) getActivity()).replaceFragment(new DataInitHostFragment(), false, false);
                    } else {
                        showErrorPopup(errorDesc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "gift_free_code_detail": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    try {
                        EsimDataPlanDetail esimPlanDetail = AppState.esimPlanDetail;
                        // Only an active (status 1) code with codeType 4 is handled. Anything else
                        // only dismisses the loading dialog.
                        if (esimPlanDetail != null && esimPlanDetail.status == 1 && AppState.esimPlanDetail.codeType == 4) {
                            String imageLink = AppState.esimPlanDetail.image;
                            sessionManager.saveFriendPartnerRefCode(referralCode);

                            // This clear-then-refill pair decides which referral code stays
                            // stored. If the stored code equals this code or is empty, it is
                            // cleared and then saved again as this code. Any other stored code is
                            // left unchanged. For example, stored "" or stored referralCode both
                            // end as referralCode, while a different stored code is kept.
                            if (sessionManager.getReferralCode().equals(referralCode) || sessionManager.getReferralCode().equals("")) {
                                sessionManager.saveReferralCode("");
                            }

                            if (AppState.esimPlanDetail.codeType == 4) {
                                giftCodeHelper.setDialogShown(false);
                                if (sessionManager.getReferralCode().equals("")) {
                                    sessionManager.saveReferralCode(referralCode);
                                }
                            }
                            // The amount is the value followed directly by the unit, with no
                            // separator.
                            String gbAmount = AppState.esimPlanDetail.amountValue + AppState.esimPlanDetail.amountUnit;

                            Intent i1 = new Intent(getActivity(), ReferralDataPlanActivity.class);
                            i1.putExtra("api_image_link", AppState.esimPlanDetail.image);
                            i1.putExtra("gift_code", referralCode);
                            i1.putExtra("code_type", AppState.esimPlanDetail.codeType);
                            i1.putExtra("gift_amount", gbAmount);
                            i1.putExtra("redeem_data_plan_detail", AppState.esimPlanDetail);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            }
            // This branch has the same codeType 4 handling as "gift_free_code_detail" but also
            // starts ReferralDataPlanActivity with the slide transition. Any other status or
            // codeType does nothing beyond dismissing the dialog.
            case "gift_free_code_detail_go_page": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    EsimDataPlanDetail esimPlanDetail = AppState.esimPlanDetail;
                    if (esimPlanDetail != null && esimPlanDetail.status == 1 && AppState.esimPlanDetail.codeType == 4) {
                        sessionManager.saveFriendPartnerRefCode(referralCode);

                        if (sessionManager.getReferralCode().equals(referralCode) || sessionManager.getReferralCode().equals("")) {
                            sessionManager.saveReferralCode("");
                        }

                        if (AppState.esimPlanDetail.codeType == 4) {
                            giftCodeHelper.setDialogShown(false);
                            if (sessionManager.getReferralCode().equals("")) {
                                sessionManager.saveReferralCode(referralCode);
                            }
                        }
                        String gbAmount = AppState.esimPlanDetail.amountValue + AppState.esimPlanDetail.amountUnit;

                        Intent i1 = new Intent(getActivity(), ReferralDataPlanActivity.class);
                        i1.putExtra("api_image_link", AppState.esimPlanDetail.image);
                        i1.putExtra("gift_code", referralCode);
                        i1.putExtra("code_type", AppState.esimPlanDetail.codeType);
                        i1.putExtra("gift_amount", gbAmount);
                        i1.putExtra("redeem_data_plan_detail", AppState.esimPlanDetail);
                        startActivity(i1);
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "region_data_plan_detail": {
                if (isSuccess) {
                    try {
                        logCachedDataSize();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "message_inbox_count": {
                if (isSuccess) {
                    try {
                        // pageIndex 0 hides the unread dot on both this screen and the
                        // MainActivity badge. Any other value shows both.
                        if (AppState.pageIndex == 0) {
                            imgEllipse.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).messageBadge.showUnread(false);
                        } else {
                            imgEllipse.setVisibility(View.VISIBLE);
                            ((MainActivity) getActivity()).messageBadge.showUnread(true);
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "active_partners": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    try {
                        populatePartners();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "check_mobile_verified": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // A failed check opens the verify-number dialog instead of ShareDataActivity.
                    if (isSuccess) {
                        Intent intent = new Intent(getActivity(), ShareDataActivity.class);
                        getContext().startActivity(intent);
                        try {
                            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showVerifyNumberDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "get_regional_list": {
                if (isSuccess) {
                    try {
                        if (AppState.installedEsims != null && AppState.installedEsims.size() > 0) {
                            // Only the first regional type starts selected
                            for (int i = 0; i < AppState.installedEsims.size(); i++) {
                                if (i == 0) {
                                    ((Regional) AppState.installedEsims.get(0)).isSelected = true;
                                } else {
                                    ((Regional) AppState.installedEsims.get(i)).isSelected = false;
                                }
                            }
                        }
                        // The regional types are set up even when the list is null or empty.
                        setupRegionalTypes();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "data_plan_detail": {
                // The skeleton is swapped for the real content before checking success, so a
                // failed load still removes the shimmer.
                try {
                    skeletonLoadingLayout.c();
                    skeletonLoadingLayout.setVisibility(View.GONE);
                    skeletonNestedScrollView.setVisibility(View.GONE);
                    nestedScrollView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    try {
                        showDataPlanDetail();
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                break;
            }
            case "general_maintenance": {
                // Success means no maintenance and nothing happens. On failure MaintenanceActivity
                // opens with errorDesc as its message.
                if (isSuccess) {
                    break;
                }
                try {
                    Intent intent = new Intent(context, MaintenanceActivity.class);
                    intent.putExtra("system_maintenance", errorDesc);
                    // NEW_TASK is required because the start goes through a Context, which may not
                    // be an Activity. CLEAR_TOP removes any activities above an existing instance.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "review_popup_detail": {
                try {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    try {
                        ResPopupCheck reviewPopupCheck = AppState.reviewPopupCheck;
                        // The review dialog appears only when the check's data flag is true.
                        if (reviewPopupCheck != null && reviewPopupCheck.data) {
                            showTwoOptionDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "group_data_plan_detail": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    try {
                        showGroupDataPlan();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            // With no detail or no updateMethod, the dynamic link is resolved with no message.
            // "Force Update" shows the blocking dialog and returns without resolving the link.
            // "Remind Update" passes the version message with the flag set. Any other method, or a
            // failed check, resolves the link with no message.
            case "check_version": {
                if (isSuccess) {
                    try {
                        VersionDetail versionDetail = AppState.versionDetail;
                        if (versionDetail == null || versionDetail.updateMethod == null) {
                            resolveDynamicLink("", false);
                            return;
                        }

                        if (versionDetail.updateMethod.equals("Force Update")) {
                            VersionDetail forceDetail = AppState.versionDetail;
                            String message = forceDetail.message;
                            showForceUpdateDialog(forceDetail.title, forceDetail.description, forceDetail.buttonContent);
                            return;
                        }
                        if (AppState.versionDetail.updateMethod.equals("Remind Update")) {
                            resolveDynamicLink(AppState.versionDetail.message, true);
                            return;
                        }
                        resolveDynamicLink("", false);
                        return;
                    } catch (Exception e) {
                        // An exception while reading the version detail ends the branch without
                        // resolving the dynamic link.
                        e.printStackTrace();
                        break;
                    }
                }
                try {
                    resolveDynamicLink("", false);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case "gift_code_detail": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    try {
                        // A successful call that leaves no plan detail is handled as an invalid
                        // code. The stored referral code is cleared if it is this code.
                        if (AppState.esimPlanDetail == null) {
                            if (sessionManager.getReferralCode().equals(referralCode)) {
                                sessionManager.saveReferralCode("");
                            }
                            getString(R.string.please_check_with_the_issuer);
                            showErrorPopup(errorDesc);
                            break;
                        }

                        int textColor = getResources().getColor(R.color.colorWhite);
                        int textColor1 = getResources().getColor(R.color.colorGray56);
                        int textColor2 = getResources().getColor(R.color.colorSalmonFo);

                        // Plan colours replace the defaults; an unparsable value keeps the default
                        String themeColor = AppState.esimPlanDetail.themeColor;
                        if (themeColor != null) {
                            try {
                                // A missing leading "#" is added before parsing, so "FF5722"
                                // becomes "#FF5722". An empty string throws on substring and keeps
                                // the default colour.
                                textColor = Color.parseColor(themeColor.substring(0, 1).equals("#")
                                        ? AppState.esimPlanDetail.themeColor : "#" + AppState.esimPlanDetail.themeColor);
                            } catch (Exception ignored) {
                            }
                        }
                        String fontcolor = AppState.esimPlanDetail.fontcolor;
                        if (fontcolor != null) {
                            try {
                                textColor1 = Color.parseColor(fontcolor.substring(0, 1).equals("#")
                                        ? AppState.esimPlanDetail.fontcolor : "#" + AppState.esimPlanDetail.fontcolor);
                            } catch (Exception ignored) {
                            }
                        }
                        String fontcolor2 = AppState.esimPlanDetail.fontcolor2;
                        if (fontcolor2 != null) {
                            try {
                                textColor2 = Color.parseColor(fontcolor2.substring(0, 1).equals("#")
                                        ? AppState.esimPlanDetail.fontcolor2 : "#" + AppState.esimPlanDetail.fontcolor2);
                            } catch (Exception ignored) {
                            }
                        }

                        // codeType 6 (referral) is checked before status, so a referral code opens
                        // its dialog whatever its status. The gift amount is the fixed "500MB",
                        // not the plan's amountValue and amountUnit.
                        if (AppState.esimPlanDetail.codeType == 6) {
                            // referral code
                            sessionManager.saveFriendPartnerRefCode(referralCode);

                            Intent intent = new Intent(getActivity(), ReferralDataPlanActivity.class);
                            String image = AppState.esimPlanDetail.image;
                            if (image != null && !image.isEmpty()) {
                                intent.putExtra("api_image_link", AppState.esimPlanDetail.image);
                            } else {
                                // When the plan has no image, the local drawable's resource id is
                                // passed as a string under "ImageName" instead of
                                // "api_image_link".
                                intent.putExtra("ImageName", String.valueOf(R.drawable.referral_plan));
                            }
                            intent.putExtra("gift_code", referralCode);
                            intent.putExtra("code_type", AppState.esimPlanDetail.codeType);
                            intent.putExtra("gift_amount", "500MB");
                            intent.putExtra("redeem_data_plan_detail", AppState.esimPlanDetail);

                            EsimDataPlanDetail esimPlanDetail = AppState.esimPlanDetail;
                            showCodeDialog(esimPlanDetail.icon,
                                    "referral",
                                    referralCode,
                                    "",
                                    intent,
                                    textColor,
                                    textColor1,
                                    textColor2,
                                    esimPlanDetail);
                            break;
                        }

                        // Only status 1 reaches the gift and voucher branches. Any other status
                        // falls through to the inactive handling below.
                        if (AppState.esimPlanDetail.status == 1) {

                            // These codeTypes are treated as gift codes. Any other status-1 code
                            // that is not codeType 6 is handled as a voucher.
                            if (AppState.esimPlanDetail.codeType == 0 || AppState.esimPlanDetail.codeType == 1 || AppState.esimPlanDetail.codeType == 2
                                    || AppState.esimPlanDetail.codeType == 4 || AppState.esimPlanDetail.codeType == 7
                                    || AppState.esimPlanDetail.codeType == 8 || AppState.esimPlanDetail.codeType == 9) {
                                // gift code
                                String imageLink = AppState.esimPlanDetail.image;

                                sessionManager.saveFriendPartnerRefCode(referralCode);
                                // The stored referral code is cleared when it equals this code or
                                // is already empty. Only codeTypes 4, 7, 8 and 9 save the code
                                // back below. For codeTypes 0, 1 and 2, a stored copy of this code
                                // therefore ends as "".
                                if (sessionManager.getReferralCode().equals(referralCode) || sessionManager.getReferralCode().equals("")) {
                                    sessionManager.saveReferralCode("");
                                }

                                // codeTypes 7, 8 and 9 mark the gift dialog as shown, while
                                // codeType 4 marks it as not shown. In both cases this code is
                                // then stored as the referral code whenever the slot is empty
                                // after the clearing above.
                                if (AppState.esimPlanDetail.codeType == 7 || AppState.esimPlanDetail.codeType == 8 || AppState.esimPlanDetail.codeType == 9) {
                                    giftCodeHelper.setDialogShown(true);
                                    if (sessionManager.getReferralCode().equals("")) {
                                        sessionManager.saveReferralCode(referralCode);
                                    }
                                }

                                if (AppState.esimPlanDetail.codeType == 4) {
                                    giftCodeHelper.setDialogShown(false);
                                    if (sessionManager.getReferralCode().equals("")) {
                                        sessionManager.saveReferralCode(referralCode);
                                    }
                                }

                                String gbAmount = AppState.esimPlanDetail.amountValue + AppState.esimPlanDetail.amountUnit;

                                Intent i1 = new Intent(getActivity(), ReferralDataPlanActivity.class);
                                i1.putExtra("api_image_link", AppState.esimPlanDetail.image);
                                i1.putExtra("gift_code", referralCode);
                                i1.putExtra("code_type", AppState.esimPlanDetail.codeType);
                                i1.putExtra("gift_amount", gbAmount);
                                i1.putExtra("redeem_data_plan_detail", AppState.esimPlanDetail);

                                EsimDataPlanDetail esimPlanDetail = AppState.esimPlanDetail;
                                showCodeDialog(imageLink, "gift", referralCode, esimPlanDetail.expiredDate, i1, textColor, textColor1, textColor2, esimPlanDetail);
                                break;
                            }

                            // voucher code
                            String imageLink = AppState.esimPlanDetail.icon;
                            // Vouchers show the plan icon, except Shopee vouchers, which use the
                            // plan image.
                            if (AppState.esimPlanDetail.isShopeeVoucher) {
                                imageLink = AppState.esimPlanDetail.image;
                            }

                            // A voucher stores this code only when no referral code is saved yet.
                            // An existing code is never replaced here.
                            if (sessionManager.getReferralCode().equals("")) {
                                sessionManager.saveReferralCode(referralCode);
                            }

                            Intent i = new Intent(getActivity(), BuyDataPlanActivity.class);
                            i.putExtra("ImageName", imageLink);
                            i.putExtra("gb_amount", AppState.esimPlanDetail.amountValue + AppState.esimPlanDetail.amountUnit);
                            i.putExtra("gb_amount_val", "" + AppState.esimPlanDetail.amountValue);
                            i.putExtra("gb_package_name", AppState.esimPlanDetail.name);
                            i.putExtra("gb_package_id", AppState.esimPlanDetail.amountId);
                            i.putExtra("gift_card", true);
                            i.putExtra("idGiftPlan", AppState.esimPlanDetail.isFree);
                            i.putExtra("idShopee", AppState.esimPlanDetail.isShopeeVoucher);
                            i.putExtra("gift_code", referralCode);
                            i.putExtra("code_type", AppState.esimPlanDetail.codeType);
                            i.putExtra("redeem_data_plan_detail", AppState.esimPlanDetail);
                            try {
                                i.putExtra("gb_amount_price", AppState.esimPlanDetail.price);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            EsimDataPlanDetail esimPlanDetail = AppState.esimPlanDetail;
                            showCodeDialog(imageLink, "voucher", referralCode, esimPlanDetail.expiredDate, i, textColor, textColor1, textColor2, esimPlanDetail);
                            break;
                        }

                        // status 0
                        if (sessionManager.getReferralCode().equals(referralCode)) {
                            sessionManager.saveReferralCode("");
                        }
                        getString(R.string.please_check_with_the_issuer);
                        showErrorPopup("Code is inactive");
                    } catch (Exception e) {
                        // An exception anywhere above gets the same cleanup as a failed lookup:
                        // this code is removed from storage and errorDesc is shown.
                        try {
                            if (sessionManager.getReferralCode().equals(referralCode)) {
                                sessionManager.saveReferralCode("");
                            }

                            e.printStackTrace();
                            getString(R.string.please_check_with_the_issuer);
                            showErrorPopup(errorDesc);
                        } catch (Exception es) {
                            es.printStackTrace();
                        }
                    }
                } else {
                    try {
                        if (sessionManager.getReferralCode().equals(referralCode)) {
                            sessionManager.saveReferralCode("");
                        }
                        getString(R.string.please_check_with_the_issuer);
                        showErrorPopup(errorDesc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "campaign_popup_detail": {
                // The campaign popup is shown only when a popup URL exists. Otherwise, and also on
                // failure, the review popup check runs next. The review popup is therefore
                // requested only when no campaign popup is shown.
                if (isSuccess) {
                    try {
                        CampaignPopup campaignPopup = AppState.campaignPopup;
                        if (campaignPopup != null && campaignPopup.popupURL != null) {
                            final String imageUrl = campaignPopup.popupURL;
                            final String destinationKey = campaignPopup.destinationKey != null ? campaignPopup.destinationKey : "";

                            showCampaignDialog(imageUrl, campaignPopup.id, destinationKey);
                            return;
                        }
                        presenter.checkReviewPopup(sessionManager.getUser().token);
                        return;
                    } catch (Exception e) {
                        // An exception here breaks out without requesting the review popup check.
                        e.printStackTrace();
                        break;
                    }
                }
                presenter.checkReviewPopup(sessionManager.getUser().token);
                return;
            }
            case "activate_esim": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {

                    // installation_type always comes from defaultValue.
                    Intent intent = new Intent(getContext(), InstallEsim.class);
                    intent.putExtra("installation_type", defaultValue);

                    // The activation code and QR are added in a try, so missing install data still
                    // opens InstallEsim without them.
                    try {
                        intent.putExtra("activation_code", AppState.installEsimData.activateCode);
                        intent.putExtra("activation_qr", AppState.installEsimData.qrcode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                } else {
                    showErrorPopup(errorDesc);
                }
                break;
            }
            case "default_gift_code": {
                try {
                    if (isSuccess) {
                        // The free-code card is hidden on every path. With the onboard popup flag
                        // set, the default gift code becomes referralCode and the loading dialog
                        // is left showing. Every other path dismisses it.
                        if (AppState.defaultGiftCode.isShowOnboardPopup) {
                            cdFreeCode.setVisibility(View.GONE);
                            referralCode = AppState.defaultGiftCode.code;
                        } else {
                            cdFreeCode.setVisibility(View.GONE);
                            try {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        cdFreeCode.setVisibility(View.GONE);
                        try {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    cdFreeCode.setVisibility(View.GONE);
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            }
            case "data_plan_detail_by_id": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isSuccess) {
                    try {
                        // Analytics events sit in their own try blocks, so a failed event does not
                        // stop the purchase screen from opening.
                        try {
                            HashMap<String, Object> eventValue = new HashMap<>();
                            eventValue.put("af_price", AppState.esimPlanDetail.amountValue.toString());
                            eventValue.put("af_content", AppState.esimPlanDetail.slug);
                            eventValue.put("af_content_id", AppState.esimPlanDetail.id);
                            eventValue.put("af_content_type", AppState.esimPlanDetail.category);
                            eventValue.put("af_currency", "USD");
                            AppsFlyerLib.getInstance().logEvent(getContext(), "af_content_view", eventValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // A logged-out user has no MobileUserDetails, so empty strings and
                            // "false" are sent in place of the user fields.
                            if (AppState.userDetails != null) {
                                MobileUserDetails userDetails = AppState.userDetails;
                                String hasUsedDataPlan = "" + AppState.userDetails.hasUsedDataPlan;
                                String isHasDataPlan = "" + AppState.userDetails.isHasDataPlan;
                                EsimDataPlanDetail esimPlanDetail = AppState.esimPlanDetail;
                                com.bumptech.glide.c_2.d0(getContext(), userDetails.userReferralCode, "event_view_item", "logged_in",
                                        userDetails.referCode, hasUsedDataPlan, isHasDataPlan, esimPlanDetail.name, esimPlanDetail.id);
                            } else {
                                EsimDataPlanDetail esimPlanDetail = AppState.esimPlanDetail;
                                com.bumptech.glide.c_2.d0(getContext(), "", "event_view_item", "logged_out", "", "false",
                                        "false", esimPlanDetail.name, esimPlanDetail.id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Intent i = new Intent(getActivity(), NewBuyDataPlanActivity.class);
                        i.putExtra("ImageName", AppState.esimPlanDetail.icon);
                        i.putExtra("gb_amount_unit", AppState.esimPlanDetail.amountUnit);
                        i.putExtra("gb_amount", AppState.esimPlanDetail.amountValue.toString());
                        i.putExtra("gb_package_name", AppState.esimPlanDetail.name);
                        i.putExtra("region_name", AppState.esimPlanDetail.coverageRegionName);
                        i.putExtra("coverage_country_count", AppState.esimPlanDetail.coverageCountry != null ? AppState.esimPlanDetail.coverageCountry : " ");
                        i.putExtra("region_id", AppState.esimPlanDetail.regionId);
                        i.putExtra("gb_package_id", AppState.esimPlanDetail.id);
                        i.putExtra("data_plan_category", AppState.esimPlanDetail.category);
                        i.putExtra("data_plan_category", AppState.esimPlanDetail.validity);
                        i.putExtra("singtel_plan_type", AppState.esimPlanDetail.singtelPlanType);
                        i.putExtra("guarantee_text", AppState.esimPlanDetail.guaranteeDetail);
                        i.putExtra("additional_text", AppState.esimPlanDetail.additionalDetail);
                        i.putExtra("special_feature", AppState.esimPlanDetail.specialFeatures);
                        i.putExtra("slug", AppState.esimPlanDetail.slug);
                        i.putExtra("data_amount_type", AppState.esimPlanDetail.dataAmountType);

                        // Whole prices are shown without decimals
                        try {
                            double price = AppState.esimPlanDetail.price;
                            // Whole prices drop the decimals, so 5.0 becomes "US$5" while 4.99
                            // stays "US$4.99". Infinity equals its own floor, so it is excluded
                            // explicitly. NaN fails the equality and takes the plain
                            // concatenation.
                            if (price == Math.floor(price) && !Double.isInfinite(AppState.esimPlanDetail.price)) {
                                i.putExtra("data_plan_price", "US$".concat(String.format(Locale.US, "%.0f", AppState.esimPlanDetail.price)));
                            } else {
                                i.putExtra("data_plan_price", "US$" + AppState.esimPlanDetail.price);
                            }
                        } catch (Exception e) {
                            i.putExtra("data_plan_price", "US$" + AppState.esimPlanDetail.price);
                        }
                        i.putExtra("data_plan_theme_color", AppState.esimPlanDetail.themeColor);
                        i.putExtra("data_plan_font_color", AppState.esimPlanDetail.fontcolor);
                        i.putExtra("data_plan_font_color1", AppState.esimPlanDetail.fontcolor2);
                        i.putExtra("data_plan_coverage_country", AppState.esimPlanDetail.coverageCountry);
                        i.putExtra("data_plan_filter_type", AppState.esimPlanDetail.filterType);
                        i.putExtra("data_plan_coverage_country_name", AppState.esimPlanDetail.coverageCountryName);
                        i.putExtra("data_plan_tier", AppState.esimPlanDetail.tier);
                        i.putExtra("data_plan_expire_value", AppState.esimPlanDetail.expireValue);
                        i.putExtra("data_plan_expire_unit", AppState.esimPlanDetail.expireUnit);

                        try {
                            // The price is also passed as a Double under "gb_amount_price",
                            // alongside the formatted "data_plan_price" string.
                            i.putExtra("gb_amount_price", Double.valueOf(AppState.esimPlanDetail.price));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        getActivity().startActivity(i);
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "popular_countries": {
                if (isSuccess) {
                    try {
                        if (AppState.esimList != null && AppState.esimList.size() > 0) {
                            // Only the first country starts selected
                            for (int i = 0; i < AppState.esimList.size(); i++) {
                                if (i == 0) {
                                    ((ResCountriesWithNetwork.CountriesWithNetwork) AppState.esimList.get(0)).isSelected = true;
                                } else {
                                    ((ResCountriesWithNetwork.CountriesWithNetwork) AppState.esimList.get(i)).isSelected = false;
                                }
                            }
                        }
                        // The country columns are set up even when the list is null or empty.
                        setupCountryColumns();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case "voucher_invite_info": {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        // The branch returns when the dialog was showing and breaks otherwise, so
                        // both paths end the same way.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                break;
        }
    }

}
