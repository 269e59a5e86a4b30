/*
 * Collects a four-digit code sent to an email address, verifies it with the server, and lets the
 * user ask for a new code once a countdown ends. onCreate binds the views, applies localized texts
 * and wires the four digit boxes so focus moves forward on typing and back on delete. It also
 * starts the countdown from the launch extras and may request gift-code details. resendCode runs
 * device checks and gets a Play Integrity token before resendOtp sends the request, while
 * submitOtp joins the boxes into a number for verifyOtp. Server replies arrive in onResult, keyed
 * by a result string; giftAmount and isGift, set by the gift reply, are copied into the intents
 * that end the login.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import analytics.Analytics;
import base.BaseActivity;
import content.BankAccountContent;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import launcher.ActivityLauncher;
import locale.LocaleHelper;
import app.prefs.Helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import travel.eskimo.esim.R;
import analytics.AnalyticsEvents;

/**
 * Implements ResultListener so that every ApiClient built here with this as listener reports back
 * through onResult.
 */
public class EmailVerificationActivity extends BaseActivity implements ResultListener {
    // Google Cloud project number used for Play Integrity
    private static final long CLOUD_PROJECT_NUMBER = 242927134411L;
    public static final int NO_FLAGS = 0;

    /**
     * ButterKnife fills these view fields in onCreate, right after setContentView, so they are
     * null before that call.
     */
    @BindView(R.id.mAppBar)
    AppBarLayout mAppBar;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.lblEnterCode)
    TextView lblEnterCode;
    @BindView(R.id.subTitle)
    TextView subTitle;
    @BindView(R.id.resendCode)
    TextView resendCode;
    /**
     * The four boxes hold one digit each and are read in order otp1 to otp4 by submitOtp.
     */
    @BindView(R.id.otp1)
    EditText otp1;
    @BindView(R.id.otp2)
    EditText otp2;
    @BindView(R.id.otp3)
    EditText otp3;
    @BindView(R.id.otp4)
    EditText otp4;
    /**
     * Hidden when a resend starts and shown with the server's message when verification fails.
     */
    @BindView(R.id.txtErrorMessage)
    TextView txtErrorMessage;
    @BindView(R.id.clickHear)
    TextView clickHear;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    /**
     * Alias of this, used as the context for ApiClient, UserPreferences and the integrity manager.
     */
    final EmailVerificationActivity activity = this;
    /**
     * Stays empty unless the launch intent carries both "next_time" and "email_address".
     */
    String emailAddress = "";

    ApiClient apiClient;
    Intent launchIntent;
    /**
     * Built once in onCreate, shown by resendCode and verifyOtp, and dismissed by the onResult
     * branches and by onDestroy.
     */
    Dialog progressDialog;
    UserPreferences session;
    AppHelper authHelper;

    /**
     * Registration with the result registry must happen before the activity is started, which is
     * why it sits in the constructor; the callback body is empty.
     */
    public EmailVerificationActivity() {
        registerForActivityResult(new RequestPermission(), isGranted -> {
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Reads the saved language from the "hotspotAppUser" preferences, defaulting to "en", and
        // applies it before super so that resources of this activity resolve in that locale.
        String languageCode = Helpers.getStringPref(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en");

        LocaleHelper.setLocale(newBase, languageCode);
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }
    /**
     * Field initializers run during construction, so this launcher is registered before onCreate,
     * as the result API requires.
     */
    private final ActivityLauncher activityLauncher = ActivityLauncher.registerForResult(this);
    /**
     * Set only by the gift_code_detail reply, as value plus unit or a fixed "500MB", and passed on
     * in the login result intents.
     */
    String giftAmount = "";
    boolean isGift = false;
    String androidId;
    /**
     * True only when EuiccManager reports eSIM as enabled on API 28 or later; sent to the server
     * in verifyOtp.
     */
    boolean isDeviceCompatible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_email_verification);
        // Must follow setContentView, because binding looks the ids up in the inflated layout.
        ButterKnife.bind(EmailVerificationActivity.this);

        setSupportActionBar(mToolBar);
        try {
            // On API 35 and later the content is laid out under the status bar, so the app bar top
            // padding is set to its original value plus the status bar inset.
            if (android.os.Build.VERSION.SDK_INT >= 35) {
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                View contentView = findViewById(android.R.id.content);
                // Read once outside the listener so repeated inset dispatches don't stack; with
                // padding 8 and inset 24 the padding stays 32 on every pass rather than growing to
                // 56.
                final int appBarPaddingTop = appBarLayout.getPaddingTop();
                contentView.setOnApplyWindowInsetsListener((v, insets) -> {
                    int topInset = insets.getInsets(WindowInsets.Type.statusBars()).top;

                    appBarLayout.setPadding(
                            appBarLayout.getPaddingLeft(),
                            appBarPaddingTop + topInset,                    // add status bar height
                            appBarLayout.getPaddingRight(),
                            appBarLayout.getPaddingBottom()
                    );

                    return insets;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // EuiccManager needs API 28; any exception from the service lookup leaves the flag
            // false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                isDeviceCompatible = ((EuiccManager) getSystemService(Context.EUICC_SERVICE)).isEnabled();
            }
        } catch (Exception e) {
            isDeviceCompatible = false;
        }
        authHelper = new AppHelper(this, 6);
        AppHelper.setLightStatusBar(this);
        toolbarTitle.setText("");
        try {
            Analytics.tracker.screen("authen_email_otp", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each label falls back to built-in text when the downloaded language contents lack that
        // key.
        lblEnterCode.setText(AppState.languageContents.authEmailVerifyotpTitle == null ? "Verify your email" : AppState.languageContents.authEmailVerifyotpTitle);
        subTitle.setText(AppState.languageContents.emailVerificationHeaderDesc == null ? getString(R.string.send_to_you_at) : AppState.languageContents.emailVerificationHeaderDesc);
        clickHear.setText(AppState.languageContents.authVerifyotpResend == null ? "Resend" : AppState.languageContents.authVerifyotpResend);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0.0f);
        mToolBar.setNavigationOnClickListener(new FinishActivityClickListener(this, 16));

        Freshchat.getInstance(this).setWebviewListener(webViewListener);
        session = new UserPreferences(activity);
        apiClient = new ApiClient(activity, this);
        SharedPreferences mPrefs = getSharedPreferences("intro_hotspot_app", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPrefs.edit();

        progressDialog = new Dialog(EmailVerificationActivity.this);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        // The device id is sent as "udid" and is also the input to both request tokens built by
        // authHelper.
        androidId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        // Chains the boxes otp1 to otp2 to otp3 to otp4; the last gets null as next, so it has no
        // box to move forward to.
        bindOtpBox(otp1, otp2);
        bindOtpBox(otp2, otp3);
        bindOtpBox(otp3, otp4);
        bindOtpBox(otp4, null);

        // Gift details are requested only while a referral code is stored; the reply is handled in
        // onResult under "gift_code_detail".
        if (!session.getFriendPartnerRefCode().isEmpty()) {
            apiClient.getGiftCodeDetails(session.getFriendPartnerRefCode(), session.getAppLanguageId());
        }

        launchIntent = getIntent();
        // Both extras are required; without them emailAddress stays empty and no countdown starts.
        if (launchIntent != null && launchIntent.hasExtra("next_time") && launchIntent.hasExtra("email_address")) {
            emailAddress = launchIntent.getStringExtra("email_address");
            startResendCountdown(launchIntent.getStringExtra("next_time"));
            launchIntent.getBooleanExtra("is_sign_up", false);

            // Puts the address in place of the "%@" placeholder and of its full-width percent
            // variant, or uses a plain English sentence when the localized text is missing.
            subTitle.setText(
                    AppState.languageContents.emailVerificationHeaderDesc != null
                            ? AppState.languageContents.emailVerificationHeaderDesc
                            .replace("%@", emailAddress).replace("\uff05@", emailAddress)
                            : "Sent to ".concat(emailAddress)
            );
        }

        otp4.setOnEditorActionListener(new EditorActionHandler(this, 2));

        // The 200 ms delay gives the layout time to attach before focus is requested and the soft
        // keyboard is shown.
        otp1.postDelayed(()->{
            otp1.requestFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(otp1, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
    }

    /**
     * The sentinel "1900-01-01T00:00:00" means no wait is known, and the method then leaves the
     * resend UI unchanged.
     */
    private void startResendCountdown(String nextTimeRaw) {
        if (!nextTimeRaw.equals("1900-01-01T00:00:00")) {
            try {
                // Drop fractional seconds if present
                String cleanedNextTime = nextTimeRaw.split("\\.")[0];
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

                // The server time is read as UTC and then rewritten in the device zone.
                inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date nextDateTime = inputFormat.parse(cleanedNextTime);

                // Convert to local timezone
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                outputFormat.setTimeZone(TimeZone.getTimeZone(Calendar.getInstance().getTimeZone().getID()));
                String localNextTime = outputFormat.format(nextDateTime);

                SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                String resendText = AppState.languageContents.authVerifyOtpDidNotReceiveOtp ==null?getString(R.string.did_not_receive):AppState.languageContents.authVerifyOtpDidNotReceiveOtp;
                String resendKey = AppState.languageContents.resendTheCode ==null?  getString(R.string.resend_code): AppState.languageContents.resendTheCode;
                // localFormat uses the default zone, the same zone outputFormat wrote in, so
                // localDate is the same instant as nextDateTime and the difference below compares
                // it with now.
                Date localDate = localFormat.parse(localNextTime);
                Date now = new Date();

                long millisDiff = localDate.getTime() - now.getTime();

                // With the server time 45 s ahead, millisDiff is 45000 and the timer runs; at zero
                // or below, the resend prompt appears at once.
                if (millisDiff > 0) {
                    // Strips the "0:%02d" part from the localized format so that only its leading
                    // text is passed to the timer.
                    String resendInFormat = AppState.languageContents.authVerifyOtpResendInFormat == null ? "Did not receive OTP? Resend in " : AppState.languageContents.authVerifyOtpResendInFormat.replace("0:%02d","");
                    new ResendCodeTimer(this, millisDiff, resendInFormat, resendText,0).start();
                } else {
                    resendCode.setText(resendText);
                    clickHear.setVisibility(View.VISIBLE);
                    resendCode.setClickable(true);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void bindOtpBox(EditText current, EditText next) {
        current.setOnKeyListener((v, keyCode, event) -> {
            // On delete in an empty box, move back to the previous box
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (current.getText().toString().isEmpty()) {
                    View previous = current.focusSearch(View.FOCUS_LEFT);
                    if (previous != null) previous.requestFocus();
                }
            }
            return false;
        });

        // Selecting all text on focus or click means the next digit typed replaces the old one
        // instead of being added to it.
        current.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                current.setSelection(0, current.getText().length());
            }
        });

        current.setOnClickListener(v -> {
            current.setSelection(0, current.getText().length());
        });

        // The watcher receives the following box, which is null for otp4.
        current.addTextChangedListener(new ClearIconTextWatcher(this, next, 1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Dismissing here keeps a dialog that is still showing from outliving its window.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.resendCode)
    public void resendCode() {
        // Clears any earlier error message and restores the normal borders before a new code is
        // requested.
        txtErrorMessage.setVisibility(View.GONE);
        otp1.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
        otp2.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
        otp3.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
        otp4.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        String networkOperatorName = telephonyManager.getNetworkOperatorName();
        boolean isAndroidNetwork = "Android".equals(networkOperatorName);


        // If any device check fails, a security alert is shown and the method returns before the
        // progress dialog or any network call.
        if (new AppHelper(this, 8, false).isDeviceRooted() || BankAccountContent.isDeviceTampered() || authHelper.isEmulator() || isAndroidNetwork) {
            authHelper.showSecurityAlertDialog(this, false);
            return;
        }
        // Stays visible through the integrity step and is dismissed in onResult when the code
        // request replies.
        progressDialog.show();

        long nonceFromServer=42;
        StandardIntegrityManager standardIntegrityManager = IntegrityManagerFactory.createStandard(activity);
        // A one-element array lets the lambda store the provider, since locals used in lambdas
        // must be effectively final.
        StandardIntegrityManager.StandardIntegrityTokenProvider[] integrityTokenProvider = new StandardIntegrityManager.StandardIntegrityTokenProvider[1];

        // Two steps: a token provider is prepared for the cloud project, then a token is requested
        // with the string form of nonceFromServer as request hash. Only on success of both does
        // resendOtp run, with the token stored in AppState.cashbackNote; either failure goes to an
        // EmailVerificationWebListener.
        standardIntegrityManager.prepareIntegrityToken(
                StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                        .setCloudProjectNumber(CLOUD_PROJECT_NUMBER)
                        .build()).addOnSuccessListener(tokenProvider -> {
            integrityTokenProvider[0] = tokenProvider;
            tokenProvider.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
                            .setRequestHash(String.valueOf(nonceFromServer))
                            .build())
                    .addOnSuccessListener(response -> {
                        AppState.cashbackNote = response.token();
                        resendOtp();
                    })
                    .addOnFailureListener(new EmailVerificationWebListener(this));
        }).addOnFailureListener(new EmailVerificationWebListener(this));
    }
    /**
     * Created at construction, so it is already set when onCreate hands it to Freshchat.
     */
    private final EmailVerificationWebListener webViewListener=new EmailVerificationWebListener(this);
/**
 * Must run after the integrity token is stored, because "deviceToken" reads AppState.cashbackNote;
 * "IsRetry" marks the request as a resend.
 */
public void resendOtp(){
    try {
        AnalyticsEvents.logUserEvent(this, "", "event_resend_OTP_request", "logged_out", "", "false", "false");
    } catch (Exception e) {
        e.printStackTrace();
    }
    // A fresh client per request, reporting to the same onResult.
    ApiClient apiClient = new ApiClient(activity, this);
    String token = authHelper.createRequestToken(androidId);
    com.google.gson.JsonObject phoneJsonParams = new com.google.gson.JsonObject();
    phoneJsonParams.addProperty("udid", androidId);
    phoneJsonParams.addProperty("email", emailAddress);
    phoneJsonParams.addProperty("languageId", session.getAppLanguageId());
    phoneJsonParams.addProperty("token", token);
    phoneJsonParams.addProperty("deviceToken", AppState.cashbackNote);
    phoneJsonParams.addProperty("IsRetry", true);

    apiClient.requestEmailOtp(phoneJsonParams);

}

    /**
     * Dispatches on the result string, ignoring case; the checks are independent ifs, and each key
     * matches just one branch.
     */
    @Override
    public void onResult(String result, String response, boolean isSuccessful) {

        if (result.equalsIgnoreCase("get_user_verify_login")) {
            if (isSuccessful) {
                // A non-empty user token means login is complete and the activity finishes with
                // RESULT_OK; an empty one sends the user on to LoginFinalActivity with
                // email_signup set.
                if (!AppState.currentUser.token.isEmpty()) {
                    if (AppState.userDetails != null)
                        AnalyticsEvents.logUserEvent(this, AppState.userDetails.userReferralCode, "event_validate_OTP", "logged_in", "",
                                AppState.userDetails.hasUsedDataPlan + "", AppState.userDetails.isHasDataPlan + "");
                    else
                        AnalyticsEvents.logUserEvent(this, "", "event_validate_OTP", "logged_out", "", "false", "false");
                    try {
                        HashMap<String, String> props = new HashMap<>();
                        props.put("auth_method", "email");
                        Analytics.tracker.capture("event_complete_log_in", null, props, null, null, null, new Date());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The caller reads these extras, including the gift data set by an earlier
                    // gift_code_detail reply, so a late gift reply is not included.
                    Intent resultDataIntent = new Intent();
                    resultDataIntent.putExtra("login_success", "login_success");
                    resultDataIntent.putExtra("gift_amount", giftAmount);
                    resultDataIntent.putExtra("check_is_gift", isGift);

                    setResult(RESULT_OK, resultDataIntent);
                    overridePendingTransition(R.anim.stay, R.anim.slide_down);
                    finish();
                } else {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent loginIntent = new Intent(EmailVerificationActivity.this, LoginFinalActivity.class);
                    loginIntent.putExtra("gift_amount", giftAmount);
                    loginIntent.putExtra("email_address", emailAddress);
                    loginIntent.putExtra("email_signup", true);
                    // Launches only when some activity resolves the intent; the result comes back
                    // through MultiCallbackListener.
                    if (loginIntent.resolveActivity(getPackageManager()) != null) {
                        activityLauncher.launch(loginIntent,
                                new MultiCallbackListener(this, 5));
                    }
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            } else {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    AnalyticsEvents.logRequestFailure(this, "event_failed_OTP_request", "", response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed verification empties all boxes, marks them with the error background
                // and returns focus to the first, so the user can type the code again.
                otp1.setText("");
                otp2.setText("");
                otp3.setText("");
                otp4.setText("");
                otp1.setBackground(getResources().getDrawable(R.drawable.otp_error_box_background, getTheme()));
                otp2.setBackground(getResources().getDrawable(R.drawable.otp_error_box_background, getTheme()));
                otp3.setBackground(getResources().getDrawable(R.drawable.otp_error_box_background, getTheme()));
                otp4.setBackground(getResources().getDrawable(R.drawable.otp_error_box_background, getTheme()));
                otp1.requestFocus();



                txtErrorMessage.setVisibility(View.VISIBLE);


                try {
                    // Newlines become <br> so that line breaks survive HTML parsing; if parsing
                    // throws, the raw text is shown instead.
                    String verify_response = response.replaceAll("\n", "<br>");
                    txtErrorMessage.setText(Html.fromHtml(verify_response, Html.FROM_HTML_MODE_LEGACY));
                } catch (Exception e) {
                    txtErrorMessage.setText(response);
                }

            }
        }
        if (result.equalsIgnoreCase("email_gen_otp")) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isSuccessful) {
                // On success the countdown restarts from the next allowed time held in
                // AppState.otpNextCall.
                startResendCountdown(AppState.otpNextCall);
            } else {
                final BottomSheetDialog dialog = new BottomSheetDialog(EmailVerificationActivity.this, R.style.TransparentBottomSheetDialogTheme);
                dialog.setContentView(getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null));
                dialog.setCancelable(false);
                TextView header = dialog.findViewById(R.id.header);
                TextView txt_descriptions = dialog.findViewById(R.id.btn_ok);
                LinearLayout layout = dialog.findViewById(R.id.li_web_view);
                WebView webView = new WebView(this);
                ActivityUtils.setupWebView(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, webView, 0, true);

                // Responses that already contain HTML are loaded as they are; plain text is
                // wrapped in a centered paragraph.
                if (authHelper.isHtmlTag(response)) {
                    webView.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);
                } else {
                    webView.loadDataWithBaseURL(null, "<html><body>"
                            + "<p align=\"center\">"
                            + response
                            + "</p>"
                            + "</body></html>", "text/html", "UTF-8", null);
                }



                layout.addView(webView);
                header.setText(AppState.languageContents.commonOops_ == null ? getString(R.string.oops) : AppState.languageContents.commonOops_);
                txt_descriptions.setText(AppState.languageContents.ok == null ? getString(R.string.ok) : AppState.languageContents.ok);
                authHelper.saveLanguage(this, session.getAppLanguageName(), session.getAppLanguageId());
                txt_descriptions.setOnClickListener(new DismissClickListener3(dialog, 15));
                try {
                    if (!dialog.isShowing())
                        dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This branch shows its dialog whether or not isSuccessful is set.
        if (result.equalsIgnoreCase("get_user_login_security_alert")) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            final BottomSheetDialog dialog = new BottomSheetDialog(EmailVerificationActivity.this, R.style.TransparentBottomSheetDialogTheme);
            dialog.setContentView(getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null));
            dialog.setCancelable(false);
            TextView txt_descriptions = dialog.findViewById(R.id.btn_ok);
            TextView header = dialog.findViewById(R.id.header);
            header.setText(AppState.languageContents.commonSecurityAlert == null ? getString(R.string.security_alert) : AppState.languageContents.commonSecurityAlert);
            txt_descriptions.setText(AppState.languageContents.ok == null ? getString(R.string.ok) : AppState.languageContents.ok);

            LinearLayout layout = dialog.findViewById(R.id.li_web_view);
            WebView webView = new WebView(this);
            ActivityUtils.setupWebView(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, webView, 0, true);

            if (authHelper.isHtmlTag(response)) {
                webView.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);
            } else {
                webView.loadDataWithBaseURL(null, "<html><body>"
                        + "<p align=\"center\">"
                        + response
                        + "</p>"
                        + "</body></html>", "text/html", "UTF-8", null);
            }


            layout.addView(webView);
            authHelper.saveLanguage(this, session.getAppLanguageName(), session.getAppLanguageId());
            txt_descriptions.setOnClickListener(new DismissClickListener3(dialog, 16));
            if (!dialog.isShowing())
                dialog.show();


        }
        if (result.equalsIgnoreCase("gift_code_detail")) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reset on every reply, so only a matching code type below marks the code as a gift.
            isGift = false;
            if (isSuccessful) {
                try {
                    if (AppState.esimPlanDetail != null) {
                        // For these types the amount is value followed by unit, so 5 and "GB" give
                        // "5GB"; type 6 gets a fixed "500MB" and isGift stays false.
                        if (AppState.esimPlanDetail.codeType == 0 || AppState.esimPlanDetail.codeType == 1 ||
                                AppState.esimPlanDetail.codeType == 2 || AppState.esimPlanDetail.codeType == 4 ||
                                AppState.esimPlanDetail.codeType == 7 || AppState.esimPlanDetail.codeType == 8 ||
                                AppState.esimPlanDetail.codeType == 9) {
                            isGift = true;
                            giftAmount = AppState.esimPlanDetail.amountValue + AppState.esimPlanDetail.amountUnit;

                        } else if (AppState.esimPlanDetail.codeType == 6) {
                            giftAmount = "500MB";
                        } else {
                            // Clearing the stored code for unknown types, a missing plan, an
                            // exception or a failed reply stops onCreate from requesting its
                            // details again.
                            session.setFriendPartnerRefCode("");

                        }
                    } else {

                        session.setFriendPartnerRefCode("");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    session.setFriendPartnerRefCode("");

                }
            } else {
                session.setFriendPartnerRefCode("");

            }
        }
    }


    /**
     * The parameter emailAddress hides the field of the same name; submitOtp passes the field in.
     */
    void verifyOtp(Integer otpNumber, String emailAddress) {
        progressDialog.show();
        ApiClient apiClient = new ApiClient(activity, this);
        com.google.gson.JsonObject phoneJsonParams = new com.google.gson.JsonObject();
        phoneJsonParams.addProperty("OTP", otpNumber);
        phoneJsonParams.addProperty("udid", androidId);
        phoneJsonParams.addProperty("languageId", session.getAppLanguageId());
        phoneJsonParams.addProperty("email", emailAddress);
        // The basic token is built from the device id and the eSIM flag, and the same flag is also
        // sent separately.
        phoneJsonParams.addProperty("token", authHelper.createBasicToken(androidId, isDeviceCompatible));
        phoneJsonParams.addProperty("phoneName", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
        phoneJsonParams.addProperty("isDeviceCompatible", isDeviceCompatible);

        // Sent asynchronously; the reply goes to ResponseCallback, built with this client.
        apiClient.service.verifyEmailOtp(phoneJsonParams)
                .enqueue(new ResponseCallback(apiClient, 20));
    }

    public void submitOtp() {
        try {
            // The digits are joined and parsed as an int, so leading zeros are dropped: 0, 4, 2, 7
            // gives 427.
            int otpNumber = Integer.parseInt(
                    otp1.getText().toString() +
                            otp2.getText().toString() +
                            otp3.getText().toString() +
                            otp4.getText().toString());
            verifyOtp(otpNumber, emailAddress);
        } catch (Exception e) {
            authHelper.showErrorToast(EmailVerificationActivity.this,
                    AppState.languageContents.verifyOtpEnter4Digit == null ?
                            "Enter the 4-digit code" : AppState.languageContents.verifyOtpEnter4Digit);
        }
    }

}
