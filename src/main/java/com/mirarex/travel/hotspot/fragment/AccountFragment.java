/*
 * Builds the account tab: a signed-in user sees their name, verification states and an unread dot,
 * a guest sees a sign-in entry, and each entry either pushes a child page through the parent
 * AccountMainFragment or starts an activity. Backend calls go out through an ApiClient created
 * with this fragment as its listener, and onResult picks the reply by action name after closing
 * the shared progress dialog. Launch arguments can name one page that opens half a second after
 * the view is built. AppState carries the loaded profile, the message count, the identity status
 * and one-shot messages from child pages between these steps.
 */
package com.mirarex.travel.hotspot.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.activity.IdentityVerificationActivity;
import com.mirarex.travel.hotspot.activity.IdentityVerificationProcessingActivity;
import com.mirarex.travel.hotspot.activity.InboxActivity;
import com.mirarex.travel.hotspot.activity.PreLoaderActivity;

import app.callback.ResultDispatcher;
import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.CurrencyPromoCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.listeners.AccountMainFragment;
import app.listeners.IntegrityTokenProviderListener;

import de.hdodenhof.circleimageview.CircleImageView;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.Task;

import travel.eskimo.esim.R;

/**
 * The account tab: the signed-in profile, settings and support entries. Each entry either opens a
 * child page inside the hosting AccountMainFragment or starts a screen.
 */
public class AccountFragment extends Fragment implements ResultListener {
    Toolbar mToolbar;
    TextView toolbarTitle, login, txtSupport, lblDeviceCompatibility, txthowToInstallEsim, txtHelpCenter,
            txtDataHistory, txtReportMissingCashBack, txtRate, txtLegal, txtTerms, txtPrivacyPolicy,
            txtPersonalProfile, lblCurrency, lblUpdatePassword, lblInviteFriend, lblNotificationPreferences,
            txtCashbackActivity, txtcashbackAccount, lblLanguage, txtPaymentMethod, lblVersion, lblLogout,
            txtSetting, txtUserName, txtCashBack, txtLanguage, txtCurrency, txtVersion, txtNetworkCoverage,
            txtInvite, txtMobileNumberVerify, lblLinkSocialAccount, txtVerifyStatus, txtIdentityVerifyStatus,
            txtIdentityVerification;
    CircleImageView img_user_avatar;
    ConstraintLayout btnLogOut, clPersonalInformation, clPaymentMethod, clNotificationPref, clInvite,
            clDeviceCompatibility, clHelpCenter, clLogin, clEsimInstallation, cl_network_coverage, loginLayout,
            idMobileNumberVerify, idLinkSocialAccount, idIdentityVerification;
    CircularRevealCardView mCircularRevealCardView;
    LinearLayout clSettingLoginSection;
    ImageView imgAvatarEdit, img_esim, img_cash_back, img_network_coverage, img_help_center, img_get_help,
            img_report_missing_cash_back, img_rate, img_terms_of_use, img_privacy_policy, imageView16,
            img_payment_method, img_language, img_currency, img_update_password, img_invite,
            img_notification_pref, imgEllipse;
    AppBarLayout mAppBar;
    MaterialCardView inviteCard, btnNotification;

    /**
     * Holds the signed-in user and the settings; entries check it to choose between their screen
     * and sign-in.
     */
    public UserPreferences session;
    public ApiClient presenter;
    /**
     * Built once in onCreate and reused by every entry that waits on the backend; onResult closes
     * it on any reply.
     */
    public Dialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new UserPreferences(getContext());
        presenter = new ApiClient(getContext(), this);
        progressDialog = new Dialog(getContext());
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // The view fields are used from the next line on, so the binding has to run first.
        new AccountFragment_ViewBinding(this, view);
        toolbarTitle.setText(AppState.languageContents.account != null ? AppState.languageContents.account : getString(R.string.title_account));
        // Language and currency come from stored settings and show before any profile loads.
        txtLanguage.setText(session.getAppLanguageName());
        txtCurrency.setText(session.getUserCurrency());
        // Both the value and its label open the currency page.
        txtCurrency.setOnClickListener(v -> onClickCurrency());
        lblCurrency.setOnClickListener(v -> onClickCurrency());
        // If the package info cannot be read, the error is only logged and the layout's version
        // text stays.
        try {
            PackageInfo info = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            txtVersion.setText(info.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showSignInState();
        // A page named by the arguments (from a notification or a sign-in that asked for it) opens
        // once the tab is shown; the arguments are then dropped so it opens only once.
        Bundle args = getArguments();
        if (args != null && session.isLoggedIn()) {
            // Priority when several keys are set: notification, then network, then profile;
            // arguments holding both open_network_view and open_profile_view give page 1.
            int page = args.containsKey("open_notification_view") ? 0 : args.containsKey("open_network_view") ? 1
                    : args.containsKey("open_profile_view") ? 2 : -1;
            if (page >= 0) {
                // Clearing the arguments also makes getArguments() null for the block below, so
                // when a page opens here, none of the second set opens.
                setArguments(null);
                new Handler().postDelayed(new app.listeners.AccountActionRunnable(this, page), 500);
            }
        }
        // The legal pages, the help centre, the language page and identity verification
        // (AccountMainFragment hands on their keys) open for guests too (a guest is sent to sign in).
        Runnable open = args == null || getArguments() == null ? null : args.containsKey("open_tos_view") ? this::showTerms
                : args.containsKey("open_pp_view") ? this::showPrivacy : args.containsKey("open_faq_view") ? this::helpCenter
                : args.containsKey("open_language_view") ? this::onClickLanguage
                : args.containsKey("open_ekyc_view") ? this::IdentityNumberVerify : null;
        // For a guest the first block is skipped and the arguments stay, so only this set can act;
        // the order of priority is terms, privacy, help centre, language, identity verification.
        if (open != null) {
            setArguments(null);
            new Handler().postDelayed(open, 500);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // One-shot messages left by a child page (e.g. the notification preferences) are shown here.
        if (AppState.preferenceSaved) {
            // The flag is cleared first and the message emptied after, so it shows once however
            // often the tab resumes.
            AppState.preferenceSaved = false;
            AppHelper.showSuccessBanner(getActivity(), AppState.preferenceSuccessMessage);
            AppState.preferenceSuccessMessage = "";
        }
        // A failed save is handled the same way once, as an error toast.
        if (AppState.preferenceSaveFailed) {
            AppState.preferenceSaveFailed = false;
            AppHelper.showErrorToast(getActivity(), AppState.preferenceErrorMessage);
            AppState.preferenceErrorMessage = "";
        }
    }

    /** Shows the profile part for a signed-in user and loads the details, else the sign-in entry. */
    public void showSignInState() {
        boolean signedIn = session.isLoggedIn();
        loginLayout.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        clLogin.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        clSettingLoginSection.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        btnLogOut.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        btnNotification.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        if (signedIn) {
            // The stored name shows at once; bindProfile replaces it when the profile detail
            // arrives.
            txtUserName.setText(session.getUser().firstName + " " + session.getUser().lastName);
            String token = session.getUser().token;
            // The profile and the message count are requested together; their replies are handled
            // separately in onResult.
            presenter.getMobileUserDetail(token);
            presenter.apiService.getMessagesCount("bearer " + token).enqueue(new ApiResponseHandler(presenter, 28));
        }
    }

    @Override
    public void onResult(String action, String message, boolean success) {
        // Replies can arrive after the fragment is detached, and getActivity() and getString()
        // need it attached, so such replies are dropped.
        if (!isAdded()) return;
        // Errors from dismissing the dialog are only logged, so the reply is still handled.
        try {
            if (progressDialog.isShowing()) progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (action) {
            case "Profile_detail":
                // Bound only when the stored profile exists.
                if (success && AppState.userDetails != null) bindProfile();
                break;
            case "master_currency":
                if (success) {
                    showChild(new SelectCurrencyFragment());
                } else {
                    AppHelper.showErrorToast(getActivity(), message);
                }
                break;
            case "message_inbox_count":
                // The unread dot shows for any count other than 0; a failed call leaves it as it
                // was.
                if (success) imgEllipse.setVisibility(AppState.messageCount == 0 ? View.GONE : View.VISIBLE);
                break;
            case "get_ekyc_status":
                if (success && AppState.ekycStatusResponse != null && AppState.ekycStatusResponse.data != null) {
                    int status = AppState.ekycStatusResponse.data.ekycStatus;
                    // 2 and 3 are under way (the processing screen follows them); 0 opens the verification.
                    if (status == 2 || status == 3 || (status == 0 && AppState.ekycStatusResponse.data.isFailedIxrerexFlow)) {
                        // A status of 0 with isFailedIxrerexFlow set also goes to the processing
                        // screen; 1, 4 and any other value open nothing.
                        open(IdentityVerificationProcessingActivity.class);
                    } else if (status == 0) {
                        open(IdentityVerificationActivity.class);
                    }
                } else if (!success) {
                    // A successful reply without data shows nothing; only a failed call shows the
                    // message.
                    AppHelper.showErrorToast(getActivity(), message);
                }
                break;
            case "activate_esim":
                if (success) {
                    Intent intent = new Intent(getActivity(), com.mirarex.travel.hotspot.activity.InstallEsim.class);
                    // The codes are passed only when activation data was stored; otherwise
                    // InstallEsim starts without them.
                    if (AppState.installEsimData != null) {
                        intent.putExtra("activation_code", AppState.installEsimData.activateCode);
                        intent.putExtra("activation_qr", AppState.installEsimData.qrcode);
                    }
                    startActivity(intent);
                } else {
                    AppHelper.showErrorToast(getActivity(), message);
                }
                break;
        }
    }

    public void bindProfile() {
        txtUserName.setText(AppState.userDetails.firstName + " " + AppState.userDetails.lastName);
        // A verified number shows as the country code, a space and the number; an unverified one
        // shows the label from resources.
        txtMobileNumberVerify.setText(AppState.userDetails.isMobileNumberVerified
                ? AppState.userDetails.mobileCountryCode + " " + AppState.userDetails.mobile
                : getString(R.string.lbl_mobile_number));
        // These two words are fixed English, unlike the identity statuses.
        txtVerifyStatus.setText(AppState.userDetails.isMobileNumberVerified ? "Verified" : "Unverified");
        txtCurrency.setText(session.getUserCurrency());
        txtIdentityVerifyStatus.setText(identityStatus(AppState.userDetails.verifiedEKYCStatus));
        // The cashback text is refreshed only when a summary is cached, and the runnable runs at
        // once on the calling thread.
        if (AppState.cashbackSummary != null) new CashbackTextRunnable(this).run();
    }

    /** The identity verification state as the account tab names it: 0 none, 1 activating, 2 processing, 3 reviewing, 4 verified. */
    public String identityStatus(int status) {
        // Each label falls back to English when the language content lacks it; 0 and any value
        // outside 1 to 4 read as not verified.
        switch (status) {
            case 1:
                return AppState.languageContents.ekycStatusActivating != null ? AppState.languageContents.ekycStatusActivating : "Activating";
            case 2:
                return AppState.languageContents.ekycStatusProcessing != null ? AppState.languageContents.ekycStatusProcessing : "Processing";
            case 3:
                return AppState.languageContents.ekycStatusReviewing != null ? AppState.languageContents.ekycStatusReviewing : "Reviewing";
            case 4:
                return AppState.languageContents.ekycStatusVerified != null ? AppState.languageContents.ekycStatusVerified : "Verified";
            default:
                return AppState.languageContents.ekycStatusNotVerified != null ? AppState.languageContents.ekycStatusNotVerified : "Not verified";
        }
    }

    /** Opens a page inside the account tab, on its back stack. */
    public void showChild(Fragment fragment) {
        ((AccountMainFragment) getParentFragment()).showChildFragment(fragment, true, true);
    }

    /**
     * Starts a screen with the slide-in transition and no sign-in check.
     */
    public void open(Class<?> screen) {
        startActivity(new Intent(getActivity(), screen));
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /** Opens the sign-in screen for a guest, or the given screen for a signed-in user. */
    public void openSignedIn(Class<?> screen) {
        if (session.isLoggedIn()) {
            open(screen);
        } else {
            loginOrSighUp();
        }
    }

    /**
     * The page opens as a WebViewFragment child page, with the address and title in its arguments.
     */
    public void showWebPage(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        showChild(fragment);
    }

    /** The language suffix the legal pages take. */
    public String pageLanguage() {
        // Only Chinese and Indonesian get their own pages: "zh" gives "cn", "id" gives "id", and
        // any other language, such as "en", gives an empty suffix.
        String language = session.getAppLanguage();
        return language.equals("zh") ? "cn" : language.equals("id") ? "id" : "";
    }

    public void loginOrSighUp() {
        Intent intent = new Intent(getActivity(), com.mirarex.travel.hotspot.activity.LoginActivity.class);
        intent.putExtra("next_activity", "");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    /** Checks the device with Play Integrity, then asks the backend for the eSIM activation. */
    public void onEsimInstallation() {
        if (!session.isLoggedIn()) {
            loginOrSighUp();
            return;
        }
        // The token provider is prepared first; IntegrityTokenProviderListener gets this fragment
        // and a one-element array for the provider.
        StandardIntegrityManager manager = IntegrityManagerFactory.createStandard(getContext());
        StandardIntegrityManager.StandardIntegrityTokenProvider[] provider = new StandardIntegrityManager.StandardIntegrityTokenProvider[1];
        // If preparing fails, the device is still sent, with an empty integrity token.
        manager.prepareIntegrityToken(StandardIntegrityManager.PrepareIntegrityTokenRequest.builder().setCloudProjectNumber(242927134411L).build())
                .addOnSuccessListener(new IntegrityTokenProviderListener(this, provider))
                .addOnFailureListener(e -> registerDevice(this, ""));
    }

    /** Sends this device (and its integrity token, empty when the check failed) for activation. */
    public static void registerDevice(AccountFragment fragment, String integrityToken) {
        try {
            // The dialog may already be up from an earlier step, so it is shown only if hidden;
            // any exception below is only logged.
            if (!fragment.progressDialog.isShowing()) fragment.progressDialog.show();
            // The Android ID is sent as udid and is also the input to the basic token.
            String androidId = Settings.Secure.getString(fragment.requireContext().getContentResolver(), "android_id");
            JsonObject data = new JsonObject();
            data.addProperty("udid", androidId);
            data.addProperty("token", new AppHelper(fragment.getContext(), 6).createBasicToken(androidId, true));
            data.addProperty("deviceToken", integrityToken);
            fragment.presenter.getActivationEsim(data, fragment.session.getUser().token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNetworkCoverage() {
        open(com.mirarex.travel.hotspot.activity.WorldWildCoverageActivity.class);
    }

    public void onClickInviteCard() {
        // The invite card and the invite row behave the same.
        openSignedIn(com.mirarex.travel.hotspot.activity.InviteActivity.class);
    }

    public void onClickInvite() {
        onClickInviteCard();
    }

    public void checkMobileNumberVerify() {
        // Does nothing while the profile is not loaded, or when the number is already verified.
        if (AppState.userDetails != null && !AppState.userDetails.isMobileNumberVerified) {
            openSignedIn(com.mirarex.travel.hotspot.activity.MobileVerificationActivity.class);
        }
    }

    public void linkSocialAccount() {
        openSignedIn(com.mirarex.travel.hotspot.activity.LinkSocialAccountActivity.class);
    }

    public void IdentityNumberVerify() {
        if (!session.isLoggedIn()) {
            loginOrSighUp();
            return;
        }
        // onResult closes this dialog on any reply and picks the screen from the returned status.
        progressDialog.show();
        presenter.getEkycStatus(session.getUser().token);
    }

    public void onNotificationClick() {
        openSignedIn(InboxActivity.class);
    }

    public void onViewCashBack() {
        openSignedIn(com.mirarex.travel.hotspot.activity.CashbackActivity.class);
    }

    public void onClickReportCashBack() {
        openSignedIn(com.mirarex.travel.hotspot.activity.ReportMissingCashBackActivity.class);
    }

    public void profileViewView() {
        // The profile view, the avatar and the row all lead to the personal information page.
        onClickPersonalInformation();
    }

    public void imageOnClick() {
        onClickPersonalInformation();
    }

    public void onClickPersonalInformation() {
        // A guest is sent to sign in instead.
        if (session.isLoggedIn()) {
            showChild(new PersonalInformationFragment());
        } else {
            loginOrSighUp();
        }
    }

    public void ondataHistory() {
        openSignedIn(com.mirarex.travel.hotspot.activity.DataHistoryActivity.class);
    }

    /**
     * A guest gets no reaction here, unlike the entries that send to sign-in.
     */
    public void onClickUpdatePassword() {
        if (session.isLoggedIn()) showChild(new UpdatePasswordFragment());
    }

    public void onClickLanguage() {
        // Opens without a sign-in check, so guests can change the language.
        showChild(new SelectLanguageFragment());
    }

    /** The currencies are read from the backend first; the page lists them (AppState.masterCurrencies). */
    public void onClickCurrency() {
        // No sign-in check, so guests reach the currency page too; the dialog closes in onResult.
        progressDialog.show();
        presenter.service.getMasterCurrency().enqueue(new CurrencyPromoCallback(presenter, 0));
    }

    public void notificationPreferences() {
        if (session.isLoggedIn()) {
            showChild(new NotificationPreferencesFragment());
        } else {
            loginOrSighUp();
        }
    }

    public void onPaymentMethod() {
        openSignedIn(com.mirarex.travel.hotspot.activity.PaymentMethodActivity.class);
    }

    public void onHowCashBackWork() {
        // Opens the supported devices screen.
        open(com.mirarex.travel.hotspot.activity.SupportedDevicesActivity.class);
    }

    public void showTerms() {
        // With the app in Chinese the address ends in "ln=cn"; the title falls back to the app's
        // string resource.
        showWebPage("https://www.company.example/terms-of-service-m?ln=" + pageLanguage(),
                AppState.languageContents.termsOfUse != null ? AppState.languageContents.termsOfUse : getString(R.string.txt_terms_of_use));
    }

    public void showPrivacy() {
        showWebPage("https://www.company.example/privacy-policy-m?ln=" + pageLanguage(),
                AppState.languageContents.privacyPolicy != null ? AppState.languageContents.privacyPolicy : getString(R.string.txt_privacy_policy));
    }

    /** The help centre is the support SDK's FAQ list; the chat button opens its conversations. */
    public void helpCenter() {
        Freshchat.showFAQs(requireContext().getApplicationContext());
    }

    /** Support chat, with the signed-in user named so the agent sees who writes. */
    public void onChatWith() {
        Freshchat chat = Freshchat.getInstance(requireContext());
        if (session.isLoggedIn()) {
            try {
                // The support user gets the stored first name, last name and email; if the SDK
                // refuses with MethodNotAllowedException, that is only logged and the
                // conversations still open.
                FreshchatUser user = chat.getUser();
                user.setFirstName(session.getUser().firstName);
                user.setLastName(session.getUser().lastName);
                user.setEmail(session.getUser().email);
                chat.setUser(user);
            } catch (MethodNotAllowedException e) {
                e.printStackTrace();
            }
        }
        Freshchat.showConversations(requireContext().getApplicationContext());
    }

    /** Asks Play for the in-app review; ResultDispatcher shows it, or the store page when it cannot. */
    public void actionRateApp() {
        ReviewManager reviewManager = ReviewManagerFactory.create(getContext());
        ((Task) reviewManager.requestReviewFlow()).addOnCompleteListener(new ResultDispatcher(1, this, reviewManager));
    }

    public final void openPlayStoreReview() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=travel.eskimo.esim&reviewId=0"));
            // NO_HISTORY keeps the store page out of the back stack once it is left, and
            // MULTIPLE_TASK with NEW_DOCUMENT opens it as a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            startActivity(intent);
        } catch (Exception e) {
            // A failure to start it, for example when no app can open the link, is only logged.
            e.printStackTrace();
        }
    }

    /** Signs out and returns to the app's start. */
    public void logOut() {
        // The stored user is cleared and the cached profile dropped.
        session.clearUser();
        AppState.userDetails = null;
        Intent intent = new Intent(getActivity(), PreLoaderActivity.class);
        // NEW_TASK with CLEAR_TASK removes every screen of the task, so back cannot return to
        // signed-in pages; the host activity is also finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }
}
