package com.mirarex.travel.hotspot.fragment;

import app.core.EsimHelper;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.listeners.PopupClickListener;

import butterknife.BindView;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.model.DefaultGiftCode;
import com.mirarex.travel.hotspot.model.Gift250MB;
import com.mirarex.travel.hotspot.model.HomePromoInfo;
import com.mirarex.travel.hotspot.model.MobileUserDetails;
import com.mirarex.travel.hotspot.model.User;

import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.AppState;
import app.core2.PageSourceListener;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;

import launcher.ActivityLauncher;
import alert.AlertBuilder;
import fonts.ThreadLocalHolder;
import alertconfig.AlertParams;

import travel.eskimo.esim.R;

/**
 * This is the home screen. All visible text and section visibility are rebuilt from AppState and
 * the session in onResume.
 */
public class HomeFragment extends Fragment implements ResultListener, ResultListener2, PageSourceListener {

    @BindView
    TextView txtStartHear;
    @BindView
    TextView workerWelcome;
    @BindView
    TextView otherConnectionTitle;
    @BindView
    TextView otherConnectionSub;
    @BindView
    TextView cashbackTitle;
    @BindView
    TextView auaTitle;
    @BindView
    TextView txtIntro;
    @BindView
    TextView txtInstallVideo;
    @BindView
    TextView txtRate;
    @BindView
    TextView txtBestValue;
    @BindView
    TextView txtSearch;
    @BindView
    TextView txtSearchToolbar;
    @BindView
    TextView txtPopular;
    @BindView
    TextView txtReginal;
    @BindView
    TextView txtTopPopular;
    @BindView
    TextView txtTopReginal;
    @BindView
    TextView txtVoucherCount;
    @BindView
    TextView txtTitle;
    @BindView
    TextView txtSeeAll;
    @BindView
    MaterialCardView btnNotification;
    @BindView
    TextView txtYourVouchers;
    @BindView
    NestedScrollView nestedScrollView;
    @BindView
    MaterialCardView cardLogin;
    @BindView
    TextView txtHowItWorks;
    @BindView
    TextView btnLogin;
    @BindView
    ConstraintLayout vouchersSection;
    @BindView
    TextView txtTicketCode;
    @BindView
    TextView txtTicketTitle;
    @BindView
    TextView txtTicketDetail;
    @BindView
    TextView txtVoucherTitle;
    @BindView
    TextView txtTansferTitle;
    @BindView
    TextView txtCodeDetail;
    @BindView
    CardView cdFreeCode;
    @BindView
    TextView txtFree;
    @BindView
    TextView txtFreeCode;
    @BindView
    TextView txtClaim;
    @BindView
    ConstraintLayout freeSignUpSection;
    @BindView
    TextView txtGiftCodeText;

    public Context context;
    public User user;
    public ApiClient homePresenter;
    public String cachedCountry;
    public UserPreferences sessionManager;
    public final ActivityLauncher binding;
    public final ActivityResultLauncher permissionLauncher;

    @Override
    public final void onResume() {
        super.onResume();
        // The session and user are re-read on every resume, so the texts and sections below
        // reflect the current login state.
        sessionManager = new UserPreferences(context);
        user = sessionManager.getUser();

        // Each label falls back to a literal only when null. An empty-string label is shown as is.
        btnLogin.setText(AppState.labels.homeLogin != null ? AppState.labels.homeLogin : "LOG IN");

        refreshHeader();

        workerWelcome.setText(AppState.labels.homeWorkaccountWelcomeBanner != null ? AppState.labels.homeWorkaccountWelcomeBanner : "Welcome back! You're logged in as:");

        txtTitle.setText(AppState.labels.homeReferSectionReferFriendTitle != null ? AppState.labels.homeReferSectionReferFriendTitle : "Refer a friend, you both get 500MB");

        txtStartHear.setText(AppState.labels.homeReferSectionCtaStart != null ? AppState.labels.homeReferSectionCtaStart : "Start here");

        txtVoucherTitle.setText(AppState.labels.homeReferSectionVoucherTitle != null ? AppState.labels.homeReferSectionVoucherTitle : "Vouchers");

        txtTansferTitle.setText(AppState.labels.homeReferSectionShareTitle != null ? AppState.labels.homeReferSectionShareTitle : "Transfer data to anyone");

        txtSeeAll.setText(AppState.labels.homeYourVoucherSectionCtaSeeAll != null ? AppState.labels.homeYourVoucherSectionCtaSeeAll : "See all");

        txtSearch.setText(AppState.labels.homeSearchPlaceholder != null ? AppState.labels.homeSearchPlaceholder : "Search 130+ countries");

        txtSearchToolbar.setText(AppState.labels.homeSearchPlaceholder != null ? AppState.labels.homeSearchPlaceholder : "Search 130+ countries");

        txtPopular.setText(AppState.labels.homePopular != null ? AppState.labels.homePopular : "Popular");
        txtReginal.setText(AppState.labels.homeRegionalTitle != null ? AppState.labels.homeRegionalTitle : "Regional");
        txtTopPopular.setText(AppState.labels.homePopular != null ? AppState.labels.homePopular : "Popular");
        txtTopReginal.setText(AppState.labels.homeRegionalTitle != null ? AppState.labels.homeRegionalTitle : "Regional");

        txtHowItWorks.setText(AppState.labels.homeCashbackSectionCtaHowToEarn != null ? AppState.labels.homeCashbackSectionCtaHowToEarn : "How to Earn");

        otherConnectionTitle.setText(AppState.labels.homeSeamlessTitle != null ? AppState.labels.homeSeamlessTitle : getString(R.string.other_data_plan_title));
        otherConnectionSub.setText(AppState.labels.homeSeamlessDesc != null ? AppState.labels.homeSeamlessDesc : getString(R.string.other_data_plan_sub));

        cashbackTitle.setText(AppState.labels.rewardsCashbackItemViewTitle != null ? AppState.labels.rewardsCashbackItemViewTitle : "Book and get cashback");

        auaTitle.setText(AppState.labels.homeSupportSectionTitle != null ? AppState.labels.homeSupportSectionTitle : "Support");
        // Pipe conversion applies only to labels that came back non-null. The literal fallbacks
        // are used unchanged.
        txtIntro.setText(AppState.labels.homeSupportSectionItemsWhyEskimo != null ? replacePipesWithNewlines(AppState.labels.homeSupportSectionItemsWhyEskimo) : "Why Polaris");
        txtInstallVideo.setText(AppState.labels.homeSupportSectionItemsHowTo != null ? replacePipesWithNewlines(AppState.labels.homeSupportSectionItemsHowTo) : "How to install eSIM");
        txtRate.setText(AppState.labels.homeSupportSectionItemsRate != null ? replacePipesWithNewlines(AppState.labels.homeSupportSectionItemsRate) : "Rate our app 5 stars");
        txtBestValue.setText(AppState.labels.homeBestValue != null ? replacePipesWithNewlines(AppState.labels.homeBestValue) : "Best Value");

        txtFree.setText("Free");
        txtClaim.setText(AppState.labels.homeSuggestionClaimButtonTitle != null ? replacePipesWithNewlines(AppState.labels.homeSuggestionClaimButtonTitle) : "Claim");

        String appLang = sessionManager.getAppLanguage();
        // appLang must be non-null. Only "ar" forces right-to-left on both search fields, and
        // every other language inherits direction.
        if (appLang.equals("ar")) {
            txtSearch.setTextDirection(View.TEXT_DIRECTION_RTL);
            txtSearchToolbar.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            txtSearch.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            txtSearchToolbar.setTextDirection(View.TEXT_DIRECTION_INHERIT);
        }

        // AppState.isLoggedIn is a one-shot flag, separate from sessionManager.isLoggedIn(). It is
        // cleared before the alert so the alert shows once per set, and the promo code is reset
        // afterwards.
        if (AppState.isLoggedIn) {
            AppState.isLoggedIn = false;
            showSuccessAlert(AppState.labels.success != null ? AppState.labels.success : getActivity().getResources().getString(R.string.title_success), AppState.promoCode);
            AppState.promoCode = "";
        }

        // This is a one-shot flag like the one above. It shows a red error alert for 4000 ms with
        // AppState.voucherCode as the message, then clears that code.
        if (AppState.isPremium) {
            AppState.isPremium = false;
            String title = AppState.labels.errorTitle != null ? AppState.labels.errorTitle : getActivity().getResources().getString(R.string.title_error);
            String message = AppState.voucherCode;
            FragmentActivity activity = getActivity();
            AlertBuilder alertBuilder = new AlertBuilder(activity);
            AlertParams params = (AlertParams) alertBuilder.params;
            params.backgroundColor = R.color.colorRed;
            params.iconRes = R.drawable.ic_error_icon;
            params.titleColor = R.color.colorWhite;
            params.textColor = R.color.colorWhite;
            params.title = title;
            params.text = message;
            params.duration = 4000L;
            alertBuilder.show();
            AppState.voucherCode = "";
        }

        // cachedCountry must be non-null before the first resume, or equals throws.
        if (!cachedCountry.equals(sessionManager.getAppLanguageId())) {
            cachedCountry = sessionManager.getAppLanguageId();
        }

        // This is a one-shot flag. It re-runs restoreSelections once after it is set.
        if (AppState.isCashbackLoaded) {
            AppState.isCashbackLoaded = false;
            restoreSelections();
        }

        // There are three cases. A personal account fetches promo info. A work account hides the
        // vouchers section. A guest sees the sign-up voucher with a count of "0".
        if (sessionManager.isLoggedIn() && !sessionManager.isLoginWorkAccount()) {
            try {
                ApiClient client = homePresenter;
                String token = sessionManager.getUser().token;
                // HTTP auth schemes are case-insensitive, so this "bearer " and the "Bearer " used
                // for data plans are equivalent.
                String bearerToken = "bearer " + token;

                // AppState.homePromoInfo is replaced with an empty object before the request goes
                // out, so earlier promo data is gone until the response arrives.
                AppState.homePromoInfo = new HomePromoInfo();
                client.service.homePromoInfo(bearerToken).enqueue(new ApiResponseCallback(client, 11));
            } catch (Exception e) {
                e.printStackTrace();
            }

            txtYourVouchers.setText(AppState.labels.homeYourVoucherSectionTitle != null ? AppState.labels.homeYourVoucherSectionTitle : "Your vouchers");
        } else if (sessionManager.isLoginWorkAccount()) {
            vouchersSection.setVisibility(View.GONE);
        } else {
            vouchersSection.setVisibility(View.VISIBLE);
            txtTicketCode.setText(AppState.labels.welcomePopupCode != null ? AppState.labels.welcomePopupCode : "");
            txtTicketTitle.setText(AppState.labels.welcomePopupTitleVoucher != null ? AppState.labels.welcomePopupTitleVoucher : "");
            txtTicketDetail.setText(AppState.labels.welcomePopupDescriptionVoucher != null ? AppState.labels.welcomePopupDescriptionVoucher : "");
            txtYourVouchers.setText(AppState.labels.homeYourVoucherSectionTitleSignupToClaim != null ? AppState.labels.homeYourVoucherSectionTitleSignupToClaim : "Sign up to claim this voucher");
            txtVoucherCount.setText("0");
            txtCodeDetail.setText(AppState.labels.homeReferSectionHaveCode != null ? AppState.labels.homeReferSectionHaveCode : "");
        }

        // Scroll to the plans section when the fragment was opened with a scroll request
        try {
            Bundle bundle = getArguments();
            if (bundle != null && bundle.containsKey("scroll_to_buy")) {
                restoreSelections();
                // The key is removed and the arguments are written back so later resumes don't
                // scroll again. The other scroll key is handled the same way.
                bundle.remove("scroll_to_buy"); setArguments(bundle);
                // Personal and guest accounts scroll to 288 dp converted to pixels. Work accounts
                // use 430 as given, with no dp conversion.
                int t = dpToPx(getContext(), 288);
                if (sessionManager.isLoginWorkAccount()) t = 430;
                nestedScrollView.post(new HomeScrollRunnable(this, t, 0));
            }
        } catch (Exception e) { e.printStackTrace(); }

        // Same as above, but scrolls after a delay
        try {
            Bundle bundle = getArguments();
            if (bundle != null && bundle.containsKey("scroll_to_buy2")) {
                restoreSelections();
                bundle.remove("scroll_to_buy2"); setArguments(bundle);
                int t = dpToPx(getContext(), 288);
                if (sessionManager.isLoginWorkAccount()) t = 430;
                // This is the delayed variant, run 1500 ms later. If both keys are present, both
                // scrolls run.
                nestedScrollView.postDelayed(new HomeScrollRunnable(this, t, 1), 1500);
            }
        } catch (Exception e) { e.printStackTrace(); }

        if (sessionManager.isLoggedIn()) {
            btnNotification.setVisibility(View.VISIBLE);
            cdFreeCode.setVisibility(View.GONE);
            if (!user.firstName.equals(" ") && !user.firstName.equals("")) {
                String firstName = user.firstName;
            }

            cardLogin.setVisibility(View.GONE);
            // Page index 0 deactivates the navigation helper and any other index activates it. A
            // host that isn't MainActivity makes the cast throw, and the catch absorbs it.
            if (AppState.pageIndex == 0) {
                try {
                    ((MainActivity) getActivity()).navigationHelper.setActive(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    ((MainActivity) getActivity()).navigationHelper.setActive(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String bearerToken = sessionManager.isLoggedIn() ? "Bearer " + sessionManager.getUser().token : "";
            homePresenter.getDataPlans(sessionManager.getAppLanguageId(), bearerToken);

            MobileUserDetails userInfo = AppState.userDetails;
            // The gift section shows only when the cached user details carry a gift250MB entry.
            // Otherwise it stays hidden.
            if (userInfo != null && userInfo.gift250MB != null) {
                Gift250MB gift = userInfo.gift250MB;
                freeSignUpSection.setVisibility(View.VISIBLE);
                txtFreeCode.setText(gift.name);
                freeSignUpSection.setOnClickListener(new PopupClickListener(this, gift, 2));
            } else {
                freeSignUpSection.setVisibility(View.GONE);
            }
        } else {
            // Guests request data plans with an empty token.
            homePresenter.getDataPlans(sessionManager.getAppLanguageId(), "");

            freeSignUpSection.setVisibility(View.GONE);
            btnNotification.setVisibility(View.GONE);
            cardLogin.setVisibility(View.VISIBLE);

            // The promo text and default-code request run only while this preference is false or
            // absent.
            boolean isUserLogOutAtLeaseOne = sessionManager.prefs.getBoolean("is_user_log_out_at_lease_one", false);
            if (!isUserLogOutAtLeaseOne) {
                DefaultGiftCode defaultGiftCode = AppState.defaultGiftCode;
                if (defaultGiftCode != null && defaultGiftCode.isShowOnboardPopup) {
                    cdFreeCode.setVisibility(View.GONE);
                } else {
                    cdFreeCode.setVisibility(View.GONE);
                }

                // This sets the label with "%@" stripped first, so something readable shows even
                // if building the styled version below fails.
                txtGiftCodeText.setText(AppState.labels.homePromoteSectionText != null ? AppState.labels.homePromoteSectionText.replace("%@", "") : "");
                try {
                    SpannableString cashbackText = new SpannableString("");

                    // If AppState.defaultGiftCode is null, this throws into the catch below, and
                    // the label keeps the placeholder-free text from 320.
                    String cashback = AppState.defaultGiftCode.code != null ? AppState.defaultGiftCode.code : "";
                    if (AppState.labels.homePromoteSectionText != null) {
                        String label = AppState.labels.homePromoteSectionText.replace("%@", cashback);
                        cashbackText = new SpannableString(label);

                        // Show the gift code in the semi-bold font
                        int start = label.indexOf(cashback);
                        int end = cashback.length() + start;

                        Typeface typeface = Typeface.create(ThreadLocalHolder.getFont(context, R.font.inter_semi_bold), Typeface.NORMAL);
                        // The semi-bold span is added only on API 28 and above. Older versions get
                        // the same text without the bold code.
                        if (Build.VERSION.SDK_INT >= 28) {
                            cashbackText.setSpan(EsimHelper.createTypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    txtGiftCodeText.setText(cashbackText);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // This fetches a fresh default gift code after the cached one has been shown.
                    // Its result arrives asynchronously.
                    homePresenter.getDefaultGiftCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                cdFreeCode.setVisibility(View.GONE);
            }
        }
    }
}
