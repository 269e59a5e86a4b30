/*
 * Runs the work-email login screen. As the user types, textEmail enables the Continue card only
 * when the text matches the platform email pattern. LoginClick then runs device checks and
 * prepares a Play Integrity token, handing the outcome to listener objects. requestWorkerOtp posts
 * the device ID, email and a token hash through ApiClient. Each answer returns through onResult,
 * keyed by request code: success opens WorkEmailVerificationActivity, failure marks the field in
 * error, a security-alert code shows a web-view bottom sheet, and a successful version check can
 * show a force or remind update dialog. onCreate must run first, since it creates hotspotUtils,
 * sessionManager, loadingDialog and deviceId, which the other methods read.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.google.gson.JsonObject;

import app.core.TaggedHandler;
import app.device.AppHelper;
import app.prefs.Helpers;
import app.receiver.NetworkStateReceiver;
import launcher.ActivityLauncher;
import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import content.BankAccountContent;
import locale.LocaleHelper;

import travel.eskimo.esim.R;
import analytics.AnalyticsEvents;

public class WorkLoginActivity extends AppCompatActivity implements ResultListener {

    public static final int DEFAULT_STATE = 0;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    /**
     * Alias for this instance, passed as the Context to ApiClient, analytics, dialogs and intents
     * from inside listeners.
     */
    public final WorkLoginActivity activity = this;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.lbl_email)
    TextView lblEmail;
    @BindView(R.id.lbl_confirmation)
    TextView lblConfirmation;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.btn_next)
    MaterialCardView btnNext;
    @BindView(R.id.tf_email)
    TextView tfEmail;
    @BindView(R.id.txt_continue)
    TextView txtContinue;
    @BindView(R.id.txt_error_message)
    TextView txtErrorMessage;
    /**
     * Holds the launching intent, read in onCreate for a prefilled email.
     */
    public Intent intent;

    /**
     * Registered while the object is being constructed, so the launcher exists before onCreate and
     * before the activity starts.
     */
    public final ActivityLauncher activityLauncher = ActivityLauncher.register(this);

    public NetworkStateReceiver notifyReceiver;
    /**
     * Created in onCreate; requestWorkerOtp builds its own local client of the same type for each
     * request.
     */
    public ApiClient otpClient;
    public UserPreferences sessionManager;
    /**
     * Null until onCreate; shown by LoginClick and dismissed in onResult and onResume.
     */
    public Dialog loadingDialog;
    public TaggedHandler helper;
    public AppHelper hotspotUtils;
    /**
     * Settings.Secure.ANDROID_ID, read in onCreate; sent as udid and used as the input to the
     * request token hash.
     */
    public String deviceId;

    /**
     * Handed to Freshchat in onCreate as its web view listener.
     */
    public final WorkLoginCallback webviewListener = new WorkLoginCallback(this);

    @Override
    public final void attachBaseContext(Context newBase) {
        // The saved language (preference "app_language", default "en") is applied before super, so
        // the base context already carries that locale.
        LocaleHelper.setLocale(newBase, Helpers.getStringPref(newBase, "hotspotAppUser", 0, "app_language", "en"));
        super.attachBaseContext(newBase);
        // Called after super with an empty Configuration; the platform accepts an override only
        // before resources are first used, which is before onCreate.
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Each request code is tested separately with case-insensitive matching, so an unknown code
     * only dismisses the loading dialog.
     */
    @Override
    public final void onResult(String requestCode, String responseMessage, boolean success) {
        loadingDialog.dismiss();
        if (requestCode.equalsIgnoreCase("get_user_login")) {
            if (success) {
                // On success AppState.dataWallets is cleared, and the verification screen receives the
                // OTP next call, the email as currently typed, and AppState.isOtpSignUp as
                // is_sign_up. requestWorkerOtp sets that flag to false before each request.
                AppState.dataWallets = null;
                Intent i = new Intent(activity, WorkEmailVerificationActivity.class);
                i.putExtra("next_time", AppState.otpNextCall);
                i.putExtra("email_address", etEmail.getText().toString());
                i.putExtra("is_sign_up", AppState.isOtpSignUp);
                // The verification screen is launched only if some activity resolves the intent,
                // but the transition override below runs either way.
                if(i.resolveActivity(activity.getPackageManager())!=null){
                    activityLauncher.launch(i, new MultiCallbackListener(this, 15));
                }
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
            } else {
                // The analytics call is wrapped so that a logging failure still lets the error
                // text below be shown.
                try {
                    AnalyticsEvents.logRequestFailure(activity, "event_failed_OTP_request", "", responseMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                txtErrorMessage.setVisibility(View.VISIBLE);
                try {
                    // Server messages may contain markup; legacy HTML mode renders it, and any
                    // parsing exception falls back to showing the raw string.
                    txtErrorMessage.setText(Html.fromHtml(responseMessage, Html.FROM_HTML_MODE_LEGACY));
                } catch (Exception e) {
                    txtErrorMessage.setText(responseMessage);
                }
                // Error styling: the field gets the error background and the Continue card turns
                // gray and unclickable. The next edit runs textEmail, which clears both.
                etEmail.setBackground(getResources().getDrawable(R.drawable.otp_error_box_background, getTheme()));
                btnNext.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
                btnNext.setClickable(false);
            }
        }
        // Handled whatever the success flag is, and shown as a bottom sheet the user cannot
        // cancel.
        if (requestCode.equalsIgnoreCase("get_user_login_security_alert")) {
            try {
                AnalyticsEvents.logRequestFailure(activity, "event_failed_OTP_request", "", responseMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
            bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null));
            bottomSheetDialog.setCancelable(false);

            TextView btnOk = bottomSheetDialog.findViewById(R.id.btn_ok);
            TextView tvHeading = bottomSheetDialog.findViewById(R.id.header);

            // Server-provided language strings win; a null entry falls back to the bundled string
            // resource.
            String tvHeadingText = AppState.languageContents.commonSecurityAlert;
            tvHeading.setText(tvHeadingText != null ? tvHeadingText : getString(R.string.security_alert));
            String btnOkText = AppState.languageContents.ok;
            btnOk.setText(btnOkText != null ? btnOkText : getString(R.string.ok));

            ViewGroup li_web_view = (LinearLayout) bottomSheetDialog.findViewById(R.id.li_web_view);

            WebView webView_web_view = new WebView(this);
            ActivityUtils.configureWebView(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, webView_web_view, 0, true);

            // A message that isHtmlTag accepts is loaded as-is; plain text is wrapped in a
            // centered paragraph, e.g. Device blocked becomes <p align="center">Device blocked</p>
            // inside html and body tags.
            if(hotspotUtils.isHtmlTag(responseMessage)){
                webView_web_view.loadDataWithBaseURL(null, responseMessage, "text/html", "UTF-8", null);
            }else {
                webView_web_view.loadDataWithBaseURL(null, "<html><body><p align=\"center\">" + responseMessage + "</p></body></html>", "text/html", "UTF-8", null);
            }

            li_web_view.addView(webView_web_view);

            // The language ID and code stored in sessionManager are saved again through
            // hotspotUtils before the alert is shown.
            hotspotUtils.saveLanguage(activity, sessionManager.getLanguageId(), sessionManager.getLanguageCode());

            btnOk.setOnClickListener(new DismissClickListener(bottomSheetDialog, 23));

            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        }
        // Acts only on success. The updateMethod comparison is exact and case-sensitive, so any
        // value other than Force Update or Remind Update shows no dialog.
        if (requestCode.equalsIgnoreCase("check_version") && success) {
            try {
                if (AppState.versionDetail != null && AppState.versionDetail.updateMethod != null) {
                    if (AppState.versionDetail.updateMethod.equals("Force Update")) {
                        String reason = AppState.versionDetail.message;
                        showForceUpdateDialog(AppState.versionDetail.title, AppState.versionDetail.description, AppState.versionDetail.buttonContent);

                    } else if (AppState.versionDetail.updateMethod.equals("Remind Update")) {
                        String reason = AppState.versionDetail.message;
                        showRemindUpdateDialog(AppState.versionDetail.title, AppState.versionDetail.description, AppState.versionDetail.buttonContent, AppState.versionDetail.subButtonContent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the worker OTP request asynchronously; its outcome arrives later in onResult.
     */
    public final void requestWorkerOtp() {

        ApiClient otpClient = new ApiClient(activity, WorkLoginActivity.this);
        String hash = hotspotUtils.createRequestToken(deviceId);

        JsonObject json = new JsonObject();
        json.addProperty("udid", deviceId);
        json.addProperty("email", etEmail.getText().toString().trim());
        ActivityUtils.addJsonProperties(sessionManager, json, "languageId", "token", hash);
        json.addProperty("IsRetry", Boolean.FALSE);
        // The DeviceToken value is read from AppState.cashbackNote.
        json.addProperty("DeviceToken", AppState.cashbackNote);
        // Reset before every request; onResult forwards this flag to the verification screen as
        // is_sign_up.
        AppState.isOtpSignUp = false;

        // enqueue returns at once, so this method finishes before any response exists.
        otpClient.service.generateWorkerOtp(json).enqueue(new ApiResponseHandler(otpClient, 1));

    }

    /**
     * Full-screen update dialog the user cannot cancel. The whole body is inside one try block, so
     * any failure leaves no dialog instead of crashing.
     */
    public final void showForceUpdateDialog(String title, String description, String actionButton) {
        try {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View alertLayout = inflater.inflate(R.layout.force_dialog, null);
            Dialog myDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
            myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            myDialog.setContentView(alertLayout);
            myDialog.setCancelable(false);
            try {
                View root_container = alertLayout.findViewById(R.id.root_container);
                // The layout draws under the status bar (LAYOUT_FULLSCREEN below), so the root is
                // padded by the status bar's top inset to keep content visible.
                ViewCompat.setOnApplyWindowInsetsListener(root_container, (view, windowInsetsCompat) -> {
                    Insets statusBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
                    view.setPadding(0, statusBarInsets.top, 0, 0);
                    return windowInsetsCompat;
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                myDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                Window window = myDialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Only called below API 35; from Android 15 the window is edge-to-edge and the
                // status bar color setting no longer applies.
                if (Build.VERSION.SDK_INT < 35) {
                    window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            TextView tvTitle = myDialog.findViewById(com.appsflyer.R.id.title);
            TextView tvWhatsNewTitle = myDialog.findViewById(R.id.txt_whats_new);
            TextView tvWhatsNewThird = myDialog.findViewById(R.id.txt_bottom_content);
            LinearLayout li_description = myDialog.findViewById(R.id.li_description);
            Button btnUpdate = myDialog.findViewById(R.id.btn_update);

            tvTitle.setText(title);
            btnUpdate.setText(actionButton);
            // Missing "what's new" entries become empty text rather than null.
            String whatsNewTitle = AppState.languageContents.forceUpdateItem1Title;
            tvWhatsNewTitle.setText(whatsNewTitle != null ? whatsNewTitle : "");
            String whatsNewThird = AppState.languageContents.forceUpdateItem3Title;
            tvWhatsNewThird.setText(whatsNewThird != null ? whatsNewThird : "");

            // The description is rendered in a transparent WebView with JavaScript enabled. A null
            // description still adds the empty view.
            WebView webView_description = new WebView(this);
            WebSettings settings = webView_description.getSettings();
            settings.setDefaultTextEncodingName("UTF-8");
            settings.setJavaScriptEnabled(true);
            webView_description.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            webView_description.setBackgroundColor(0);
            webView_description.setVerticalScrollBarEnabled(false);
            webView_description.setHorizontalScrollBarEnabled(false);
            if(description != null){
                String finalData = "<html><body >" + description + "</body></html>";
                webView_description.loadDataWithBaseURL(null, finalData, "text/html", "UTF-8", null);
            }
            li_description.addView(webView_description);

            // The update button's action is delegated to ActivityClickListener with selector 1.
            btnUpdate.setOnClickListener(new ActivityClickListener(this, 1));

            if (!myDialog.isShowing()) {
                myDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reminder bottom sheet the user cannot cancel; "not now" dismisses it, "update" goes to
     * ActivityClickListener with selector 2.
     */
    public final void showRemindUpdateDialog(String title, String description, String actionButton, String laterButton) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.remind_dialog, null));
        bottomSheetDialog.setCancelable(false);

        TextView btnUpdate = bottomSheetDialog.findViewById(R.id.btn_update);
        TextView btnNotNow = bottomSheetDialog.findViewById(R.id.btn_not_now);
        TextView tvNote = bottomSheetDialog.findViewById(R.id.txt_note);
        TextView tvDescription = bottomSheetDialog.findViewById(R.id.textView27);
        LinearLayout li_title = bottomSheetDialog.findViewById(com.appsflyer.R.id.title);
        LinearLayout li_description = bottomSheetDialog.findViewById(R.id.li_description);
        btnNotNow.setText(laterButton);
        btnUpdate.setText(actionButton);
        // Default state: title and description shown as WebView containers, text views hidden. The
        // branches below switch to text views for plain content.
        tvNote.setVisibility(View.GONE);
        tvDescription.setVisibility(View.GONE);
        li_title.setVisibility(View.VISIBLE);
        li_description.setVisibility(View.VISIBLE);

        // With a null title neither branch runs, so li_title stays visible but empty.
        if (title != null) {
            if (hotspotUtils.isHtmlTag(title)) {
                tvNote.setVisibility(View.GONE);
                li_title.setVisibility(View.VISIBLE);
                WebView webView_title = new WebView(this);
                ActivityUtils.configureWebViewSettings(webView_title, "UTF-8", true, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                webView_title.setBackgroundColor(0);
                try {
                    // The embedded style applies a font from the app's assets to the title body.
                    String titleHtml = "<html><style>\n" +
                            "        @font-face {\n" +
                            "            font-family: 'Bebas Neue';\n" +
                            "            src: url('file:///android_asset/fonts/bebas_neue_regular.ttf');\n" +
                            "        }\n" +
                            "        body {\n" +
                            "            font-family: 'Bebas Neue', sans-serif;\n" +
                            "        }\n" +
                            "    </style>\n" +
                            "    <body style=\"text-align: center;\" >" + title + "</body></html>";
                    webView_title.loadDataWithBaseURL(null, titleHtml, "text/html", "UTF-8", null);
                } catch (Exception e) {
                    webView_title.loadDataWithBaseURL(null, "<html><body style=\"text-align: center;\" >" + title + "</body></html>", "text/html", "UTF-8", null);
                }
                li_title.addView(webView_title);
            } else {
                tvNote.setVisibility(View.VISIBLE);
                li_title.setVisibility(View.GONE);
                tvNote.setText(title);
            }
        }

        // Chooses the description's rendering by whether the title, not the description, is HTML.
        // An HTML title gives a centered WebView description; a plain title gives plain text.
        if (hotspotUtils.isHtmlTag(title)) {
            WebView webView_description = new WebView(this);
            ActivityUtils.configureWebViewSettings(webView_description, "UTF-8", true, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            webView_description.setBackgroundColor(0);
            if(description != null){
                String finalData = "<html><body style=\"text-align: center;\" >" + description + "</body></html>";
                webView_description.loadDataWithBaseURL(null, finalData, "text/html", "UTF-8", null);
            }
            li_description.addView(webView_description);
        } else {
            tvDescription.setText(description);
            tvDescription.setVisibility(View.VISIBLE);
            li_description.setVisibility(View.GONE);
        }

        btnUpdate.setOnClickListener(new ActivityClickListener(this, 2));
        btnNotNow.setOnClickListener(new DismissClickListener(bottomSheetDialog, 22));

        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind, and binding must precede
        // setSupportActionBar because mToolBar is only assigned by the binding.
        super.onCreate(savedInstanceState);

        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.work_activity_login);

        ButterKnife.bind(this);

        setSupportActionBar(mToolBar);

        try {
            // On API 35 and above, the app bar is padded by the status bar inset taken from the
            // content view's window insets.
            if (Build.VERSION.SDK_INT >= 35) {
                AppBarLayout appBar = findViewById(R.id.app_bar);

                (findViewById(android.R.id.content)).setOnApplyWindowInsetsListener((v, windowInsets) -> {
                    android.graphics.Insets statusBarInsets = windowInsets.getInsets(WindowInsets.Type.statusBars());
                    appBar.setPadding(0, statusBarInsets.top, 0, 0);
                    return windowInsets;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // hotspotUtils must exist before LoginClick, onResult or the update dialogs run, since all
        // of them call it.
        hotspotUtils = new AppHelper(this, 6);
        hotspotUtils.setLightStatusBar(this);
        toolbarTitle.setText("");

        // Receiver for the app's notify action, registered by different calls depending on whether
        // the API level is at least 33; onDestroy unregisters it.
        notifyReceiver = new NetworkStateReceiver(this, 12);
        IntentFilter wifi = new IntentFilter("travel.eskimo.esim.app.NOTIFY_ACTIVITY");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.google.firebase.messaging.e_2.u(this, notifyReceiver, wifi);
        } else {
            compat.ContextCompat.registerReceiver(activity, notifyReceiver, wifi, 0x4);
        }

        // Each label uses the server language string when present, otherwise the English literal
        // shown.
        lblEmail.setText(AppState.languageContents.confirmYourWorkEmail != null ? AppState.languageContents.confirmYourWorkEmail : "Log in with Corporate account");
        lblConfirmation.setText(AppState.languageContents.workLoginDes != null ? AppState.languageContents.workLoginDes : "We will send a One-Time Password (OTP) to your work email for verification.");
        tfEmail.setText(AppState.languageContents.loginCorporateWorkaccountTxtfield != null ? AppState.languageContents.loginCorporateWorkaccountTxtfield : "Work email");
        txtContinue.setText(AppState.languageContents.waLoginButtonContinueText != null ? AppState.languageContents.waLoginButtonContinueText : "Continue");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0f);

        // The toolbar back arrow's click is handled by ActivityClickListener with selector 0.
        mToolBar.setNavigationOnClickListener(new ActivityClickListener(this, 0));

        Freshchat.getInstance(activity).setWebviewListener(webviewListener);

        deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        intent = getIntent();
        if (intent.hasExtra("next_activity")) {
            String nextActivity = intent.getStringExtra("next_activity");
        }
        // An email passed in by the caller is prefilled; the explicit textEmail call below then
        // enables Continue if it is valid.
        if (intent.hasExtra("worker_email")) {
            etEmail.setText(intent.getStringExtra("worker_email"));
        }

        // Created here before any request, because requestWorkerOtp and onResult read
        // sessionManager.
        sessionManager = new UserPreferences(activity);
        otpClient = new ApiClient(activity, WorkLoginActivity.this);

        // Initialize a new rectangle instance.
        Rect r = new Rect();
        // Retrieve the window decor view.
        Window w = getWindow();
        View v = activity.getWindow().getDecorView();
        // Retrieve the visible window rect from the decor view.
        v.getWindowVisibleDisplayFrame(r);
        // Get the top of the content view.
        int top = w.findViewById(android.R.id.content).getTop();

        helper = new TaggedHandler(this, 16);

        // FEATURE_NO_TITLE has to be requested before setContentView, or the platform throws.
        loadingDialog = new Dialog(activity);
        loadingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.hotspot_progress_dialog);

        // Continue starts disabled; textEmail then evaluates the current text, so a valid
        // prefilled address enables it straight away.
        btnNext.setClickable(false);
        textEmail();

        // The keyboard's editor action is routed through EditorActionHandler with selector 11.
        etEmail.setOnEditorActionListener(new EditorActionHandler(this, 11));
    }


    @OnClick({R.id.btn_next})
    public void LoginClick() {

        hotspotUtils.disableViewTemporarily(btnNext);

        try {
            // Keyboard hiding is wrapped in a try so that a failure there never blocks the login
            // attempt.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!Helpers.isTextEmpty(etEmail)) {
            String email = etEmail.getText().toString();
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String networkOperatorName = telephonyManager.getNetworkOperatorName();
            // A network operator name of exactly "Android" is treated as a sign of an emulator.
            boolean isEmulator = "Android".equals(networkOperatorName);
            // Rooted, debug or emulated devices get a security alert instead of an OTP request.
            if (new AppHelper(this, 8, false).isDeviceRooted() || BankAccountContent.isDeviceCompromised() || hotspotUtils.isEmulator() || isEmulator) {
                hotspotUtils.showSecurityAlertDialog(activity, false);
                return;
            }
            loadingDialog.show();

            StandardIntegrityManager standardIntegrityManager = IntegrityManagerFactory.createStandard(activity);

            // Token preparation is asynchronous. Success goes to IntegrityProviderListener2, and
            // failure goes to a new WorkLoginCallback, separate from webviewListener.
            standardIntegrityManager.prepareIntegrityToken(
                    StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                            // Placeholder for the Google Cloud project number
                            .setCloudProjectNumber(242927134411L)
                            .build()).addOnSuccessListener(new IntegrityProviderListener2(this, new StandardIntegrityManager.StandardIntegrityTokenProvider[1]))
                    .addOnFailureListener(new WorkLoginCallback(this));

        }
    }

    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(notifyReceiver);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Closes a loading dialog left open, for example when returning from the verification
            // screen; any exception here is ignored.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    @OnTextChanged({R.id.et_email})
    public void textEmail() {
        if (txtErrorMessage.getVisibility() == View.VISIBLE) {
            txtErrorMessage.setVisibility(View.GONE);
            etEmail.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
        }
        if (!Helpers.isTextEmpty(etEmail)) {
            String email = ActivityUtils.getTrimmedText(etEmail);
            boolean isValidEmail = !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
            if (!isValidEmail) {
                btnNext.setClickable(false);
                btnNext.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
            } else {
                btnNext.setClickable(true);
                btnNext.setCardBackgroundColor(getResources().getColor(R.color.colorBlue19, getTheme()));
            }
        } else {
            btnNext.setClickable(false);
            btnNext.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
        }
    }
}
