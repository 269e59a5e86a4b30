/*
 * Shows an email sign-in screen that checks the typed address, screens the device, prepares a Play
 * Integrity token and then asks the server for an email OTP. Server replies come back through
 * onResult, keyed by tag, which either opens a verification screen or shows one of several
 * bottom-sheet dialogs. Those dialogs render server text in a WebView. Much of the routing reads
 * static AppState fields filled elsewhere, such as loginPopupType, versionDetail and
 * esimPlanDetail. onCreate must run first, because it creates the progress dialog, preferences,
 * helper, API client and device id that every later method uses.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.r;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.e_2;

import analytics.Analytics;
import app.core.EsimHelper;
import app.core.TaggedHandler;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.listeners.PermissionResultCallback;
import app.prefs.Helpers;
import app.receiver.NetworkStateReceiver;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import analytics.AnalyticsEvents;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.google.firebase.messaging.ReceiverHelper;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.model.LanguageContents;

import compat.ContextCompat;
import content.BankAccountContent;
import app.callback.ResultDispatcher;
import launcher.ActivityLauncher;
import locale.LocaleHelper;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.view.ViewCompat;

import travel.eskimo.esim.R;

/**
 * Implements ResultListener so that each ApiClient built with this activity reports back through
 * onResult with a request tag and a success flag.
 */
public class EmailLoginActivity extends BaseActivity implements ResultListener {

    /**
     * Passed as the zero flags value to hideSoftInputFromWindow in LoginClick.
     */
    public static final int defaultState = 0;
    /**
     * Self reference set in the constructor and used as the Context for ApiClient, UserPreferences
     * and the integrity manager.
     */
    public final EmailLoginActivity thisActivity;
    @BindView
    Toolbar mToolBar;
    @BindView
    AppBarLayout mAppBar;
    @BindView
    TextView txtContinue, enterMobileNumber;
    @BindView
    TextView bottomTerms;
    @BindView
    MaterialCardView btnNext;
    @BindView
    EditText etEmail;

    @BindView
    TextView lblEmail;

    @BindView
    TextView lblEmailTitle;
    @BindView
    TextView toolbarTitle;

    public final ActivityLauncher dataStore;
    /**
     * Created at construction and handed to the chat SDK as its webview listener in onCreate.
     */
    public final EmailLoginCallback webviewListener;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches STARTED; registering later would throw.
     */
    public final ActivityResultLauncher<String> permissionLauncher;
    /**
     * Created in onCreate. It is shown before network work and dismissed in each onResult branch
     * and in onResume. Every dismiss is wrapped in try/catch so that a dialog that is not attached
     * cannot crash the callback.
     */
    public Dialog progressDialog;

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired, or
     * unregisterReceiver throws.
     */
    public NetworkStateReceiver notificationReceiver;
    public UserPreferences session;
    /**
     * The device's ANDROID_ID, sent as "udid" and used to derive the request token in both OTP
     * requests.
     */
    public String deviceId;
    public Intent launchIntent;

    /**
     * Shared client for the main OTP request and the gift code lookup; requestLinkAccountOtp
     * builds its own client instead.
     */
    public ApiClient loginApi;

    public AppHelper securityChecker;
    public TaggedHandler callbackHelper;

    public EmailLoginActivity() {
        this.thisActivity = this;
        this.dataStore = ActivityLauncher.getInstance(this);
        this.webviewListener = new EmailLoginCallback(this);
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(2));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        LocaleHelper.applyLanguage(newBase, Helpers.getStringPref(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en"));
        super.attachBaseContext(newBase);

        // An empty Configuration is applied as the override. It must be set before resources are
        // first read, or applyOverrideConfiguration throws IllegalStateException.
        final Configuration overrideConfiguration = new Configuration();
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void onResult(String tag, String result, boolean status) {
        if (tag.equalsIgnoreCase("email_gen_otp")) {
            if (status) {

                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // On a successful OTP request, the cached wallet data in AppState is reset before
                // moving to verification.
                AppState.dataWallets = null;

                // Passes the untrimmed email text, unlike the link-account flow, which trims it;
                // the next-call time and sign-up flag come from AppState.
                Intent verifyIntent = new Intent(this, EmailVerificationActivity.class);
                verifyIntent.putExtra("next_time", AppState.otpNextCall);
                verifyIntent.putExtra("email_address", etEmail.getText().toString());
                verifyIntent.putExtra("is_sign_up", AppState.isOtpSignUp);

                // The verification screen is started only if the intent resolves to an activity;
                // the slide transition below runs either way.
                if (verifyIntent.resolveActivity(getPackageManager()) != null) {
                    runOnUiThread(new r(10, this, verifyIntent));
                }

                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            } else {
                // Failure analytics are logged before any dialog so that the event is recorded
                // even if dialog code throws.
                try {
                    AnalyticsEvents.logRequestFailure(this, "event_failed_OTP_request", "", result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // loginPopupType selects the failure handling: "3" retries as a link-account OTP
                // request, "1" shows the error sheet, "2" shows the security alert, and any other
                // value or a null value shows the generic error dialog.
                if (AppState.loginPopupType != null) {
                    // Any exception inside these branches still dismisses the progress dialog, so
                    // the spinner is not left on screen.
                    try {
                        if (AppState.loginPopupType.equals("3")) {
                            // For "3" the spinner is left up on purpose: requestLinkAccountOtp
                            // shows it again, and the link reply branch dismisses it.
                            requestLinkAccountOtp();
                        } else if (AppState.loginPopupType.equals("1")) {
                            try {
                                progressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String title = AppState.languageContents.alertLoginDeviceLinked;
                            showErrorSheet("", result);
                        } else if (AppState.loginPopupType.equals("2")) {

                            try {
                                progressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            showSecurityAlertDialog(result);

                        } else {
                            try {
                                progressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String alert = getString(R.string.please_check_with_the_issuer);
                            showErrorDialog(result);
                        }
                    } catch (Exception e) {

                        try {
                            progressDialog.dismiss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        e.printStackTrace();
                    }
                } else {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String alert = getString(R.string.please_check_with_the_issuer);
                    showErrorDialog(result);
                }
            }
        }

        // A security-alert reply always counts as a failed OTP request for analytics, then shows
        // the alert with the server text.
        if (tag.equalsIgnoreCase("get_user_login_security_alert")) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AnalyticsEvents.logRequestFailure(this, "event_failed_OTP_request", "", result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            showSecurityAlertDialog(result);

        }

        // The spinner is dismissed whatever the status. Only the exact values "Force Update" and
        // "Remind Update" show a dialog; a null detail, a null method or any other value does
        // nothing.
        if (tag.equalsIgnoreCase("check_version")) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (status) {
                try {
                    if (AppState.versionDetail == null || AppState.versionDetail.updateMethod == null) {
                        return;
                    }
                    if (AppState.versionDetail.updateMethod.equals("Force Update")) {
                        String error = AppState.versionDetail.message;
                        showForceUpdateDialog(AppState.versionDetail.title, AppState.versionDetail.description, AppState.versionDetail.buttonContent);

                    } else if (AppState.versionDetail.updateMethod.equals("Remind Update")) {
                        String error = AppState.versionDetail.message;

                        showRemindUpdateDialog(AppState.versionDetail.title, AppState.versionDetail.description, AppState.versionDetail.buttonContent, AppState.versionDetail.subButtonContent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The saved referral code is kept for code types 0, 1, 2, 4, 6, 7, 8 and 9. Any other
        // type, a null detail, an exception or a failed request clears it by saving "". For
        // example, codeType 3 clears it and codeType 6 keeps it.
        if (tag.equalsIgnoreCase("gift_code_detail")) {

            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (status) {
                try {

                    if (AppState.esimPlanDetail != null) {
                        if (AppState.esimPlanDetail.codeType == 0 ||
                                AppState.esimPlanDetail.codeType == 1 ||
                                AppState.esimPlanDetail.codeType == 2 ||
                                AppState.esimPlanDetail.codeType == 4 ||
                                AppState.esimPlanDetail.codeType == 7 ||
                                AppState.esimPlanDetail.codeType == 8 ||
                                AppState.esimPlanDetail.codeType == 9) {

                            Integer amountValue = AppState.esimPlanDetail.amountValue;
                            String unit = AppState.esimPlanDetail.amountUnit;

                        } else if (AppState.esimPlanDetail.codeType == 6) {
                            // code type 6 keeps the saved referral code
                        } else {
                            session.saveFriendPartnerRefCode("");
                        }

                    } else {
                        session.saveFriendPartnerRefCode("");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    session.saveFriendPartnerRefCode("");
                }
            } else {
                session.saveFriendPartnerRefCode("");
            }
        }

        // Handles the link-account OTP reply; the spinner is dismissed here for both outcomes, so
        // the failure branches below need no dismiss.
        if (tag.equalsIgnoreCase("email_link_gen_otp")) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (status) {
                // Falls back to "Email" when no translation is loaded; this label is passed on
                // with the intent to the UI-thread runnable.
                String txtEmail = AppState.languageContents.accountEmail;
                if (txtEmail == null) {
                    txtEmail = "Email";
                }

                // Opens link-account verification with the trimmed email, an empty social id and
                // sign-in type 3.
                Intent verifyIntent = new Intent(this, LinkAccountEmailVerificationActivity.class);
                verifyIntent.putExtra("next_time", AppState.nextTime);
                verifyIntent.putExtra("email_address", etEmail.getText().toString().trim());
                verifyIntent.putExtra("social_id", "");
                verifyIntent.putExtra("sign_in_type", 3);

                if (verifyIntent.resolveActivity(getPackageManager()) != null) {
                    runOnUiThread(new e_2(this, verifyIntent, txtEmail, 8));
                }

                overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);

            } else {
                // On failure, "2" shows the security alert, "3" shows the already-in-use sheet,
                // and any other value or null shows the generic error dialog.
                if (AppState.loginPopupType != null) {

                    if (AppState.loginPopupType.equals("2")) {
                        showSecurityAlertDialog(result);

                    } else if (AppState.loginPopupType.equals("3")) {

                        // Each label uses its translation when one exists, otherwise a built-in
                        // English default.
                        String existingEmailTitle = AppState.languageContents.signupErrorAlreadySignedTitle;
                        if (existingEmailTitle == null) {
                            existingEmailTitle = "This email is already in use";
                        }

                        LanguageContents languageContents = AppState.languageContents;
                        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
                        dialog.setContentView(getLayoutInflater().inflate(R.layout.existing_email_dialog, null));
                        TextView btnLink = dialog.findViewById(R.id.btn_link);
                        TextView headerTextView = dialog.findViewById(R.id.header);
                        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
                        ImageView imgClose = dialog.findViewById(R.id.img_close);

                        headerTextView.setText(existingEmailTitle);
                        String txtLink = languageContents.signupErrorCta1LoginWithNumber;
                        if (txtLink == null) {
                            txtLink = "Log in with mobile number";
                        }
                        btnLink.setText(txtLink);
                        String txtCancel = languageContents.signupErrorCta2SignupWithOtherEmail;
                        if (txtCancel == null) {
                            txtCancel = "Sign up with a different email";
                        }
                        btnCancel.setText(txtCancel);


                        LinearLayout li_webLayout = dialog.findViewById(R.id.li_web_view);
                        WebView webView = new WebView(this);
                        ActivityUtils.configureWebView(-1, -2, webView, 0, true);

                        // Plain server text is wrapped in a centred grey paragraph; text that
                        // isHtmlTag reports as HTML is loaded unchanged. A null base URL is used
                        // either way.
                        if (!securityChecker.isHtmlTag(result)) {
                            String htmlContent = "<html><body style=\"color: #4A4A4A; text-align: center;\" ><p align=\"center\">" + result + "</p></body></html>";
                            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
                        } else {
                            webView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
                        }

                        li_webLayout.addView(webView);
                        securityChecker.saveLanguage(this, session.getAppLanguageName(), session.getAppLanguageId());


                        btnCancel.setOnClickListener(v -> {
                            dialog.dismiss();
                        });

                        imgClose.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                        // All three controls only close the sheet; none of them starts another
                        // screen.
                        btnLink.setOnClickListener(v -> {
                            dialog.dismiss();
                        });

                        // Unlike the other dialogs here, a failure to show this sheet is rethrown
                        // as a RuntimeException rather than only logged.
                        try {
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        String alert = getString(R.string.please_check_with_the_issuer);
                        showErrorDialog(result);
                    }
                } else {
                    String alert = getString(R.string.please_check_with_the_issuer);
                    showErrorDialog(result);
                }
            }
        }
    }

    /**
     * Sends a link-account OTP request through a fresh ApiClient whose replies come to onResult.
     * The body matches requestOtp, plus isLinkAccountAction true and a device string of the
     * manufacturer and model joined by a space.
     */
    public final void requestLinkAccountOtp() {
        try {
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient apiClient = new ApiClient(thisActivity, this);
        String requestToken = securityChecker.createRequestToken(deviceId);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("udid", deviceId);
        jsonObject.addProperty("email", etEmail.getText().toString().trim());
        ActivityUtils.addJsonProperties(session, jsonObject, "languageId", "token", requestToken);
        jsonObject.addProperty("deviceToken", AppState.cashbackNote);
        jsonObject.addProperty("isLinkAccountAction", true);
        jsonObject.addProperty("IsRetry", false);
        jsonObject.addProperty("device", Build.MANUFACTURER + " " + Build.MODEL);

        apiClient.resendEmailOtp(jsonObject);
    }

    @OnClick
    public void LoginClick() {
        final EmailLoginActivity emailLoginActivity = thisActivity;
        if (!Helpers.isTextEmpty(etEmail)) {
            String trimmedText = ActivityUtils.getTrimmedText(etEmail);
            boolean isEmailValid = false;
            if (!TextUtils.isEmpty(trimmedText)) {
                isEmailValid = Patterns.EMAIL_ADDRESS.matcher(trimmedText).matches();
            }
            if ((isEmailValid)) {

                enterMobileNumber.setVisibility(View.GONE);
                securityChecker.disableViewTemporarily(btnNext);
                try {
                    // The keyboard is hidden both through the soft-input mode and explicitly.
                    // getCurrentFocus is null-checked because hideSoftInputFromWindow needs a
                    // window token.
                    emailLoginActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                    if (emailLoginActivity.getCurrentFocus() != null && emailLoginActivity.getCurrentFocus().getWindowToken() != null) {
                        InputMethodManager imm = (InputMethodManager) emailLoginActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(emailLoginActivity.getCurrentFocus().getWindowToken(), defaultState);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                String networkOperatorName = manager.getNetworkOperatorName();
                // A network operator name exactly equal to "Android" is treated like the root,
                // compromise and emulator checks below.
                boolean isAndroidUser = "Android".equals(networkOperatorName);

                AppHelper checker = new AppHelper(this, 8, false);
                boolean isRootedDevice = false;
                isRootedDevice = checker.isDeviceRooted();
                // Any single positive check shows the security alert, and no OTP request is made.
                if (isRootedDevice || BankAccountContent.isDeviceCompromised() || securityChecker.isEmulator() || isAndroidUser) {
                    securityChecker.showSecurityAlertDialog(this, false);
                } else {
                    try {
                        progressDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    StandardIntegrityManager integrityManager = IntegrityManagerFactory.createStandard(emailLoginActivity);
                    // A one-element array gives the success listener a mutable slot for the token
                    // provider that a final local can share.
                    StandardIntegrityManager.StandardIntegrityTokenProvider[] tokenHolder = new StandardIntegrityManager.StandardIntegrityTokenProvider[1];

                    final Long gcpProjectNumber = 242927134411L;
                    // Preparing the token is asynchronous: success goes to
                    // IntegrityProviderListener with the holder, and failure goes to a new
                    // EmailLoginCallback. The spinner shown above stays up until one of them acts.
                    integrityManager.prepareIntegrityToken(StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                            .setCloudProjectNumber(gcpProjectNumber)
                            .build()).addOnSuccessListener(new IntegrityProviderListener(this, tokenHolder)).addOnFailureListener(new EmailLoginCallback(this));
                }
                // Returns so that the valid path skips the refocus and button reset below.
                return;
            }
        }
        etEmail.requestFocus();
        etEmail.setFocusableInTouchMode(true);
        etEmail.setFocusable(true);
        // The posted runnable runs after the focus changes have been applied to the field.
        etEmail.post(new ActivityUiRunnable(this, 1));
        updateContinueButton();
    }

    /**
     * Builds the main OTP request and sends it through loginApi; the reply arrives in onResult.
     * This method neither shows nor hides the progress dialog.
     */
    public final void requestOtp() {
        try {
            AnalyticsEvents.logUserEvent(this, "", "event_OTP_request", "logged_out", "", "false", "false");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The token is derived from deviceId, so onCreate must already have set it.
        String requestToken = securityChecker.createRequestToken(deviceId);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("udid", deviceId);
        jsonObject.addProperty("email", etEmail.getText().toString().trim());
        ActivityUtils.addJsonProperties(session, jsonObject, "languageId", "token", requestToken);
        jsonObject.addProperty("IsRetry", false);
        jsonObject.addProperty("deviceToken", AppState.cashbackNote);
        loginApi.requestEmailOtp(jsonObject);
    }

    /**
     * Returns RESULT_OK with an empty intent to the caller and plays the reverse slide animation.
     */
    public final void finishWithResult() {
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Shows a bottom sheet with the header hidden, a localized OK label and the server text in a
     * WebView. OK and the close icon both dismiss it.
     */
    public final void showErrorSheet(String s, String result) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        dialog.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheat_error_dialog, null));
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        TextView headerTextView = dialog.findViewById(R.id.header);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        headerTextView.setVisibility(View.GONE);
        headerTextView.setText("");
        String txtOk = AppState.languageContents.ok;
        if (txtOk == null) {
            txtOk = getString(R.string.ok);
        }
        btnOk.setText(txtOk);
        LinearLayout li_webLayout = dialog.findViewById(R.id.li_web_view);
        WebView webView = new WebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        webView.setBackgroundColor(0);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);

        // The same wrapping rule as the other dialogs: plain text becomes a centred grey
        // paragraph, and HTML is loaded as is.
        if (!securityChecker.isHtmlTag(result)) {
            String htmlContent = "<html><body style=\"color: #4A4A4A; text-align: center;\" ><p align=\"center\">" + result + "</p></body></html>";
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        } else {
            webView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
        }

        li_webLayout.addView(webView);
        securityChecker.saveLanguage(this, session.getAppLanguageName(), session.getAppLanguageId());

        btnOk.setOnClickListener(v -> dialog.dismiss());
        imgClose.setOnClickListener(v -> dialog.dismiss());
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Enables the button with a blue card only when the trimmed text is a valid email. Otherwise
     * the button becomes unclickable with a grey card; the text colour is white in both cases.
     */
    public final void updateContinueButton() {
        if (!Helpers.isTextEmpty(etEmail)) {
            String trimmedText = ActivityUtils.getTrimmedText(etEmail);
            boolean isValidPhoneNumber = false;
            if (!TextUtils.isEmpty(trimmedText)) {
                // The result is an email check, despite the variable name.
                isValidPhoneNumber = Patterns.EMAIL_ADDRESS.matcher(trimmedText).matches();
            }
            if ((isValidPhoneNumber)) {
                enterMobileNumber.setVisibility(View.GONE);

                btnNext.setClickable(true);
                txtContinue.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
                btnNext.setCardBackgroundColor(getResources().getColor(R.color.colorBlue19, getTheme()));
                return;
            }
        }
        btnNext.setClickable(false);
        txtContinue.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
        btnNext.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
    }

    /**
     * Builds a full-screen, non-cancelable dialog, so only the update button leaves it. Any
     * exception while building it is logged, and no dialog appears.
     */
    public final void showForceUpdateDialog(String title, String description, String buttonContent) {
        try {

            View dialogView = LayoutInflater.from(this).inflate(R.layout.force_dialog, null);

            Dialog forceUpdateDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
            forceUpdateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            forceUpdateDialog.setContentView(dialogView);
            forceUpdateDialog.setCancelable(false);

            try {
                View noInternetView = dialogView.findViewById(R.id.root_container);
                // Window insets for the root view are handled by a ResultDispatcher tied to this
                // dialog; a failure here is logged and the dialog still shows.
                ResultDispatcher insetsListener = new ResultDispatcher(9, this, forceUpdateDialog);
                ViewCompat.setOnApplyWindowInsetsListener(noInternetView, insetsListener);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                final int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                forceUpdateDialog.getWindow().getDecorView().setSystemUiVisibility(flags);
                Window window = forceUpdateDialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                // Only set below API 35, where setStatusBarColor still takes effect.
                if (Build.VERSION.SDK_INT < 35) {
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView title_update = forceUpdateDialog.findViewById(com.appsflyer.R.id.title);

            TextView txt_whats_new = forceUpdateDialog.findViewById(R.id.txt_whats_new);
            TextView txt_bottom_content = forceUpdateDialog.findViewById(R.id.txt_bottom_content);
            LinearLayout li_description = forceUpdateDialog.findViewById(R.id.li_description);
            Button btn_update = forceUpdateDialog.findViewById(R.id.btn_update);

            title_update.setText(title);
            btn_update.setText(buttonContent);
            // Missing translations for the two side texts become empty strings rather than null.
            String txtNew = AppState.languageContents.forceUpdateItem1Title;
            if (txtNew == null) {
                txtNew = "";
            }
            txt_whats_new.setText(txtNew);
            String txtBottom = AppState.languageContents.forceUpdateItem3Title;
            if (txtBottom == null) {
                txtBottom = "";
            }
            txt_bottom_content.setText(txtBottom);
            WebView webView = new WebView(this);

            WebSettings webSettings = webView.getSettings();
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setJavaScriptEnabled(true);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            webView.setBackgroundColor(0);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            // With a null description, an empty WebView is still added to the layout.
            if (description != null) {
                String htmlContent = "<html><body >" + description + "</body></html>";
                webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
            }

            li_description.addView(webView);

            btn_update.setOnClickListener(new ActivityClickListener(this, 0));

            if (!forceUpdateDialog.isShowing()) {
                forceUpdateDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-cancelable bottom sheet, so OK is the only way to close it. The header shows the
     * localized "oops" text or the resource fallback.
     */
    public final void showErrorDialog(String result) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        dialog.setContentView(getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null));
        dialog.setCancelable(false);

        TextView headerTextView = dialog.findViewById(R.id.header);
        TextView btnOk = dialog.findViewById(R.id.btn_ok);

        LinearLayout li_webLayout = dialog.findViewById(R.id.li_web_view);
        WebView webView = new WebView(this);
        ActivityUtils.configureWebView(-1, -2, webView, 0, true);

        if (!securityChecker.isHtmlTag(result)) {
            String htmlContent = "<html><body style=\"color: #4A4A4A; text-align: center;\"><p align=\"center\">" + result + "</p></body></html>";
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        } else {
            webView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
        }
        li_webLayout.addView(webView);
        securityChecker.saveLanguage(this, session.getAppLanguageName(), session.getAppLanguageId());

        String txtDialog = AppState.languageContents.commonOops_;
        if (txtDialog == null) {
            txtDialog = getString(R.string.oops);
        }
        headerTextView.setText(txtDialog);
        String txtOk = AppState.languageContents.ok;
        if (txtOk == null) {
            txtOk = getString(R.string.ok);
        }
        btnOk.setText(txtOk);
        btnOk.setOnClickListener(v -> dialog.dismiss());

        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (((requestCode == 210 || requestCode == 211 || requestCode == 230)) && resultCode == RESULT_OK) {
            finishWithResult();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_email_login);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);

        try {
            // On API 35 and above, the content view gets an insets listener that pads against the
            // app bar; errors are only logged.
            if (Build.VERSION.SDK_INT >= 35) {
                AppBarLayout appBar = findViewById(R.id.app_bar);
                View contentView = findViewById(android.R.id.content);
                contentView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBar, 15));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        notificationReceiver = new NetworkStateReceiver(this, 2);
        securityChecker = new AppHelper(this, 6);
        AppHelper.setLightStatusBar(this);
        final EmailLoginActivity emailLoginActivity = this.thisActivity;
        session = new UserPreferences(emailLoginActivity);
        callbackHelper = new TaggedHandler(this, 16);

        loginApi = new ApiClient(emailLoginActivity, this);
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // requestFeature must be called before setContentView, or the dialog throws when the
        // content is already set.
        progressDialog = new Dialog(this);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        Rect rect = new Rect();
        Window window1 = getWindow();
        window1.getDecorView().getWindowVisibleDisplayFrame(rect);
        window1.findViewById(android.R.id.content).getTop();

        try {
            if (Build.VERSION.SDK_INT >= 28) {
                EuiccManager euiccManager = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
                EsimHelper.isEuiccEnabled(euiccManager);
            }
        } catch (Exception ignore) {

        }



        // A saved referral code triggers a gift code lookup, whose reply is handled in the
        // gift_code_detail branch of onResult.
        if (!session.getFriendPartnerRefCode().isEmpty()) {
            loginApi.getGiftCodeDetails(session.getFriendPartnerRefCode(), session.getAppLanguageId());
        }
        toolbarTitle.setText("");
        try {
            Analytics.instance.screen("authen_email", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        IntentFilter filter = new IntentFilter("travel.eskimo.esim.app.NOTIFY_ACTIVITY");

        // API 33 and above goes through ReceiverHelper; older versions use ContextCompat with an
        // explicit flag.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverHelper.registerReceiver(this, notificationReceiver, filter);
        } else {
            ContextCompat.registerReceiver(emailLoginActivity, notificationReceiver, filter, 4);
        }


        etEmail.setHint("user@mail.example");
        String txtTitle = AppState.languageContents.emailLoginHeaderTitle;
        if (txtTitle == null) {
            txtTitle = "What’s your email?";
        }
        lblEmailTitle.setText(txtTitle);
        String txtEmail = AppState.languageContents.loginEmailTxtfield;
        if (txtEmail == null) {
            txtEmail = "Email";
        }
        lblEmail.setText(txtEmail);
        String txtButton = AppState.languageContents.emailLoginButtonContinueText;
        if (txtButton == null) {
            txtButton = "Send OTP";
        }
        txtContinue.setText(txtButton);

        String txtEnterNumber = AppState.languageContents.txtPleaseEnterValidEmail;
        if (txtEnterNumber == null) {
            txtEnterNumber = "Please enter a valid Email.";
        }
        enterMobileNumber.setText(txtEnterNumber);


        try {

            // Default English text and highlight words come from resources and constants. They are
            // replaced only when all three translations exist.
            String termsOfUse = getString(R.string.terms_of_use_and_privacy_policy_des).concat(getString(R.string.txt_terms_of_use)).concat(" ").concat(getString(R.string.txt_and)).concat(" ").concat(getString(R.string.txt_privacy_policy));
            String string = termsOfUse;
            String term = "Terms of Service";
            String policy = "Privacy Policy";

            String policy2nd = AppState.languageContents.accountIosSignUpTermPolicyHighlight2nd;
            String policy1st = AppState.languageContents.accountIosSignUpTermPolicyHighlight1st;
            String policyText = AppState.languageContents.accountIosSignUpTermPolicyText;
            if ((policy2nd != null) && (policy1st != null) && (policyText != null)) {
                term = policy1st;
                policy = policy2nd;
                // The first two "%@" placeholders are filled in order; English also inserts a line
                // break before the first highlight. For example, "Accept %@ and %@" becomes
                // "Accept \nTerms and Privacy".
                if (session.getAppLanguage().equals("en")) {

                    string = policyText.replaceFirst("%@", "\n".concat(policy1st)).replaceFirst("%@", policy2nd);
                } else {

                    string = policyText.replaceFirst("%@", policy1st).replaceFirst("%@", policy2nd);
                }
            }

            // If a highlight word does not occur in the final text, indexOf returns -1, setSpan
            // throws, and the catch shows the plain fallback text.
            int startTerm = string.indexOf(term);
            int endTerm = term.length() + startTerm;
            int startPolicy = string.indexOf(policy);
            int endPolicy = policy.length() + startPolicy;

            SpannableString spannableString = new SpannableString(string);
            Typeface typeface = Typeface.create(ResourcesCompat.getFont(this, R.font.inter_medium), Typeface.NORMAL);

            spannableString.setSpan(new LegalLinkSpan(this, 0), startTerm, endTerm, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new LegalLinkSpan(this, 1), startPolicy, endPolicy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The Typeface-based span is used only on API 28 and above; older versions keep the
            // link spans without the font.
            if (Build.VERSION.SDK_INT >= 28) {
                spannableString.setSpan(EsimHelper.createTypefaceSpan(typeface), startTerm, endTerm, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(EsimHelper.createTypefaceSpan(typeface), startPolicy, endPolicy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            bottomTerms.setText(spannableString);
            // LinkMovementMethod is needed for the clickable spans to receive taps; the
            // transparent highlight hides the tap flash.
            bottomTerms.setMovementMethod(LinkMovementMethod.getInstance());
            bottomTerms.setHighlightColor(Color.TRANSPARENT);
        } catch (Exception e) {
            bottomTerms.setText(getString(R.string.terms_of_use_and_privacy_policy_des).concat("\n").concat(getString(R.string.txt_terms_of_use)).concat(" ").concat(getString(R.string.txt_and)).concat(" ").concat(getString(R.string.txt_privacy_policy)));
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation((float) 0);

        mToolBar.setNavigationOnClickListener(new ActivityClickListener(this, 2));
        Freshchat.getInstance(this).setWebviewListener(this.webviewListener);

        Intent intent = getIntent();
        this.launchIntent = intent;
        if (intent.hasExtra("next_activity")) {
            this.launchIntent.getStringExtra("next_activity");
        }

        // The button starts unclickable; updateContinueButton turns it on once a valid email is
        // entered.
        btnNext.setClickable(false);

        // Touch, text-change and editor-action handlers are attached to the email field, the text
        // watcher with a gray close icon.
        etEmail.setOnTouchListener(new ClearIconTouchListener(this, 4));
        Drawable iconClearDrawable = getResources().getDrawable(R.drawable.ic_close_gray, getTheme());
        etEmail.addTextChangedListener(new ClearIconTextWatcher(this, iconClearDrawable, 0));
        etEmail.setOnEditorActionListener(new EditorActionHandler(this, 1));

    }

    @Override
    public final void onDestroy() {
        unregisterReceiver(notificationReceiver);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * A non-cancelable sheet where "not now" only dismisses and the update button uses an
     * ActivityClickListener. An HTML title is drawn in a WebView, and a plain title goes in the
     * note text.
     */
    public final void showRemindUpdateDialog(String title, String description, String buttonContent, String subButtonContent) {

        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        dialog.setContentView(getLayoutInflater().inflate(R.layout.remind_dialog, null));
        dialog.setCancelable(false);

        TextView btnUpdate = dialog.findViewById(R.id.btn_update);
        TextView btnNotNow = dialog.findViewById(R.id.btn_not_now);
        TextView txtNote = dialog.findViewById(R.id.txt_note);
        TextView txt_description = dialog.findViewById(R.id.textView27);
        LinearLayout title_update = dialog.findViewById(com.appsflyer.R.id.title);
        LinearLayout li_description = dialog.findViewById(R.id.li_description);
        btnNotNow.setText(subButtonContent);
        btnUpdate.setText(buttonContent);
        txtNote.setVisibility(View.GONE);
        txt_description.setVisibility(View.GONE);
        title_update.setVisibility(View.VISIBLE);
        li_description.setVisibility(View.VISIBLE);

        if (title != null) {
            if (securityChecker.isHtmlTag(title)) {
                txtNote.setVisibility(View.GONE);
                title_update.setVisibility(View.VISIBLE);
                WebView webView = new WebView(this);
                ActivityUtils.configureWebViewSettings(webView, "UTF-8", true, -1, -2);
                webView.setBackgroundColor(0);
                try {
                    // Wraps the title in a page that loads a bundled font from the app's assets;
                    // if building it fails, a plain centred page is loaded instead.
                    String customCss = "<html><style>\n        @font-face {\n            font-family: 'Bebas Neue';\n            src: url('file:///android_asset/fonts/bebas_neue_regular.ttf');\n        }\n        body {\n            font-family: 'Bebas Neue', sans-serif;\n        }\n    </style>\n    <body style=\"text-align: center;\" >" + title + "</body></html>";
                    webView.loadDataWithBaseURL(null, customCss, "text/html", "UTF-8", null);
                } catch (Exception e) {
                    String htmlContent = "<html><body style=\"text-align: center;\" >" + title + "</body></html>";
                    webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
                }

                title_update.addView(webView);
            } else {
                txtNote.setVisibility(View.VISIBLE);
                title_update.setVisibility(View.GONE);
                txtNote.setText(title);
            }
        }

        // The description's rendering is chosen by whether the title, not the description, is
        // HTML; a plain-text title puts the description in a normal TextView.
        if (securityChecker.isHtmlTag(title)) {
            WebView webView = new WebView(this);
            ActivityUtils.configureWebViewSettings(webView, "UTF-8", true, -1, -2);
            webView.setBackgroundColor(0);

            if (description != null) {

                String htmlContent = "<html><body style=\"text-align: center;\" >" + description + "</body></html>";
                webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
            }
            li_description.addView(webView);
        } else {
            txt_description.setText(description);
            txt_description.setVisibility(View.VISIBLE);
            li_description.setVisibility(View.GONE);
        }

        btnUpdate.setOnClickListener(new ActivityClickListener(this, 1));

        btnNotNow.setOnClickListener(view -> {
            dialog.dismiss();
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * A non-cancelable security alert sheet with a localized header and OK label; the server text
     * goes into a WebView, and OK is the only way to close it.
     */
    public final void showSecurityAlertDialog(String result) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        dialog.setContentView(getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null));
        dialog.setCancelable(false);

        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        TextView headerTextView = dialog.findViewById(R.id.header);

        String security_alert = AppState.languageContents.commonSecurityAlert;
        if (security_alert == null) {
            security_alert = getString(R.string.security_alert);
        }
        headerTextView.setText(security_alert);

        String txtOk = AppState.languageContents.ok;
        if (txtOk == null) {
            txtOk = getString(R.string.ok);
        }
        btnOk.setText(txtOk);
        LinearLayout li_webLayout = dialog.findViewById(R.id.li_web_view);
        WebView webView = new WebView(this);
        ActivityUtils.configureWebView(-1, -2, webView, 0, true);

        if (!securityChecker.isHtmlTag(result)) {
            String htmlContent = "<html><body style=\"color: #4A4A4A; text-align: center;\" ><p align=\"center\">" + result + "</p></body></html>";
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        } else {
            webView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
        }
        li_webLayout.addView(webView);
        securityChecker.saveLanguage(this, session.getAppLanguageName(), session.getAppLanguageId());

        btnOk.setOnClickListener(view -> dialog.dismiss());
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
