/*
 * Runs the screen where the user enters a 4-digit code sent to their work email and asks for a new
 * code when needed. onCreate reads the email and the next resend time from the launching Intent,
 * links the four digit boxes into a chain and starts the resend countdown. Codes are sent by
 * verifyOtp, and resendCode runs device checks and an integrity-token request before a new code is
 * requested. Server replies come back to onResult, which picks the action by call name and uses
 * the same progressDialog, digit boxes and error label. onCreate must run first, because it
 * creates the dialog, helpers and preferences that every other method uses.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import base.BaseActivity;
import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.core.TaggedHandler;
import launcher.ActivityLauncher;
import locale.LocaleHelper;
import content.BankAccountContent;
import app.prefs.Helpers;
import text.StringFormatter;
import travel.eskimo.esim.R;
import analytics.AnalyticsEvents;

public class WorkEmailVerificationActivity extends BaseActivity implements ResultListener
{
    public static final int DEFAULT_FLAG = 0;
    public AppHelper otpHelper;
    /**
     * Set in onCreate from Settings.Secure android_id and sent with both verify and resend
     * requests.
     */
    public String udid;
    public Intent launchIntent;
    public ApiClient workerApi;
    public Dialog progressDialog;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.sendToAt)
    TextView sendToAt;
    @BindView(R.id.lbl_enter_code)
    TextView lblEnterCode;
    @BindView(R.id.resend_the_code)
    TextView resendCode;
    @BindView(R.id.resend)
    TextView resend;
    @BindView(R.id.otp1)
    EditText otp1;
    @BindView(R.id.otp2)
    EditText otp2;
    @BindView(R.id.otp3)
    EditText otp3;
    @BindView(R.id.otp4)
    EditText otp4;
    @BindView(R.id.txt_error_message)
    TextView txtErrorMessage;
    public final WorkEmailVerificationActivity self = this;

    /**
     * Empty until onCreate copies the email_address extra, then used in each request and passed on
     * to WorkLoginFinalActivity.
     */
    public String email = "";
    /**
     * Created in a field initializer, so it already exists when onResult uses it to open the final
     * login step.
     */
    public final ActivityLauncher activityResultHelper = ActivityLauncher.register(this);
    public UserPreferences sessionManager;
    public TaggedHandler signupNavigator;
    /**
     * Set as the Freshchat webview listener in onCreate; resendCode creates its own instance of
     * the same class as the integrity failure listener.
     */
    public final WorkEmailVerificationListener errorListener = new WorkEmailVerificationListener(this);

    @Override
    public final void attachBaseContext(Context newBase)
    {
        // Reads the saved language from the private "hotspotAppUser" preferences, using "en" when
        // none is stored, and applies it before super so this activity's resources load in that
        // language.
        String languageToLoad = Helpers.getStringPref(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en");
        LocaleHelper.applyLanguage(newBase, languageToLoad);
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Handles replies for three call names, each compared without regard to case; the checks are
     * separate ifs, so a name matching none of them only closes the progress dialog.
     */
    @Override
    public final void onResult(String callName, String result, boolean isSuccess) {
        // Every reply closes the dialog that verifyOtp or resendCode opened, whatever the call
        // name.
        progressDialog.dismiss();
        if (callName.equalsIgnoreCase("get_user_verify_login")) {
            if (isSuccess) {
                // A user who has finished signup returns to the caller with RESULT_OK and a
                // "login_success" extra; otherwise the code is accepted but signup continues in
                // WorkLoginFinalActivity.
                if (AppState.currentUser.isSignupProcessComplete) {
                    signupNavigator.setFirstTimeLaunchDone();
                    Intent intent2 = new Intent();
                    intent2.putExtra("login_success", "login_success");
                    setResult(Activity.RESULT_OK, intent2);
                    overridePendingTransition(R.anim.stay, R.anim.slide_down);
                    finish();
                } else {
                    Intent intent = new Intent(this, WorkLoginFinalActivity.class);
                    intent.putExtra("email_address", email);
                    // If no activity can handle the Intent, nothing is launched, but the slide
                    // animation below still runs.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        MultiCallbackListener callback = new MultiCallbackListener(this, 14);
                        activityResultHelper.launch(intent, callback);
                    }
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            } else {
                // A failed verify is logged, and a failure while logging is caught so the error
                // state is still shown below.
                try {
                    AnalyticsEvents.logRequestFailure(this, "event_failed_OTP_request", "", result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clears all four boxes, marks them with the error background and puts the cursor
                // back on the first box so the user can enter the code again.
                otp1.setText("");
                otp2.setText("");
                otp3.setText("");
                otp4.setText("");
                otp1.setBackground(getResources().getDrawable(R.drawable.otp_error_box_background, getTheme()));
                otp2.setBackground(getResources().getDrawable(R.drawable.otp_error_box_background, getTheme()));
                otp3.setBackground(getResources().getDrawable(R.drawable.otp_error_box_background, getTheme()));
                otp4.setBackground(getResources().getDrawable(R.drawable.otp_error_box_background, getTheme()));
                otp1.requestFocus();
                try {
                    // Newlines become <br> so a message over several lines keeps its breaks when
                    // read as HTML; if parsing throws, the raw text is shown instead.
                    String html = result.replaceAll("\n", "<br>");
                    txtErrorMessage.setText(Html.fromHtml(html, 0));
                } catch (Exception e) {
                    txtErrorMessage.setText(result);
                }
                txtErrorMessage.setVisibility(View.VISIBLE);
            }
        }
        if (callName.equalsIgnoreCase("get_user_login")) {
            if (isSuccess) {
                // On a successful resend, restarts the countdown from AppState.otpNextCall, which
                // must be non-null for startResendTimer.
                startResendTimer(AppState.otpNextCall);
            } else {
                // getClass() throws NullPointerException when otpHelper is null, so this acts as a
                // null check before the static call.
                otpHelper.getClass();
                AppHelper.showErrorBanner(this, result);
            }
        }
        if (callName.equalsIgnoreCase("get_user_login_security_alert")) {
            final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.error_dialog_dynamic_webview, null);
            dialog.setContentView(dialogView);
            // The sheet can't be dismissed by tapping outside it or pressing back; only the OK
            // button closes it.
            dialog.setCancelable(false);
            TextView btnOk = dialog.findViewById(R.id.btn_ok);
            TextView header = dialog.findViewById(R.id.header);
            // Localized header and button texts fall back to string resources when
            // AppState.languageContents has no value for them.
            String aa = AppState.languageContents.commonSecurityAlert;
            header.setText(aa != null ? aa : getString(R.string.security_alert));
            aa = AppState.languageContents.ok;
            btnOk.setText(aa != null ? aa : getString(R.string.ok));
            LinearLayout container = dialog.findViewById(R.id.li_web_view);
            WebView wv = new WebView(this);
            ActivityUtils.configureWebView(-1, -2, wv, 0, true);
            AppHelper helper = otpHelper;
            helper.getClass();
            // A reply that already contains HTML tags is loaded as it is; plain text is wrapped in
            // a centered paragraph so the WebView always gets a full page.
            if (AppHelper.isHtmlTag(result)) {
                wv.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
            } else {
                String cont = StringFormatter.concat("<html><body><p align=\"center\">", result, "</p></body></html>");
                wv.loadDataWithBaseURL(null, cont, "text/html", "UTF-8", null);
            }
            container.addView(wv);
            helper = otpHelper;
            UserPreferences prefs = sessionManager;
            String languageName = prefs.getAppLanguageName();
            String prefs2 = sessionManager.getAppLanguageId();
            helper.getClass();
            AppHelper.saveLanguage(this, languageName ,prefs2);
            btnOk.setOnClickListener(new DismissClickListener(dialog,21));
            // Shows the sheet only if it isn't already showing.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Sends the entered code together with email, udid, language id and an access token; the reply
     * reaches onResult as get_user_verify_login.
     */
    public final void verifyOtp(Integer code) {
        progressDialog.show();
        ApiClient apiClient = new ApiClient(self, this);
        com.google.gson.JsonObject v = new com.google.gson.JsonObject();
        v.addProperty("email", email);
        v.addProperty("otp", code);
        v.addProperty("udid", udid);
        UserPreferences prefs = sessionManager;
        v.addProperty("languageId", prefs.getAppLanguageId());
        v.addProperty("token", otpHelper.createAccessToken(udid));
        apiClient.service.verifyWorkerOtp(v).enqueue(new ApiResponseCallback(apiClient, 2));
    }

    /**
     * Takes a UTC timestamp for the next allowed resend and either starts a countdown or enables
     * Resend right away; input must be non-null.
     */
    public final void startResendTimer(String input) {
        // Any input equal to this fixed value skips the timer, so the resend controls stay as
        // onCreate set them.
        if (!input.equals("1900-01-01T00:00:00")) {
            try {
                // Define the UTC input format
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                inputFormat.setTimeZone(TimeZone.getTimeZone("UTC")); // Set input format to UTC
                // Drops any fractional seconds: text with a dot keeps only the part before the
                // first dot, and text without a dot is kept whole.
                String noFraction0 = input.split("\\.")[0];
                // Parse the input string to a Date object in UTC
                Date date = inputFormat.parse(noFraction0);
                // Define the desired output format
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                outputFormat.setTimeZone(TimeZone.getTimeZone(Calendar.getInstance().getTimeZone().getID())); // Set output format to local timezone
                // Format the Date object to the desired output format
                String input2 = outputFormat.format(date);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                String did_not_receive = AppState.languageContents.verifyOtpDidNotReceived;
                if(did_not_receive == null)
                {
                    did_not_receive = getString(R.string.did_not_receive);
                }
                String t_resend_code = did_not_receive;
                try {
                    // The string formatted in the device zone is parsed back in the same default
                    // zone, so input_resend is the same instant as the UTC value.
                    Date input_resend = dateFormat.parse(input2);
                    // Milliseconds left until a resend is allowed; for example, a resend time
                    // 45000 ms ahead gives 45000, so the countdown starts.
                    long diff = input_resend.getTime() - new Date().getTime();
                    if (diff > 0) {
                        String resendtitle = AppState.languageContents.waVerifyotpResendInFormat;
                        // Removes the literal "0:%02d" from the localized format and passes the
                        // remaining text to ResendCodeTimer along with the time left.
                        resendtitle = resendtitle != null ? resendtitle.replace("0:%02d", "") : "Did not receive OTP? Resend in ";
                        new ResendCodeTimer(this, diff, resendtitle, t_resend_code).start();
                    } else {
                        // The resend time has already passed, so Resend is shown and clickable at
                        // once.
                        resendCode.setText(t_resend_code);
                        resend.setVisibility(View.VISIBLE);
                        resendCode.setClickable(true);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the server for a new code, marking the request as a retry; the reply reaches onResult
     * as get_user_login.
     */
    public final void resendOtp()
    {
        ApiClient client = new ApiClient(self, this);
        String token2 = otpHelper.createRequestToken(udid);
        com.google.gson.JsonObject vars = new com.google.gson.JsonObject();
        vars.addProperty("UDID", udid);
        vars.addProperty("email", email);
        ActivityUtils.putLanguageAndToken(sessionManager, vars, "languageId", "token", token2);
        // DeviceToken is filled from AppState.cashbackNote as it stands.
        vars.addProperty("DeviceToken", AppState.cashbackNote);
        vars.addProperty("IsRetry", Boolean.TRUE);
        // Marks that the current code is not for signup.
        AppState.isOtpSignUp = false;
        client.service.generateWorkerOtp(vars).enqueue(new ApiResponseHandler(client, 1));
    }

    /**
     * Connects one digit box to the next box in the chain; the last box gets null because no box
     * follows it.
     */
    public final void setupOtpBox(EditText currentBox,EditText nextBox)
    {
        currentBox.setOnKeyListener(new OtpBoxKeyListener(currentBox, 4));
        currentBox.setOnFocusChangeListener(new OtpBoxFocusListener(currentBox,4));
        currentBox.setOnClickListener(new FocusOnClickListener(currentBox,4));
        currentBox.addTextChangedListener(new ClearIconTextWatcher(this,nextBox,10));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Portrait only, so rotation never recreates this screen.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_work_email_verification);
        // Must come before any use of the bound views below.
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        try
        {
            // From API 35, an insets listener on the content view adjusts the app bar's padding;
            // any exception here is printed and the screen carries on.
            if (Build.VERSION.SDK_INT >= 35)
            {
                AppBarLayout view = findViewById(R.id.app_bar);
                // Handle window insets on Android 15 and later
                findViewById(android.R.id.content).setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener(view,17));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        otpHelper = new AppHelper(this, 6);
        AppHelper.setLightStatusBar(this);
        toolbarTitle.setText("");
        String verify_title = AppState.languageContents.waEmailVerificationHeaderTitle;
        lblEnterCode.setText(verify_title != null ? verify_title : "Enter the 4-digit code");
        String value = AppState.languageContents.verifyOtpDidNotReceived;
        value = value != null ? value : "Did not receive OTP?";
        resendCode.setText(value);
        verify_title = AppState.languageContents.verifyOtpResend2;
        resend.setText(verify_title != null ? verify_title : "Resend");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0f);
        mToolBar.setNavigationOnClickListener(new BackNavigationClickListener(this,17));
        Freshchat.getInstance(this).setWebviewListener(errorListener);
        // Must be created before getFriendPartnerRefCode and getAppLanguageId are called below.
        sessionManager = new UserPreferences(self);
        workerApi = new ApiClient(self, this);
        signupNavigator = new TaggedHandler(this,16);
        progressDialog = new Dialog(this);
        // requestFeature has to run before setContentView on the dialog's window.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        udid = Settings.Secure.getString(getContentResolver(), "android_id");
        String code = sessionManager.getFriendPartnerRefCode();
        // Asks for gift code details only when a referral code is saved; the stored code is
        // expected to be non-null.
        if(!code.isEmpty())
        {
            String languageID = sessionManager.getAppLanguageId();
            ApiClient client = workerApi;
            client.getGiftCodeDetails(code, languageID);
        }
        launchIntent = getIntent();
        // Without an email_address extra there is nothing to verify, so the activity closes.
        if(launchIntent != null && launchIntent.hasExtra("email_address"))
        {
            String nextTime = launchIntent.getStringExtra("next_time");
            // Starts the countdown from the next_time extra before the email is read.
            startResendTimer(nextTime);
            email = launchIntent.getStringExtra("email_address");
            launchIntent.getBooleanExtra("is_sign_up", false);
            TextView sentToFeild = sendToAt;
            String sent_to = AppState.languageContents.verifyOtpSendTo;
            sent_to = sent_to != null ? sent_to.replace("%@", email).replace("\uff05@", email) : "Sent to ".concat(email);
            sentToFeild.setText(sent_to);
        }
        else
        {
            // finish() doesn't end onCreate, so the box setup below still runs.
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
        // Links the boxes otp1 to otp2 to otp3 to otp4; otp4 has no next box, and its editor
        // action is handled separately.
        setupOtpBox(otp1,otp2);
        setupOtpBox(otp2,otp3);
        setupOtpBox(otp3,otp4);
        setupOtpBox(otp4,null);
        otp4.setOnEditorActionListener(new EditorActionHandler(this,10));
        // Runs a ViewPostRunnable after a 200 ms delay.
        otp1.postDelayed(new ViewPostRunnable(this,8),200L);
    }

    /**
     * Clears any previous error, then resends only if the device checks pass.
     */
    @OnClick(R.id.resend)
    public void resendCode()
    {
        txtErrorMessage.setVisibility(View.GONE);
        otp1.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
        otp2.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
        otp3.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
        otp4.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
        TelephonyManager tm = (TelephonyManager) getSystemService (Context.TELEPHONY_SERVICE);
        String networkOperator = tm.getNetworkOperatorName ();
        // Treats a network operator name of exactly "Android" as one of the conditions that block
        // a resend.
        boolean malicious = "Android" .equals (networkOperator);
        AppHelper helper = new AppHelper(this, 8, false);
        otpHelper.getClass();
        // A rooted device, an unsafe environment, an emulator or that operator name shows a
        // security alert instead of resending.
        if (helper.isDeviceRooted() || BankAccountContent.isUnsafeEnvironment() || AppHelper.isEmulator() || malicious)
        {
            otpHelper.getClass();
            AppHelper.showSecurityAlertDialog(this, false);
        }
        else
        {
            // The progress dialog opened here is closed in onResult.
            progressDialog.show();
            StandardIntegrityManager integrityManager = IntegrityManagerFactory.createStandard(self);
            // One-element array handed to the success listener together with this activity.
            final StandardIntegrityManager.StandardIntegrityTokenProvider[] integrityTokenProvider = new StandardIntegrityManager.StandardIntegrityTokenProvider[1];
            StandardIntegrityManager.PrepareIntegrityTokenRequest.Builder builder =
            StandardIntegrityManager.PrepareIntegrityTokenRequest.builder();
            StandardIntegrityManager.PrepareIntegrityTokenRequest request = builder
            .setCloudProjectNumber(242927134411L)
            .build();
            Task<StandardIntegrityManager.StandardIntegrityTokenProvider> tokenProviderTask = integrityManager.prepareIntegrityToken(request);
            // The success and failure listeners receive the result of preparing an integrity
            // token.
            tokenProviderTask.addOnSuccessListener(new WorkEmailTokenProviderListener(this,integrityTokenProvider)).addOnFailureListener(new WorkEmailVerificationListener(this));
        }
    }
}
