/*
 * Collects a worker's first name, last name and work email, then sends them as a sign-up request
 * and reacts to the outcome. onCreate localises the labels, fills the fields from the launch
 * intent and then from AppState.currentUser, and registers a broadcast receiver that onDestroy
 * unregisters. Each text change calls updateContinueButton, so Continue is enabled only while all
 * three fields hold text. actionContinue validates the input, shows progressDialog and enqueues
 * workerSignUp through an ApiClient that holds this activity as its ResultListener. onResult then
 * finishes with RESULT_OK or shows an error sheet, and it also handles the version-check tag by
 * showing a force or remind update dialog.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.appsflyer.AppsFlyerLib;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.api.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.callback.ResultDispatcher;
import launcher.ActivityLauncher;
import locale.LocaleHelper;
import app.prefs.Helpers;
import app.receiver.NetworkStateReceiver;
import travel.eskimo.esim.R;

/**
 * Work-account sign-up screen; it implements ResultListener so that ApiClient can return request
 * outcomes to onResult under a string tag.
 */
public class WorkLoginFinalActivity extends AppCompatActivity implements ResultListener {
    /**
     * Self-reference used wherever a Context or Activity is passed, including from inside lambdas
     * and listeners.
     */
    public final WorkLoginFinalActivity activity = this;
    public static final int DEFAULT_CODE = 0;
    /**
     * Built in onCreate and shown just before the sign-up request; both branches of the sign-up
     * result in onResult dismiss it.
     */
    public Dialog progressDialog;
    @BindView
    MaterialCardView btnContinue;
    @BindView
    TextView txtContinue;
    @BindView
    EditText etEmail;
    @BindView
    EditText etFirstName;
    @BindView
    EditText etLastName;
    @BindView
    Toolbar mToolBar;
    @BindView
    TextView toolbarTitle;
    @BindView
    AppBarLayout mAppBar;
    @BindView
    TextView tfEmail;
    @BindView
    TextView tfFirstName;
    @BindView
    TextView tfLastName;
    @BindView
    TextView txtPersonalProfile;
    public UserPreferences appSession;
    /**
     * Settings.Secure.ANDROID_ID, read in onCreate; actionContinue sends it as UDID and uses it to
     * create the request token.
     */
    public String androidId;
    public Intent launchIntent;
    public AppHelper uiHelper;
    public Locale locale;
    /**
     * Registered in onCreate for the NOTIFY_ACTIVITY action and unregistered in onDestroy, so
     * those two calls must stay paired.
     */
    public NetworkStateReceiver notifyReceiver;

    /**
     * ActivityLauncher.init runs at construction time, before onCreate and before any view exists.
     */
    public WorkLoginFinalActivity() {
        ActivityLauncher.init(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_work_login_final);
        // Binds the @BindView fields; no view field may be touched before this line.
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        try {
            // On API 35 and above, window insets on the content view are handled by
            // InsetsPaddingListener with the app bar; a failure is only logged and the screen
            // still opens.
            if (Build.VERSION.SDK_INT >=35){
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                findViewById(android.R.id.content).setOnApplyWindowInsetsListener(
                        new InsetsPaddingListener(appBarLayout, 19));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        uiHelper = new AppHelper(this, 6);
        AppHelper.setLightStatusBar(this);
        notifyReceiver = new NetworkStateReceiver(this, 13);
        // The receiver listens only for this app-specific action string.
        IntentFilter filter = new IntentFilter("travel.eskimo.esim.app.NOTIFY_ACTIVITY");
        // API 33 and above register through one helper, older versions through
        // compat.ContextCompat with a flag argument; both use the same receiver and filter.
        if (Build.VERSION.SDK_INT >= 33) {
            com.google.firebase.messaging.e_2.v(this, notifyReceiver, filter);
        } else {
            compat.ContextCompat.registerReceiver(activity, notifyReceiver, filter, 4);
        }
        // Every server label in this file falls back to a literal or resource string when
        // AppState.labels has no value for it.
        toolbarTitle.setText(AppState.labels.signupPhoneTitle == null ? "Last step" : AppState.labels.signupPhoneTitle);
        appSession = new UserPreferences(activity);
        tfEmail.setText(AppState.labels.loginCorporateWorkaccountTxtfield == null ? "Work Email" : AppState.labels.loginCorporateWorkaccountTxtfield);
        tfFirstName.setText(AppState.labels.waSignupFirstNameLabel == null ? "First name" : AppState.labels.waSignupFirstNameLabel);
        tfLastName.setText(AppState.labels.waSignupLastNameLabel == null ? "Last name" : AppState.labels.waSignupLastNameLabel);
        txtContinue.setText(AppState.labels.waLoginButtonContinueText == null ? "Continue" : AppState.labels.waLoginButtonContinueText);
        // For the app language "ar" the two name captions are set to RTL; every other language
        // inherits direction from the parent.
        if (appSession.getAppLanguage().equals("ar")) {
            tfFirstName.setTextDirection(View.TEXT_DIRECTION_RTL);
            tfLastName.setTextDirection(View.TEXT_DIRECTION_RTL);
        }else{
            tfFirstName.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            tfLastName.setTextDirection(View.TEXT_DIRECTION_INHERIT);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0f);
        // The toolbar's back arrow behaves the same as the system back button.
        mToolBar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        Api.getAPIService();
        SharedPreferences appUser = activity.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor appUserEditor = appUser.edit();
        SharedPreferences introScreen = getSharedPreferences("intro_hotspot_app", Context.MODE_PRIVATE);
        introScreen.edit();
        progressDialog = new Dialog(activity);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        Rect r = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        int statusBarHeight = window.findViewById(android.R.id.content).getTop();
        // Read once here; later requests in this screen reuse the cached value.
        androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        launchIntent = getIntent();
        // An "email_address" extra prefills the email field; if currentUser exists, the block
        // below overwrites it with workerEmail.
        if (launchIntent != null) {
            if (launchIntent.hasExtra("email_address")) {
                String email = launchIntent.getStringExtra("email_address");
                etEmail.setText(email);
            }
        }
        // With a known user, the header's "%@" is replaced by the upper-cased partner name, e.g.
        // "Welcome %@" with partner "abc" gives "Welcome ABC"; without the label the English
        // sentence is built instead.
        if (AppState.currentUser != null) {
            txtPersonalProfile.setText(
                    AppState.labels.waSignupHeaderTitle != null
                            ? AppState.labels.waSignupHeaderTitle.replace("%@", AppState.currentUser.partnerName.toUpperCase(Locale.ROOT))
                            : "Welcome aboard, traveler from " + AppState.currentUser.partnerName.toUpperCase(Locale.ROOT) + "!"
            );
            etFirstName.setText(AppState.currentUser.firstName);
            etLastName.setText(AppState.currentUser.lastName);
            etEmail.setText(AppState.currentUser.workerEmail);
            // Focus starts on the first name, and updateContinueButton is called directly so the
            // button state matches the prefilled values.
            etFirstName.requestFocus();
            updateContinueButton();
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistering before super.onDestroy releases the receiver registered in onCreate.
        unregisterReceiver(notifyReceiver);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The preferences are reread on every resume, so a language chosen while this screen was
        // paused is applied on return.
        appSession = new UserPreferences(activity);
        locale = new Locale(appSession.getAppLanguage());
        // Builds a Configuration for the stored language and pushes it into the resources, so
        // later getString calls use that locale.
        Configuration config = Helpers.setLocaleConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    /**
     * Each of these three handlers only refreshes the Continue button state.
     */
    @OnTextChanged
    public void textFirstName() {
        updateContinueButton();
    }

    @OnTextChanged
    public void textLastName() {
        updateContinueButton();
    }

    @OnTextChanged
    public void textEmail() {
        updateContinueButton();
    }

    /**
     * Enables the button only when first name, last name and email are all non-empty; otherwise it
     * turns gray and stops taking clicks and enabled state. Format is not checked here, since that
     * happens in actionContinue.
     */
    public final void updateContinueButton() {
        if (!Helpers.isTextEmpty(etFirstName) && !Helpers.isTextEmpty(etLastName) && !Helpers.isTextEmpty(etEmail)) {
            // The text colour is white in both branches; only the card background and the
            // clickable and enabled flags change.
            txtContinue.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
            btnContinue.setCardBackgroundColor(getResources().getColor(R.color.colorBlue19, getTheme()));
            btnContinue.setClickable(true);
            btnContinue.setEnabled(true);
        }
        else {
            txtContinue.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
            btnContinue.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
            btnContinue.setClickable(false);
            btnContinue.setEnabled(false);
        }
    }

    @OnClick
    public void actionContinue() {
        // The button is briefly disabled through uiHelper before any validation runs.
        uiHelper.disableViewTemporarily(btnContinue);
        try {
            // Hides the keyboard before validation toasts or the progress dialog appear; any
            // failure here is logged and does not stop the sign-up.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checks run in this order: first name empty, last name empty, first name characters, last
        // name characters, email empty, email format. The first failure shows one toast and
        // nothing is sent.
        if (Helpers.isTextEmpty(etFirstName)) {
            String msg = AppState.labels.notification_enter_firstname != null ? AppState.labels.notification_enter_firstname : getResources().getString(R.string.notification_enter_firstname);
            uiHelper.showErrorToast(activity, msg);
        } else if (Helpers.isTextEmpty(etLastName)) {
            String msg = AppState.labels.notification_enter_last_name != null ? AppState.labels.notification_enter_last_name : getResources().getString(R.string.notification_enter_last_name);
            uiHelper.showErrorToast(activity, msg);
        } else {
            String firstName = etFirstName.getText().toString();
            String stringFirstName = firstName;
            // Only ASCII letters and whitespace pass, checked on the untrimmed text: "Mary Ann"
            // passes, while "Anne-Marie", "José" or "O'Neil" fail with the sp_not_allowed message.
            if (stringFirstName == null || !stringFirstName.matches("^[a-zA-Z\\s]+$")) {
                String msg = AppState.labels.sp_not_allowed != null ? AppState.labels.sp_not_allowed : getResources().getString(R.string.sp_not_allowed);
                uiHelper.showErrorToast(activity, msg);
                return;
            }
            String lastName = etLastName.getText().toString();
            String stringLastName = lastName;
            if (stringLastName == null || !stringLastName.matches("^[a-zA-Z\\s]+$")) {
                String msg = AppState.labels.sp_not_allowed != null ? AppState.labels.sp_not_allowed : getResources().getString(R.string.sp_not_allowed);
                uiHelper.showErrorToast(activity, msg);
                return;
            }
            if (Helpers.isTextEmpty(etEmail)) {
                String msg = AppState.labels.txt_please_enter_your_email != null ? AppState.labels.txt_please_enter_your_email : getResources().getString(R.string.txt_please_enter_your_email);
                uiHelper.showErrorToast(activity, msg);
            } else {
                String inputEmail = ViewUtils.getTrimmedText(etEmail);
                if (TextUtils.isEmpty(inputEmail) || !Patterns.EMAIL_ADDRESS.matcher(inputEmail).matches()) {
                    String msg = AppState.labels.enterValidEmail != null ? AppState.labels.enterValidEmail : getResources().getString(R.string.txt_please_enter_valid_email);
                    uiHelper.showErrorToast(activity, msg);
                    return;
                }

                String userEmail = ViewUtils.getTrimmedText(etEmail);
                // The names are trimmed only for sending; the character check above already ran on
                // the raw text.
                String firstNameValue = ViewUtils.getTrimmedText(etFirstName);
                String lastNameValue = ViewUtils.getTrimmedText(etLastName);
                String deviceId = androidId;

                // Whether the device supports eSIM
                boolean isQualified = false;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    try {
                        isQualified = ((EuiccManager) getSystemService(Context.EUICC_SERVICE)).isEnabled();
                    } catch (Exception e) {
                    }
                }

                // Stays empty if the package lookup fails; the request is sent with an empty
                // currentVersion.
                String appVersion = "";
                try {
                    PackageManager pm = activity.getPackageManager();
                    PackageInfo pinfo = pm.getPackageInfo(activity.getPackageName(), 0);
                    appVersion = pinfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // The check avoids calling show again on a dialog that is already visible.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                // The token is derived from androidId by uiHelper and sent as "token" in the body.
                String accessToken = uiHelper.createAccessToken(androidId);
                ApiClient apiClient = new ApiClient(activity, this);
                JsonObject userSignUp = new JsonObject();
                userSignUp.addProperty("firstName", firstNameValue);
                userSignUp.addProperty("lastName", lastNameValue);
                userSignUp.addProperty("emailId", userEmail);

                // These keys are sent as explicit JSON nulls, so the body carries them with null
                // values instead of leaving them out.
                userSignUp.add("nationalityId", JsonNull.INSTANCE);
                userSignUp.add("dateOfBirth", JsonNull.INSTANCE);
                userSignUp.add("gender", JsonNull.INSTANCE);

                userSignUp.addProperty("UDID", deviceId);
                userSignUp.addProperty("languageId", appSession.getAppLanguageId());
                // Device name is the manufacturer and model joined by one space.
                userSignUp.addProperty("phoneName", Build.MANUFACTURER + " " + Build.MODEL);
                userSignUp.addProperty("lastestDeviceIsQualified", isQualified);
                userSignUp.addProperty("currentVersion", appVersion);
                userSignUp.addProperty("isIOS", Boolean.FALSE);
                userSignUp.addProperty("token", accessToken);
                // AppState.loginValidators is replaced with an empty list before each request.
                AppState.loginValidators = new ArrayList<>();
                // The call is asynchronous; this activity was given to ApiClient as its listener,
                // and the outcome is handled in onResult under the "get_user_sign_up" tag.
                apiClient.service.workerSignUp(userSignUp).enqueue(new ResponseCallback(apiClient, 3));
            }
        }
    }

    @Override
    public final void onResult(String info, String message, boolean status) {
        // Only the two tags tested below cause any action; any other tag is ignored.
        if (info.equals("get_user_sign_up")) {
            if (status) {
                try {
                    // The registration event is sent to AppsFlyer inside try, so an analytics
                    // failure cannot stop the screen from finishing.
                    Map<String, Object> af_event_values = new HashMap<>();
                    af_event_values.put("af_registration_method", "email");
                    AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_complete_registration", af_event_values);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
                // Both extras carry their own names as values; the caller can test either key on
                // the RESULT_OK data.
                Intent intent = new Intent();
                intent.putExtra("work_signup_success", "work_signup_success");
                intent.putExtra("login_success", "login_success");
                setResult(Activity.RESULT_OK, intent);
                // The transition is set before finish, so the screen slides down instead of using
                // the default exit animation.
                overridePendingTransition(R.anim.stay, R.anim.slide_down);
                finish();
            } else {
                progressDialog.dismiss();
                getResources().getString(R.string.please_check_with_the_issuer);
                // On failure the server message is shown in a bottom sheet that back and outside
                // taps cannot close; only the OK button has a listener.
                final BottomSheetDialog reminderDialog = new BottomSheetDialog(activity, R.style.TransparentBottomSheetDialogTheme);
                View contentView = getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null);
                reminderDialog.setContentView(contentView);
                reminderDialog.setCancelable(false);
                TextView btnOk = reminderDialog.findViewById(R.id.btn_ok);
                LinearLayout textView = reminderDialog.findViewById(R.id.li_web_view);
                WebView termsWebView = new WebView(activity);
                ViewUtils.configureWebView(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, termsWebView, 0, true);
                // An HTML message is loaded as it is; plain text is wrapped in a centred
                // paragraph, e.g. "Email in use" becomes <html><body><p align="center">Email in
                // use</p></body></html>.
                boolean isHtml = uiHelper.isHtmlTag(message);
                if (isHtml) {
                    termsWebView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
                } else {
                    termsWebView.loadDataWithBaseURL(null, "<html><body><p align=\"center\">" + message + "</p></body></html>", "text/html", "UTF-8", null);
                }
                textView.addView(termsWebView);
                // Stores the current language name and id again through uiHelper before the
                // sheet's labels are set.
                uiHelper.saveLanguage(activity, appSession.getAppLanguageName(), appSession.getAppLanguageId());
                TextView textViewTitle = reminderDialog.findViewById(R.id.header);
                textViewTitle.setText(AppState.labels.commonOops_ != null ? AppState.labels.commonOops_ : getString(R.string.oops));
                btnOk.setText(AppState.labels.ok != null ? AppState.labels.ok : getString(R.string.ok));
                btnOk.setOnClickListener(new DismissClickListener3(reminderDialog, 24));
                // show is wrapped in try so an exception while showing the sheet is only logged.
                try {
                    if (!reminderDialog.isShowing()) {
                        reminderDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (info.equals("check_version")) {
            // On success, versionDetail.updateMethod selects the dialog; it must be exactly "Force
            // Update" or "Remind Update", and any other value shows nothing.
            if (status) {
                try {
                    if (AppState.versionDetail != null && AppState.versionDetail.updateMethod != null) {
                        if (AppState.versionDetail.updateMethod.equals("Force Update")) {
                            showForceUpdateDialog(AppState.versionDetail.title, AppState.versionDetail.description, AppState.versionDetail.buttonContent);
                        } else if (AppState.versionDetail.updateMethod.equals("Remind Update")) {
                            showRemindUpdateDialog(AppState.versionDetail.title, AppState.versionDetail.description, AppState.versionDetail.buttonContent, AppState.versionDetail.subButtonContent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Reads "app_language" from the "hotspotAppUser" preferences, default "en", and applies it
        // to the base context before super.attachBaseContext. This means resources are resolved in
        // that language from the start.
        String language = Helpers.getStringPref(newBase, "hotspotAppUser", 0, "app_language", "en");
        LocaleHelper.setLocale(newBase, language);
        super.attachBaseContext(newBase);
        // An empty override Configuration is applied right after the base context is attached.
        Configuration override = new Configuration();
        applyOverrideConfiguration(override);
    }

    /**
     * Shows a full-screen dialog that cannot be cancelled, with only the update button as its
     * action. Any exception in the body is logged and the dialog is not shown.
     */
    public final void showForceUpdateDialog(String title, String description, String button) {
        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            View v = inflater.inflate(R.layout.force_dialog, null, false);
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(v);
            dialog.setCancelable(false);
            try {
                View rootLayer = v.findViewById(R.id.root_container);
                // Window insets on the dialog's root container go to ResultDispatcher; a failure
                // is logged and the dialog still builds.
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootLayer, new ResultDispatcher(29, this, dialog));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Lets the dialog content draw under the system bars; the status bar is set
                // transparent only below API 35.
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                Window window = dialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView titleText = dialog.findViewById(R.id.title);
            TextView txt_whats_new = dialog.findViewById(R.id.txt_whats_new);
            TextView txt_bottom_content = dialog.findViewById(R.id.txt_bottom_content);
            LinearLayout textView = dialog.findViewById(R.id.li_description);
            Button button_update = dialog.findViewById(R.id.btn_update);
            titleText.setText(title);
            button_update.setText(button);
            // Missing labels become empty strings rather than leaving the layout's default text.
            txt_whats_new.setText(AppState.labels.forceUpdateItem1Title != null ? AppState.labels.forceUpdateItem1Title : "");
            txt_bottom_content.setText(AppState.labels.forceUpdateItem3Title != null ? AppState.labels.forceUpdateItem3Title : "");
            WebView desc = new WebView(activity);
            WebSettings settings = desc.getSettings();
            settings.setDefaultTextEncodingName("UTF-8");
            // The description WebView runs JavaScript and has a transparent background, so the
            // dialog's own background shows through.
            settings.setJavaScriptEnabled(true);
            desc.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            desc.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            desc.setVerticalScrollBarEnabled(false);
            desc.setHorizontalScrollBarEnabled(false);
            // A null description leaves the WebView empty, but the view is still added to the
            // layout.
            if (description != null) {
                desc.loadDataWithBaseURL(null, "<html><body >" + description + "</body></html>", "text/html", "UTF-8", null);
            }
            textView.addView(desc);
            // The update button goes to ActivityClickListener with code 1, and no close listener
            // is attached.
            button_update.setOnClickListener(new ActivityClickListener(activity, 1));
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a bottom sheet that cannot be cancelled, with update and not-now buttons.
     * uiHelper.isHtmlTag decides whether the title and description appear as WebViews or as plain
     * text.
     */
    public final void showRemindUpdateDialog(String title, String description, String button, String sub_button) {
        final BottomSheetDialog reminderDialog = new BottomSheetDialog(activity, R.style.TransparentBottomSheetDialogTheme);
        View contentView = getLayoutInflater().inflate(R.layout.remind_dialog, null);
        reminderDialog.setContentView(contentView);
        reminderDialog.setCancelable(false);
        TextView btnSubmit = reminderDialog.findViewById(R.id.btn_update);
        TextView btnCancel = reminderDialog.findViewById(R.id.btn_not_now);
        TextView txtNote = reminderDialog.findViewById(R.id.txt_note);
        TextView txtDescription = reminderDialog.findViewById(R.id.textView27);
        LinearLayout titleLayout = reminderDialog.findViewById(R.id.title);
        LinearLayout descriptiontLayout = reminderDialog.findViewById(R.id.li_description);
        btnCancel.setText(sub_button);
        btnSubmit.setText(button);
        // Starts with the WebView containers shown and both text views hidden; the title branch
        // below may swap them.
        txtNote.setVisibility(View.GONE);
        txtDescription.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);
        descriptiontLayout.setVisibility(View.VISIBLE);
        if (title != null) {
            // An HTML title is drawn in a WebView with the Bebas Neue font loaded from the app
            // assets; a plain title goes into txtNote and hides the title container.
            boolean isHtml = uiHelper.isHtmlTag(title);
            if (isHtml) {
                txtNote.setVisibility(View.GONE);
                titleLayout.setVisibility(View.VISIBLE);
                WebView desc = new WebView(activity);
                ViewUtils.configureWebViewSettings(desc, "UTF-8", true, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                desc.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                try {
                    desc.loadDataWithBaseURL(null, "<html>" +
                            "<style>\n" +
                            "        @font-face {\n" +
                            "            font-family: 'Bebas Neue';\n" +
                            "            src: url('file:///android_asset/fonts/bebas_neue_regular.ttf');\n" +
                            "        }\n" +
                            "        body {\n" +
                            "            font-family: 'Bebas Neue', sans-serif;\n" +
                            "        }\n" +
                            "    </style>\n"+
                            "    <body style=\"text-align: center;\" >" + title + "</body></html>", "text/html", "UTF-8", null);
                } catch (Exception e) {
                    desc.loadDataWithBaseURL(null, "<html><body style=\"text-align: center;\" >" + title + "</body></html>", "text/html", "UTF-8", null);
                }
                titleLayout.addView(desc);
            } else {
                txtNote.setVisibility(View.VISIBLE);
                titleLayout.setVisibility(View.GONE);
                txtNote.setText(title);
            }
        }
        // The description's form follows the title's HTML test, not its own: an HTML title puts
        // the description in a WebView, a plain title puts it in txtDescription as text.
        boolean isHtml = uiHelper.isHtmlTag(title);
        if (isHtml) {
            WebView desc = new WebView(activity);
            ViewUtils.configureWebViewSettings(desc, "UTF-8", true, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            desc.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            // A null description leaves this WebView empty, though it is still added.
            if (description != null) {
                desc.loadDataWithBaseURL(null, "<html><body style=\"text-align: center;\" >" + description + "</body></html>", "text/html", "UTF-8", null);
            }
            descriptiontLayout.addView(desc);
        } else {
            txtDescription.setText(description);
            txtDescription.setVisibility(View.VISIBLE);
            descriptiontLayout.setVisibility(View.GONE);
        }
        // Update goes to ActivityClickListener with code 2; Not now goes to DismissClickListener3
        // with the reminder sheet.
        btnSubmit.setOnClickListener(new ActivityClickListener(this, 2));
        btnCancel.setOnClickListener(new DismissClickListener3(reminderDialog, 25));
        if (!reminderDialog.isShowing()) {
            reminderDialog.show();
        }
    }
}
