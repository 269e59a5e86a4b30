/*
 * Runs the screen where the user types a four-digit code sent to an email address while linking an
 * account. onCreate reads the email, the next allowed resend time and an optional social id and
 * sign-in type from the launching intent, finishing at once when the email is missing. It then
 * fills the labels from AppState.languageContents, with built-in defaults, and starts the resend
 * countdown. verifyOtp and resendCode each show progressDialog and send a JSON request through an
 * ApiClient. Replies come back through onResult, which branches on the method name: a successful
 * verify login returns RESULT_OK, a failed one marks the boxes as wrong, a successful resend
 * restarts the countdown, and a security alert opens a bottom sheet.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarex.travel.hotspot.api.Api;

import base.BaseActivity;
import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import launcher.ActivityLauncher;
import locale.LocaleHelper;
import app.prefs.Helpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import text.StringFormatter;
import app.device.AppHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import travel.eskimo.esim.R;
import analytics.AnalyticsEvents;

/**
 * Acts as a ResultListener: every ApiClient created here receives this activity as its second
 * constructor argument.
 */
public class LinkAccountEmailVerificationActivity extends BaseActivity implements ResultListener {
    public final LinkAccountEmailVerificationActivity self = this;
    public ApiClient verifyPresenter;
    public String deviceId;
    public Intent launchIntent;
    public UserPreferences session;
    /**
     * Replaced in onCreate by the email_address extra, which getStringExtra can return as null.
     */
    public String email = "";
    /**
     * Created in onCreate and dismissed at the top of onResult for every reply, so a reply can
     * only be handled after onCreate has run.
     */
    public Dialog progressDialog;
    @BindView
    EditText otp1;
    @BindView
    EditText otp2;
    @BindView
    EditText otp3;
    @BindView
    EditText otp4;
    @BindView
    TextView subTitle;
    @BindView
    TextView resendCode;
    @BindView
    TextView clickHear;
    public AppHelper authHelper;
    @BindView
    AppBarLayout mAppBar;
    @BindView
    Toolbar mToolBar;
    @BindView
    TextView lblEnterCode;
    @BindView
    TextView txtErrorMessage;
    @BindView
    TextView toolbarTitle;
    /**
     * Stays 0 unless the intent carries both social_id and sign_in_type. In verifyOtp, 0 selects
     * "login_by_gmail" and any other value selects "login_by_facebook"; in onCreate, 3 selects a
     * different subtitle text.
     */
    public int signInType = DEFAULT_SIGN_IN_TYPE;
    public String socialId = "";
    public static final int DEFAULT_SIGN_IN_TYPE = 0;

    /**
     * Registers with ActivityLauncher as soon as the instance exists, before any lifecycle
     * callback.
     */
    public LinkAccountEmailVerificationActivity() {
        ActivityLauncher.register(this);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Reads app_language from the "hotspotAppUser" preferences, falling back to "en", and
        // applies that locale to base before super, so resources resolve in the chosen language.
        String languageCode = Helpers.getStringPref(base, "hotspotAppUser", 0, "app_language", "en");
        LocaleHelper.setLocale(base, languageCode);
        super.attachBaseContext(base);

        // Must stay ahead of any resource access, because ContextThemeWrapper rejects an override
        // configuration once its resources have been created.
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onResult(String methodName, String result, boolean isSuccess) {
        // Runs for every method name, including replies to resends and security alerts.
        progressDialog.dismiss();
        // The three checks are separate ifs compared case-insensitively, so each reply runs only
        // the block whose name it matches, and unknown names do nothing beyond the dismiss.
        if (methodName.equalsIgnoreCase("get_user_email_verify_login")) {
            if (isSuccess) {

                // The caller receives RESULT_OK with a "login_success" extra, and the screen
                // closes with a slide-down animation.
                Intent intent = new Intent();
                intent.putExtra("login_success", "login_success");
                setResult(RESULT_OK, intent);
                overridePendingTransition(R.anim.stay, R.anim.slide_down);
                this.finish();
            } else {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The failure is logged to analytics together with the server message. Any
                    // exception from logging is swallowed so the box reset below still runs.
                    AnalyticsEvents.logRequestFailure(LinkAccountEmailVerificationActivity.this, "event_failed_OTP_request", "", result);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Clears all four boxes, gives them the error background and moves focus to the
                // first box, so the whole code is typed again from the start.
                otp1.setText("");
                otp2.setText("");
                otp3.setText("");
                otp4.setText("");
                otp1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.otp_error_box_background, getTheme()));
                otp2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.otp_error_box_background, getTheme()));
                otp3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.otp_error_box_background, getTheme()));
                otp4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.otp_error_box_background, getTheme()));
                otp1.requestFocus();

                txtErrorMessage.setVisibility(View.VISIBLE);
                try {


                    // Raw newlines would be collapsed by Html.fromHtml, so they become <br> first;
                    // for example, "Wrong\ncode" shows on two lines. If HTML parsing throws, the
                    // unparsed text is shown instead.
                    String s = result.replaceAll("\n", "<br>");
                    Spanned htmlAsSpanned = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY);

                    txtErrorMessage.setText(htmlAsSpanned);
                } catch (Exception e) {

                    txtErrorMessage.setText(result);
                }
            }
        }
        if (methodName.equalsIgnoreCase("email_link_gen_otp")) {
            if (isSuccess) {
                // A successful resend restarts the countdown, using AppState.nextTime as the
                // next resend time.
                startResendCountdown(AppState.nextTime);
            } else {
                // A failed resend only shows a banner; the countdown and clickability of the
                // resend link are left as they were.
                authHelper.showErrorBanner(LinkAccountEmailVerificationActivity.this, result);
            }
        }
        if (methodName.equalsIgnoreCase("get_user_login_security_alert")) {


            // The security alert opens whether or not isSuccess is true. It uses a bottom sheet
            // that cannot be cancelled, so it closes only through its OK button.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(LinkAccountEmailVerificationActivity.this, R.style.TransparentBottomSheetDialogTheme);
            bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null));
            bottomSheetDialog.setCancelable(false);
            TextView btn_ok = bottomSheetDialog.findViewById(R.id.btn_ok);
            TextView textView = bottomSheetDialog.findViewById(R.id.header);

            String header = AppState.languageContents.commonSecurityAlert;
            // The localized header is used when present; otherwise the bundled string resource is
            // shown. The OK label below follows the same rule.
            textView.setText(header != null ? header : getString(R.string.security_alert));


            String txt_ok = AppState.languageContents.ok;
            btn_ok.setText(txt_ok != null ? txt_ok : getString(R.string.ok));

            LinearLayout linearLayout = bottomSheetDialog.findViewById(R.id.li_web_view);

            WebView myWebView = new WebView(LinkAccountEmailVerificationActivity.this);

            ViewUtils.configureWebView(-1, -2, myWebView, 0, true);

            // Text that authHelper considers HTML is loaded as it is. Plain text is wrapped in a
            // centered paragraph, so "Login blocked" becomes <html><body><p align="center">Login
            // blocked</p></body></html>.
            if (authHelper.isHtmlTag(result)) {

                myWebView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
            } else {
                String postData = StringFormatter.join("<html><body><p align=\"center\">", result, "</p></body></html>");
                myWebView.loadDataWithBaseURL(null, postData, "text/html", "UTF-8", null);
            }

            linearLayout.addView(myWebView);

            // When the alert is shown, the session's language name and id are stored through
            // authHelper.
            authHelper.saveLanguage(LinkAccountEmailVerificationActivity.this, session.getAppLanguageName(), session.getAppLanguageId());


            btn_ok.setOnClickListener(new DismissClickListener(bottomSheetDialog, 25));

            // Calls show only when the sheet is not already visible.
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        }
    }

    @OnClick
    public void resendCode() {


        txtErrorMessage.setVisibility(View.GONE);
        otp1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edit_text_border, getTheme()));
        otp2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edit_text_border, getTheme()));
        otp3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edit_text_border, getTheme()));
        otp4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edit_text_border, getTheme()));
        progressDialog.show();

        Api.getAPIService();

        self.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE).edit();

        // The request token is derived from the device's ANDROID_ID, which is also sent as udid.
        String token = this.authHelper.createRequestToken(deviceId);
        com.google.gson.JsonObject js = new com.google.gson.JsonObject();
        js.addProperty("udid", deviceId);
        js.addProperty("email", email);
        js.addProperty("languageId", session.getAppLanguageId());
        js.addProperty("token", token);
        js.addProperty("deviceToken", AppState.cashbackNote);
        // Both flags are sent as true, marking this as a repeated send within the account-linking
        // flow. The device field joins the manufacturer and the model with a space.
        js.addProperty("isLinkAccountAction", true);
        js.addProperty("IsRetry", true);
        js.addProperty("device", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
        verifyPresenter.resendEmailOtp(js);
    }

    // Converts the UTC resend time to local time; counts down while it lies ahead, else enables resending.
    public final void startResendCountdown(String nextTime) {
        // The value "1900-01-01T00:00:00" skips the whole countdown, leaving the resend texts
        // exactly as onCreate set them.
        if (!nextTime.equals("1900-01-01T00:00:00")) {
            try {
                // Drops any fraction of a second, so a time ending in ":30.123" becomes ":30"
                // before it is parsed with the pattern below.
                nextTime = nextTime.split("\\.")[0];
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                // The server time is read as UTC, formatted as device-local wall time, and parsed
                // back in the default zone. parse therefore points at the same moment, and its
                // distance from now is the time left.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = sdf.parse(nextTime);
                sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone(Calendar.getInstance().getTimeZone().getID()));
                String s = sdf.format(date);
                Date parse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(s);
                Date currentDate = new Date();

                String timeResetDidNotRecv = AppState.languageContents.authVerifyOtpDidNotReceiveOtp;


                String timeResetDidNotRecv1 = timeResetDidNotRecv != null ? timeResetDidNotRecv :
                        getString(R.string.did_not_receive);

                String timeResetResendin = AppState.languageContents.resendTheCode;


                if (timeResetResendin == null) {
                    timeResetResendin = getString(R.string.resend_code);
                }

                // Counts down only while the resend time is strictly in the future; a time 90
                // seconds ahead hands 90000 ms to the timer.
                if (parse.getTime() - currentDate.getTime() > 0) {


                    String timeReset = AppState.languageContents.authVerifyOtpResendInFormat;


                    // Without a localized format, an English prefix is used. Otherwise "0:%02d" is
                    // cut from the format, so "Resend in 0:%02d" becomes "Resend in ", leaving
                    // ResendCodeTimer to show the remaining time.
                    if (timeReset == null) {
                        timeReset = "Did not receive OTP? Resend in ";
                    } else {
                        timeReset = timeReset
                                .replace("0:%02d", "");
                    }
                    ResendCodeTimer restart_2 = new ResendCodeTimer(self, parse.getTime() - currentDate.getTime(), timeReset, timeResetDidNotRecv1, 1);
                    restart_2.start();

                } else {
                    // Once the time has passed, the resend link shows the did-not-receive text and
                    // becomes visible and clickable straight away.
                    resendCode.setText(timeResetDidNotRecv1);
                    clickHear.setVisibility(View.VISIBLE);

                    resendCode.setClickable(true);

                }


            } catch (ParseException e) {
                // An unparseable time is only printed, leaving the resend texts unchanged.
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_link_email_verification);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        try {
            // Only on API level 35 and above, the content view gets an insets listener built
            // around the app bar; any exception is printed and layout continues.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                AppBarLayout appBar = findViewById(R.id.app_bar);

                View decorView = findViewById(android.R.id.content);

                decorView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBar, 22));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        authHelper = new AppHelper(LinkAccountEmailVerificationActivity.this, 6);
        AppHelper.setStatusBarBlue(LinkAccountEmailVerificationActivity.this);


        // Text views are usable here only because ButterKnife.bind ran earlier; the toolbar title
        // is blanked and the labels are filled with localized text or English defaults.
        toolbarTitle.setText("");


        String timeResetPleaseSubTitle = AppState.languageContents.authEmailVerifyotpTitle;


        lblEnterCode.setText(timeResetPleaseSubTitle != null ? timeResetPleaseSubTitle :
                "Verify your email");

        String verifyOtpDidNotReceive = AppState.languageContents.verifyOtpDidNotReceived;


        resendCode.setText(verifyOtpDidNotReceive != null ? verifyOtpDidNotReceive :
                "Did not receive OTP?");

        String authVerifyotpResend = AppState.languageContents.authVerifyotpResend;


        clickHear.setText(authVerifyotpResend != null ? authVerifyotpResend :
                "Resend");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0f);

        mToolBar.setNavigationOnClickListener(new FinishActivityClickListener(this, 23));
        session = new UserPreferences(self);
        verifyPresenter = new ApiClient(self, this);
        progressDialog = new Dialog(this);
        // A window feature must be requested before content is set, so FEATURE_NO_TITLE comes
        // before setContentView on the dialog.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        // ANDROID_ID serves as udid and as the token source in both the verify and the resend
        // requests.
        deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Chains the boxes: each box's text watcher gets the next box, and the last box gets null.
        setupOtpInput(otp1, otp2);
        setupOtpInput(otp2, otp3);
        setupOtpInput(otp3, otp4);
        setupOtpInput(otp4, null);

        // When a friend partner referral code is stored, its gift details are requested with the
        // same presenter, whose reply also goes to onResult.
        if (!(session.getFriendPartnerRefCode().isEmpty())) {
            verifyPresenter.getGiftCodeDetails(session.getFriendPartnerRefCode(), session.getAppLanguageId());
        }
        launchIntent = getIntent();
        // The email extra is required; without it the activity finishes with a slide animation,
        // and all later setup except the listeners and the focus below is skipped.
        if (launchIntent != null && launchIntent.hasExtra("email_address")) {
            // The countdown starts from next_time before the email is read.
            startResendCountdown(launchIntent.getStringExtra("next_time"));
            email = launchIntent.getStringExtra("email_address");
            if (launchIntent.hasExtra("social_id") && launchIntent.hasExtra("sign_in_type")) {
                socialId = launchIntent.getStringExtra("social_id");
                signInType = launchIntent.getIntExtra("sign_in_type", DEFAULT_SIGN_IN_TYPE);
            }
            if (signInType == 3) {
                try {

                    String emailTxt = email == null ? "" : email;

                    String authEmailVerifyotpSubTitle = AppState.languageContents.emailVerificationHeaderLinkAccount;


                    if (authEmailVerifyotpSubTitle != null) {
                        subTitle.setText(authEmailVerifyotpSubTitle.replace("%@", emailTxt).replace("％@", emailTxt));
                    } else {
                        subTitle.setText("Sent to " + emailTxt);
                    }
                } catch (Exception e) {
                    subTitle.setText("");
                }
            } else {
                String authEmailVerifyotpSubTitle = AppState.languageContents.emailVerificationDescSocialLinkaccount;


                subTitle.setText(authEmailVerifyotpSubTitle != null ? authEmailVerifyotpSubTitle.replace("%@", email).replace("％@", email) : "Sent to ".concat(email));
            }
        } else {
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }


        // The editor action on the last box goes to EditorActionHandler, which receives this
        // activity and index 3.
        otp4.setOnEditorActionListener(new EditorActionHandler(this, 3));

        // Focus and the soft keyboard are requested 200 ms later on the first box rather than
        // immediately during onCreate.
        otp1.postDelayed(() -> {
            otp1.requestFocus();

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(otp1, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
    }

    /**
     * Attaches key, focus and click handlers to currentEdit, and a text watcher that also receives
     * nextEdit (null for the last box).
     */
    public final void setupOtpInput(EditText currentEdit, EditText nextEdit) {
        currentEdit.setOnKeyListener(new OtpBoxKeyListener(currentEdit, 1));
        currentEdit.setOnFocusChangeListener(new OtpBoxFocusListener(currentEdit, 1));
        currentEdit.setOnClickListener(new FocusOnClickListener(currentEdit, 1));
        currentEdit.addTextChangedListener(new ClearIconTextWatcher(this, nextEdit, 2));
    }

    public final void verifyOtp() {
        try {
            // The four boxes are joined and read as one int, so "0","4","1","7" gives 417, and the
            // code is sent as a number without its leading zero. An empty box or a non-digit makes
            // parseInt throw, which jumps to the toast below.
            int otp = Integer.parseInt(otp1.getText().toString() +
                    otp2.getText().toString() +
                    otp3.getText().toString() +
                    otp4.getText().toString());
            progressDialog.show();
            // A new ApiClient is built for each attempt instead of reusing verifyPresenter, with
            // this activity again passed as its listener.
            ApiClient apiClient = new ApiClient(self, this);

            String methodName = "";
            com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();
            jsonObject.addProperty("email", email);
            jsonObject.addProperty("otp", otp);
            jsonObject.addProperty("udid", deviceId);
            jsonObject.addProperty("languageId", session.getAppLanguageId());
            String token = this.authHelper.createAccessToken(deviceId);
            jsonObject.addProperty("token", token);
            jsonObject.addProperty("signInType", signInType);
            jsonObject.addProperty("socialId", socialId);
            // The method name handed to the callback depends only on signInType: 0 gives
            // "login_by_gmail" and every other value gives "login_by_facebook".
            if (signInType == DEFAULT_SIGN_IN_TYPE) {
                methodName = "login_by_gmail";
            } else {
                methodName = "login_by_facebook";
            }
            // The call is queued asynchronously, so progressDialog stays visible until a reply
            // reaches the callback.
            apiClient.apiService.verifyEmailOtp(jsonObject).enqueue(new app.core2.EditorActionListener2(apiClient, methodName, 0));
        } catch (Exception e) {

            // Any exception in the try block, not only a bad number, ends here and shows the
            // enter-four-digits toast.
            String errMsg = AppState.languageContents.verifyOtpEnter4Digit;


            authHelper.showErrorToast(LinkAccountEmailVerificationActivity.this, errMsg != null ? errMsg : "Enter the 4-digit code");
        }
    }
}
