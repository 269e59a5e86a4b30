/*
 * Runs the last sign-up step: it takes a first name, optional last name, email and optional
 * referral or gift code, checks them and sends a phone or email sign-up request, as the launch
 * intent chooses. Replies come back through onResult keyed by a tag string, which shows the
 * applied-code ticket or field errors, or finishes with RESULT_OK and extras describing the
 * result. onCreate must run first, since it binds the views, builds helper, signUpController,
 * sharedPreferences and progressDialog, and starts the default gift code request. Requests and
 * onResult share state through static AppState fields such as language texts, gift code details
 * and validators.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.euicc.EuiccManager;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.appsflyer.AppsFlyerLib;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.mirarex.travel.hotspot.model.Validator;

import analytics.Analytics;
import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import com.mirarex.travel.hotspot.activity.InsetsPaddingListener;
import launcher.ActivityLauncher;
import locale.LocaleHelper;
import app.prefs.Helpers;
import app.receiver.NetworkStateReceiver;
import app.session.DeferredJobTask;
import travel.eskimo.esim.R;
import app.device.AppHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import analytics.AnalyticsEvents;

/**
 * Implements ResultListener and passes itself as the listener to each ApiClient it builds;
 * onResult is the callback that handles the tagged outcomes of those requests.
 */
public class LoginFinalActivity extends AppCompatActivity implements ResultListener {

    /**
     * Self-reference used where a LoginFinalActivity or Context is passed explicitly, as in the
     * static hideKeyboard and the dialog builders.
     */
    public final LoginFinalActivity activity = this;

    /**
     * Rebuilt from the stored language on every onResume and pushed into the resource
     * configuration there.
     */
    public Locale locale;
    /**
     * Created in onCreate and again on every onResume; read for the language id sent with
     * requests, the Arabic direction check and the stored friend or partner referral code.
     */
    public UserPreferences sharedPreferences;

    @BindView(R.id.txt_verified)
    TextView txtVerified;
    @BindView(R.id.et_referral_code)
    EditText etReferralCode;
    @BindView(R.id.img_flag)
    ImageView imgFlag;

    @BindView(R.id.btn_apply)
    MaterialCardView btnApply;

    @BindView(R.id.btn_continue)
    MaterialCardView btnContinue;

    @BindView(R.id.et_first_name)
    EditText etFirstName;

    @BindView(R.id.et_last_name)
    EditText etLastName;

    @BindView(R.id.et_email)
    EditText etEmail;
    /**
     * Error line under the referral field; failed gift code lookups and ReferCode errors from
     * sign-up show it, and any edit of the field hides it again.
     */
    @BindView(R.id.txt_error_message)
    TextView txtErrorMessage;
    /**
     * Error line under the email field, shown only when a sign-up failure carries an EmailId
     * validator error.
     */
    @BindView(R.id.txt_error_email_message)
    TextView txtErrorEmailMessage;
    @BindView(R.id.txt_agree)
    TextView txtAgree;

    @BindView(R.id.txt_continue)
    TextView txtContinue;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.txt_toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.reference_code_applied_section)
    ConstraintLayout codeApplySection;

    @BindView(R.id.txt_applied_reference_code)
    TextView txtAppliedReferralCode;

    @BindView(R.id.txt_valid_period)
    TextView txtValidPeriod;

    @BindView(R.id.txt_apply)
    TextView txtApply;

    @BindView(R.id.txt_applied)
    TextView txtApplied;

    @BindView(R.id.txt_message)
    TextView txtMessage;

    @BindView(R.id.txt_change)
    TextView txtChange;

    @BindView(R.id.txt_referral_code)
    TextView txtReferralCode;
    @BindView(R.id.txt_country_code)
    TextView txtcountryCode;
    @BindView(R.id.txt_mobile_number)
    TextView mobileNumber;
    @BindView(R.id.txt_personal_details)
    TextView txtPersonalProfile;

    @BindView(R.id.referral_code_error)
    TextView referralCodeError;

    @BindView(R.id.tv_billing_first_name)
    TextView tfFirstName;
    @BindView(R.id.tv_billing_last_name)
    TextView tfLastName;
    @BindView(R.id.tv_billing_email)
    TextView tfBillingEmail;

    @BindView(R.id.et_designation)
    TextInputEditText etDesignation;


    public final Handler uiHandler = new Handler();
    public final Handler delayHandler = new Handler();
    public final Handler retryHandler = new Handler();

    /**
     * Phone prefix and number from the launch intent; they stay empty strings when either extra is
     * missing, and are sent as CountryCode and MobileNo only on the phone sign-up path.
     */
    public String countryCode = "", mobileNo = "";

    public Intent launchIntent;

    /**
     * Progress overlay created in onCreate and shown while the default gift code, gift code lookup
     * and sign-up requests are pending; the matching onResult branches dismiss it.
     */
    public Dialog progressDialog;
    public boolean emailApplied = false, firstFieldTouched = false, secondFieldTouched = false;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    /**
     * Free data text put into the gift-code success message; it starts at 500MB and is replaced
     * after a successful gift code lookup, e.g. amountValue 1 with amountUnit GB gives 1GB.
     */
    public String freeDataAmount = "500MB";
    /**
     * Set from the email_signup extra in onCreate; it picks the email sign-up request in
     * actionContinue and the registration method reported to analytics on success.
     */
    public boolean isEmailSignUp = false;

    /**
     * Ticket card for an applied code; every handler that shows it hides the code entry section,
     * and every handler that shows the entry section hides it.
     */
    @BindView(R.id.constraintLayout7)
    ConstraintLayout ticketView;

    /**
     * True when the stored friend or partner code equals the default gift code, in which case the
     * field is left blank; the sign-up success path reads it to decide on the remove-referral
     * extra.
     */
    public boolean usingDefaultGiftCode = false;

    public androidx.activity.r backPressedCallback;

    /**
     * Runs when the framework instantiates the activity, before attachBaseContext and onCreate, so
     * the activity has no base context and no views at this point.
     */
    public LoginFinalActivity() {
        ActivityLauncher.initialize(this);
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, showing a localized toast
     * (resource string when the language text is missing) and logging a failed registration: first
     * name empty, first name characters, last name characters, email empty, email format. Only
     * when all pass does it gather the values and send the sign-up request, whose reply arrives in
     * onResult under a sign-up tag.
     */
    @OnClick({R.id.btn_continue})
    public void actionContinue() {
        helper.disableViewTemporarily(btnContinue);
        hideKeyboard(activity);
        if (Helpers.isTextEmpty(etFirstName)) {
            helper.showErrorToast(LoginFinalActivity.this, (AppState.languageContents.notification_enter_firstname != null) ? AppState.languageContents.notification_enter_firstname : getString(R.string.notification_enter_firstname));
            reportFailedRegistration(AppState.languageContents.notification_enter_firstname);
        } else {
            String first_name = etFirstName.getText().toString();
            // The class allows only ASCII letters a to z in either case plus space, so 'Mary Ann'
            // passes while 'Anne-Marie' fails on the hyphen and 'José' fails on the accented
            // letter.
            Pattern p = Pattern.compile("[^a-z ]", Pattern.CASE_INSENSITIVE);
            Matcher m_firstName = p.matcher(first_name);
            if (m_firstName.find()) {
                helper.showErrorToast(LoginFinalActivity.this, (AppState.languageContents.sp_not_allowed != null) ? AppState.languageContents.sp_not_allowed : getString(R.string.sp_not_allowed));
                reportFailedRegistration(AppState.languageContents.sp_not_allowed);
            } else {
                // The last name is optional, it is only checked when filled in
                boolean lastNameInvalid = false;
                // An empty last name skips the character check and lastNameInvalid stays false.
                if (!Helpers.isTextEmpty(etLastName)) {
                    String last_name = etLastName.getText().toString();
                    p = Pattern.compile("[^a-z ]", Pattern.CASE_INSENSITIVE);
                    Matcher m = p.matcher(last_name);
                    // find() looks for a single offending character, so one digit anywhere marks
                    // the whole name invalid.
                    lastNameInvalid = m.find();
                }
                if (lastNameInvalid) {
                    helper.showErrorToast(LoginFinalActivity.this, (AppState.languageContents.sp_not_allowed != null) ? AppState.languageContents.sp_not_allowed : getString(R.string.sp_not_allowed));
                    reportFailedRegistration(AppState.languageContents.sp_not_allowed);
                } else {

                    if (Helpers.isTextEmpty(etEmail)) {
                        helper.showErrorToast(LoginFinalActivity.this, (AppState.languageContents.txt_please_enter_your_email != null) ? AppState.languageContents.txt_please_enter_your_email : getString(R.string.txt_please_enter_your_email));
                        reportFailedRegistration(AppState.languageContents.txt_please_enter_your_email);
                    } else {
                        String text = ViewUtils.getTrimmedText(etEmail);
                        if (TextUtils.isEmpty(text) || !android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                            helper.showErrorToast(LoginFinalActivity.this, (AppState.languageContents.enterValidEmail != null) ? AppState.languageContents.enterValidEmail : getString(R.string.txt_please_enter_valid_email));
                            reportFailedRegistration(AppState.languageContents.enterValidEmail);
                        } else {
                            // Progress is shown before the device checks and request building
                            // below; the sign-up branch of onResult dismisses it.
                            progressDialog.show();
                            String coun_code = countryCode;
                            String mobile_no = mobileNo;
                            // Names, email and referral code are all read trimmed; an empty last
                            // name or referral code is sent as an empty string.
                            String firstName = ViewUtils.getTrimmedText(etFirstName);
                            String lastName = ViewUtils.getTrimmedText(etLastName);
                            String email = ViewUtils.getTrimmedText(etEmail);
                            String referralCode = ViewUtils.getTrimmedText(etReferralCode);
                            // deviceId is the ANDROID_ID read in onCreate; it is sent as UDID and
                            // also feeds the hashed token.
                            String uuid = deviceId;
                            try {
                                // Analytics failures are caught and printed so they cannot stop
                                // the sign-up request.
                                Map<String, Object> propertyValues = new HashMap<String, Object>();
                                propertyValues.put("action_type", "complete_sign_up_clicked");
                                Analytics.instance.capture("event_sign_up_last_step_action", null, propertyValues, null, null, null, new Date());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            boolean isEsimCompatible;
                            try {
                                // EuiccManager exists from API 28 (P); older devices and any
                                // exception from the service lookup count as not eSIM capable, and
                                // the request is still sent.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    EuiccManager mgr = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
                                    isEsimCompatible = mgr.isEnabled();
                                } else {
                                    isEsimCompatible = false;
                                }
                            } catch (Exception exception) {
                                isEsimCompatible = false;
                            }
                            // Stays empty when the package lookup fails, and that empty value is
                            // sent as currentVersion.
                            String appVersionName = "";
                            try {
                                appVersionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (!progressDialog.isShowing())
                                    progressDialog.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // Both branches build the same JSON body and a token from the device
                            // id and eSIM flag; the email path leaves out CountryCode and MobileNo
                            // and uses emailSignUp with ResponseCallback, while the phone path
                            // adds them and uses signUp with ApiResponseHandler.
                            if (isEmailSignUp) {
                                String hashedToken = helper.createHashedToken(uuid, isEsimCompatible);
                                ApiClient signUpController = new ApiClient(LoginFinalActivity.this, LoginFinalActivity.this);
                                com.google.gson.JsonObject data = new com.google.gson.JsonObject();
                                data.addProperty("FirstName", firstName);
                                data.addProperty("LastName", lastName);
                                data.addProperty("EmailId", email);
                                data.addProperty("ReferCode", referralCode);
                                data.addProperty("salutationId",  "");
                                data.addProperty("UDID", uuid);
                                data.addProperty("languageId", sharedPreferences.getAppLanguageId());
                                data.addProperty("phoneName", Build.MANUFACTURER + " " + Build.MODEL);
                                data.addProperty("lastestDeviceIsQualified", isEsimCompatible);// latest device suports esim or not
                                data.addProperty("currentVersion", appVersionName);
                                data.addProperty("isIOS", Boolean.FALSE);
                                data.addProperty("token", hashedToken);
                                // loginValidators is emptied before each request, so the failure branch of
                                // "get_user_sign_up" does not pick up field errors left over from
                                // an earlier attempt.
                                AppState.loginValidators = new ArrayList<Validator>();
                                signUpController.service.emailSignUp(data).enqueue(new ResponseCallback(signUpController, 20));
                            } else {
                                String hashedToken = helper.createHashedToken(uuid, isEsimCompatible);
                                ApiClient signUpController = new ApiClient(LoginFinalActivity.this, LoginFinalActivity.this);
                                com.google.gson.JsonObject data = new com.google.gson.JsonObject();
                                data.addProperty("CountryCode", coun_code);
                                data.addProperty("MobileNo", mobile_no);
                                data.addProperty("FirstName", firstName);
                                data.addProperty("LastName", lastName);
                                data.addProperty("EmailId", email);
                                data.addProperty("ReferCode", referralCode); //Here put the Refer code
                                data.addProperty("salutationId", "");
                                data.addProperty("UDID", uuid);
                                data.addProperty("languageId", sharedPreferences.getAppLanguageId());
                                data.addProperty("phoneName", Build.MANUFACTURER + " " + Build.MODEL);
                                data.addProperty("lastestDeviceIsQualified", isEsimCompatible);// latest device suports esim or not
                                data.addProperty("currentVersion", appVersionName);
                                data.addProperty("isIOS", Boolean.FALSE);
                                data.addProperty("token", hashedToken);
                                // Cleared here as well before the phone request goes out, so the
                                // failure branch of onResult reads only errors from this attempt.
                                AppState.loginValidators = new ArrayList<Validator>();
                                signUpController.service.signUp(data).enqueue(new ApiResponseHandler(signUpController, 20));
                            }

                        }
                    }


                }

            }
        }
    }

    /**
     * Built in onCreate and used for the default gift code, country list and gift code lookups;
     * the sign-up request in actionContinue uses its own local ApiClient instead.
     */
    public ApiClient signUpController;

    /**
     * ANDROID_ID from Settings.Secure, set in onCreate and null before it.
     */
    public String deviceId;

    /**
     * Forces the window's soft input state to hidden, then also hides the keyboard for the focused
     * view when it has a window token; with no focused view only the mode change applies. Any
     * exception is printed and ignored.
     */
    public static void hideKeyboard(LoginFinalActivity activity) {
        try {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters here: ButterKnife.bind must precede every use of the bound views,
     * setSupportActionBar must precede getSupportActionBar, and helper and progressDialog must
     * exist before a click handler can run. The text watchers are attached last, after every
     * setText in this method, so those calls do not reach them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locked to portrait before the layout is inflated.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_login_final);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);

        try {
            // Only API 35 and newer install the insets listener on the content root; any exception
            // is printed and onCreate goes on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                AppBarLayout appBar = findViewById(R.id.app_bar);
                View root = findViewById(android.R.id.content);
                root.setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBar, 25));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Analytics.instance.screen("signup_profile", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // helper is created before the views can be clicked, since actionContinue, actionApply and
        // onResult all call it.
        helper = new AppHelper(LoginFinalActivity.this, 6);
        helper.setLightStatusBar(this);
        // Registered for the filter's action here and unregistered in onDestroy, so the two calls
        // have to stay paired.
        notificationReceiver = new NetworkStateReceiver(this, 6);
        IntentFilter filter = new IntentFilter("travel.eskimo.esim.app.NOTIFY_ACTIVITY");
        // API 33 (TIRAMISU) and newer use a different registration call from older versions; both
        // register the same receiver with the same filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.google.firebase.messaging.e_2.q(this, notificationReceiver, filter);
        } else {
            compat.ContextCompat.registerReceiver(activity, notificationReceiver, filter, 4);
        }
        // Falls back to a fixed English title when the language contents lack one; the labels
        // below follow the same null check and fallback.
        toolbarTitle.setText(AppState.languageContents.signupPhoneTitle != null ? AppState.languageContents.signupPhoneTitle : "Last step");
        // Created here, before its first use in this method at the language direction check and
        // before any onResult branch can read it.
        sharedPreferences = new UserPreferences(activity);
        Rect rect = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int contentViewTop = window.findViewById(android.R.id.content).getTop();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Display the arrow_
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);

        // Show the toolbar
        getSupportActionBar().show();
        getSupportActionBar().setElevation(0.0F);
        mToolBar.setNavigationOnClickListener(new LoginFinalClickListener(this, 1));

        // This instance is the one onResult uses for follow-up requests such as the repeated
        // country list request.
        signUpController = new ApiClient(activity, this);
        progressDialog = new Dialog(LoginFinalActivity.this);
        // The window feature has to be requested before setContentView on the dialog, because
        // Android rejects feature requests once content is added.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        // The ticket starts hidden, so the screen opens in code entry mode.
        ticketView.setVisibility(View.GONE);
        try {
            // Shown right away and kept up until the default_gift_code branch of onResult
            // dismisses it.
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The reply decides whether the referral field is prefilled; see the default_gift_code
            // branch in onResult.
            signUpController.getDefaultGiftCode();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Calendar today = Calendar.getInstance();
        // dateLimit ends on December 31 of the year fifteen years back: from any month of year Y,
        // subtracting 15 years and then adding 12 minus the zero-based month lands on January of
        // Y-14, and day 1 minus one day gives December 31 of Y-15. For March (month 2): March
        // Y-15, plus 10 months is January Y-14, then December 31 Y-15.
        dateLimit = Calendar.getInstance();
        dateLimit.add(Calendar.YEAR, -15);
        dateLimit.add(Calendar.MONTH, 12 - dateLimit.get(Calendar.MONTH));
        dateLimit.set(Calendar.DATE, 1);
        dateLimit.add(Calendar.DATE, -1);

        Calendar dateNoLimit = Calendar.getInstance();
        dateNoLimit.add(Calendar.YEAR, -120);
        // ANDROID_ID is read once here and reused for every sign-up request from this screen.
        deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        launchIntent = getIntent();
        // Phone sign-up needs both mobile_code and mobile_number; only then are the number and any
        // email_address extra taken, and a missing extra leaves countryCode and mobileNo empty.
        if ((launchIntent != null) && launchIntent.hasExtra("mobile_code") && launchIntent.hasExtra("mobile_number")) {
            countryCode = launchIntent.getStringExtra("mobile_code");
            mobileNo = launchIntent.getStringExtra("mobile_number");
            String mail = launchIntent.getStringExtra("email_address");
            etEmail.setText(mail);
        }
        if (launchIntent != null && launchIntent.hasExtra("email_signup")) {
            // Email sign-up hides and locks the email field, fills it from the email_address extra
            // and sets isEmailSignUp so actionContinue uses the email endpoint.
            if (launchIntent.getBooleanExtra("email_signup", false)) {
                tfBillingEmail.setVisibility(View.GONE);
                etEmail.setVisibility(View.GONE);
                isEmailSignUp = true;
                etEmail.setEnabled(false);
                etEmail.setFocusable(false);
                if (launchIntent.hasExtra("email_address")) {
                    String email_address = launchIntent.getStringExtra("email_address");
                    etEmail.setText(email_address);
                    try {
                        Map<String, Object> propertyValues = new HashMap<String, Object>();
                        propertyValues.put("action_type", "email_applied");
                        Analytics.instance.capture("event_sign_up_last_step_action", null, propertyValues, null, null, null, new Date());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The field watchers are attached only at the end of onCreate, so this setText
                    // does not reach them and the continue button is refreshed here directly.
                    updateContinueButtonState();
                }
            }
        }
        if (AppState.languageContents.signupPhoneFirstNameLabel != null) {
            tfFirstName.setText(AppState.languageContents.signupPhoneFirstNameLabel);
        } else {
            tfFirstName.setText("First name");
        }
        if (AppState.languageContents.signupPhoneLastNameLabel != null) {
            tfLastName.setText(AppState.languageContents.signupPhoneLastNameLabel);
        } else {
            tfLastName.setText("Last name");
        }
        if (AppState.languageContents.signupPhoneEmailLabel != null) {
            tfBillingEmail.setText(AppState.languageContents.signupPhoneEmailLabel);
        } else {
            tfBillingEmail.setText("Email");
        }

        if (AppState.languageContents.signupPhoneButtonComplete != null) {
            txtContinue.setText(AppState.languageContents.signupPhoneButtonComplete);
        } else {
            txtContinue.setText("Complete sign up");
        }
        if (AppState.languageContents.signupPhoneReferralLabel != null) {
            txtReferralCode.setText(AppState.languageContents.signupPhoneReferralLabel);
        } else {
            txtReferralCode.setText("Referral/gift code (optional)");
        }
        if (AppState.languageContents.signupPhoneReferralPlaceholder != null) {
            etReferralCode.setHint(AppState.languageContents.signupPhoneReferralPlaceholder);
        } else {
            etReferralCode.setHint("Have a referral code?");
        }
        if (AppState.languageContents.signupPhoneReferralApply != null) {
            txtApply.setText(AppState.languageContents.signupPhoneReferralApply);
        } else {
            txtApply.setText("Apply");
        }
        if (AppState.languageContents.loginCouponApply != null) {
            txtApplied.setText(AppState.languageContents.loginCouponApply);
        } else {
            txtApplied.setText("Applied");
        }
        if (AppState.languageContents.signupGiftCodeChange != null) {
            txtChange.setText(AppState.languageContents.signupGiftCodeChange);
        } else {
            txtChange.setText("Change");
        }
        if (AppState.languageContents.loginAskingCode != null) {
            txtMessage.setText(AppState.languageContents.loginAskingCode);
        } else {
            txtMessage.setText("Don’t have a code yet? You can still enter a referral or gift code within 24 hours after sign up.");
        }

        // The email hint is fixed text and is not taken from the language contents.
        etEmail.setHint("jane@mail.example");
        // Arabic ('ar') sets the labels and referral field to right-to-left; every other language
        // inherits direction from the parent view.
        if (sharedPreferences.getAppLanguage().equals("ar")) {
            tfFirstName.setTextDirection(View.TEXT_DIRECTION_RTL);
            tfLastName.setTextDirection(View.TEXT_DIRECTION_RTL);
            tfBillingEmail.setTextDirection(View.TEXT_DIRECTION_RTL);
            etReferralCode.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            tfFirstName.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            tfLastName.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            tfBillingEmail.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            etReferralCode.setTextDirection(View.TEXT_DIRECTION_INHERIT);
        }

        // Referral text is upper-cased as it is typed and also when set from code, since an
        // EditText runs its InputFilters on setText as well.
        etReferralCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        try {
            etReferralCode.setOnTouchListener(new PromoClearTouchListener(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each field gets its own watcher index; the referral field also keeps the @OnTextChanged
        // binding handled by textReferralCode.
        etReferralCode.addTextChangedListener(new LoginTextWatcher(this, 0));

        etFirstName.addTextChangedListener(new LoginTextWatcher(this, 2));
        etLastName.addTextChangedListener(new LoginTextWatcher(this, 3));
        etEmail.addTextChangedListener(new LoginTextWatcher(this, 1));

    }

    public DeferredJobTask retryTimer;
    public DeferredJobTask timer;

    /**
     * Shows a non-cancelable bottom sheet with an update button and a later button. The title goes
     * into a WebView when AppHelper.isHtmlTag reports markup, otherwise into txt_note as plain
     * text; the choice between WebView and TextView for the description is also made from the
     * title's markup check, not the description's.
     */
    public final void showRemindUpdateDialog(final String appTitle, final String description, final String btnText, final String laterBtnText) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(LoginFinalActivity.this, R.style.TransparentBottomSheetDialogTheme);
        View sheetView = getLayoutInflater().inflate(R.layout.remind_dialog, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        TextView btnUpdate = mBottomSheetDialog.findViewById(R.id.btn_update);
        TextView btnLater = mBottomSheetDialog.findViewById(R.id.btn_not_now);
        TextView txt_note = mBottomSheetDialog.findViewById(R.id.txt_note);
        TextView textView27 = mBottomSheetDialog.findViewById(R.id.textView27);
        LinearLayout title = mBottomSheetDialog.findViewById(R.id.title);
        LinearLayout li_description = mBottomSheetDialog.findViewById(R.id.li_description);
        btnLater.setText(laterBtnText);
        btnUpdate.setText(btnText);
        txt_note.setVisibility(View.GONE);
        textView27.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        li_description.setVisibility(View.VISIBLE);
        // A null title leaves txt_note hidden and the title container visible but empty.
        if (appTitle != null) {
            if (AppHelper.isHtmlTag(appTitle)) {
                txt_note.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                WebView zoomWebView = new WebView(LoginFinalActivity.this);
                ViewUtils.configureWebViewSettings(zoomWebView,
                        "UTF-8", true,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                zoomWebView.setBackgroundColor(Color.TRANSPARENT);
                // The first load wraps the title in a page that loads a bundled font from the
                // app's assets; if that throws, the title is loaded again without the style block.
                try {
                    zoomWebView.loadDataWithBaseURL(
                            null,
                            "<html><style>\n" +
                                    "        @font-face {\n" +
                                    "            font-family: 'Bebas Neue';\n" +
                                    "            src: url('file:///android_asset/fonts/bebas_neue_regular.ttf');\n" +
                                    "        }\n" +
                                    "        body {\n" +
                                    "            font-family: 'Bebas Neue', sans-serif;\n" +
                                    "        }\n" +
                                    "    </style>\n" +
                                    "    <body style=\"text-align: center;\" >" +
                                    "" +
                                    appTitle + "</body></html>",
                            "text/html",
                            "UTF-8",
                            null
                    );
                } catch (Exception e) {
                    zoomWebView.loadDataWithBaseURL(
                            null,
                            "<html><body style=\"text-align: center;\" >" +
                                    "" +
                                    appTitle + "</body></html>",
                            "text/html",
                            "UTF-8",
                            null
                    );
                }
                title.addView(zoomWebView);
            } else {
                txt_note.setVisibility(View.VISIBLE);
                title.setVisibility(View.GONE);
                txt_note.setText(appTitle);
            }
        }
        // With an HTML title the description is rendered in a WebView inside li_description, and a
        // null description leaves that WebView blank; otherwise the description goes into
        // textView27 and li_description is hidden.
        if (AppHelper.isHtmlTag(appTitle)) {
            WebView zoomWebView = new WebView(LoginFinalActivity.this);
            ViewUtils.configureWebViewSettings(zoomWebView,
                    "UTF-8", true,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            zoomWebView.setBackgroundColor(Color.TRANSPARENT);
            if (description != null) {
                zoomWebView.loadDataWithBaseURL(
                        null,
                        "<html><body style=\"text-align: center;\" >" +
                                "" +
                                description + "</body></html>",
                        "text/html",
                        "UTF-8",
                        null
                );
            }
            li_description.addView(zoomWebView);
        } else {
            textView27.setText(description);
            textView27.setVisibility(View.VISIBLE);
            li_description.setVisibility(View.GONE);
        }
        // Update is wired to ActivityClickListener with index 0, while later only dismisses the
        // sheet.
        btnUpdate.setOnClickListener(new ActivityClickListener(this, 0));
        btnLater.setOnClickListener(new DialogDismissClickListener(mBottomSheetDialog, 4));
        if (!mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.show();
        }
    }

    /**
     * Builds a full-screen, non-cancelable dialog with the title, two item lines from the language
     * contents (empty text when missing) and the description in a WebView; only the update button
     * gets a listener here. The whole body runs in one try, so an exception before show is printed
     * and the dialog is not shown.
     */
    public final void showForceUpdateDialog(String appTitle, String description, String btnText) {
        try {
            LayoutInflater factory = LayoutInflater.from(LoginFinalActivity.this);
            final View forceView = factory.inflate(R.layout.force_dialog, null);
            final Dialog forceDialog = new Dialog(LoginFinalActivity.this, android.R.style.Theme_Black_NoTitleBar);
            forceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            forceDialog.setContentView(forceView);
            forceDialog.setCancelable(false);
            try {
                View root = forceView.findViewById(R.id.root_container);
                final app.callback.ResultDispatcher listener = new app.callback.ResultDispatcher(18, this, forceDialog);
                ViewCompat.setOnApplyWindowInsetsListener(root, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // These flags let the dialog draw under the system bars; the transparent status
                // bar colour is set only below API 35.
                forceDialog.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                Window window = (forceDialog).getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView title = forceDialog.findViewById(R.id.title);
            TextView txt_whats_new = forceDialog.findViewById(R.id.txt_whats_new);
            TextView txt_bottom_content = forceDialog.findViewById(R.id.txt_bottom_content);
            LinearLayout li_description = forceDialog.findViewById(R.id.li_description);
            Button btnUpdate = forceDialog.findViewById(R.id.btn_update);
            title.setText(appTitle);
            btnUpdate.setText(btnText);
            if (AppState.languageContents.forceUpdateItem1Title != null) {
                txt_whats_new.setText(AppState.languageContents.forceUpdateItem1Title);
            } else {
                txt_whats_new.setText("");
            }
            if (AppState.languageContents.forceUpdateItem3Title != null) {
                txt_bottom_content.setText(AppState.languageContents.forceUpdateItem3Title);
            } else {
                txt_bottom_content.setText("");
            }
            // JavaScript is enabled for this WebView, and the description is wrapped in a bare
            // body with no centring, unlike the remind dialog.
            WebView zoomWebView = new WebView(LoginFinalActivity.this);
            WebSettings settings = zoomWebView.getSettings();
            settings.setDefaultTextEncodingName("UTF-8");
            settings.setJavaScriptEnabled(true);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            zoomWebView.setLayoutParams(params);
            zoomWebView.setBackgroundColor(Color.TRANSPARENT);
            zoomWebView.setVerticalScrollBarEnabled(false);
            zoomWebView.setHorizontalScrollBarEnabled(false);
            if (description != null) {
                zoomWebView.loadDataWithBaseURL(
                        null,
                        "<html><body >" +
                                "" +
                                description + "</body></html>",
                        "text/html",
                        "UTF-8",
                        null
                );
            }
            li_description.addView(zoomWebView);
            btnUpdate.setOnClickListener(new ActivityClickListener(this, 2));
            if (!forceDialog.isShowing())
                forceDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs event_failed_registration with the current referral text and the given cause, printing
     * any exception. Callers in actionContinue pass the language-content string without the
     * resource fallback their toasts use, so cause can be null.
     */
    public final void reportFailedRegistration(String cause) {
        try {
            AnalyticsEvents.logRequestFailure(this, "event_failed_registration", etReferralCode.getText().toString(), cause);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables continue only when the first name is non-empty and the trimmed email matches
     * Patterns.EMAIL_ADDRESS; last name and referral code play no part. In every other case the
     * card turns grey and is made unclickable and disabled. Text colour is white in both states,
     * so only the card colour shows the difference.
     */
    public final void updateContinueButtonState() {
        if (!Helpers.isTextEmpty(etFirstName) && !Helpers.isTextEmpty(etEmail)) {
            String text = ViewUtils.getTrimmedText(etEmail);
            boolean isValid = !TextUtils.isEmpty(text) && android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches();
            if (isValid) {
                txtContinue.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
                btnContinue.setCardBackgroundColor(getResources().getColor(R.color.colorBlue19, getTheme()));
                btnContinue.setClickable(true);
                btnContinue.setEnabled(true);
                return;
            }
        }
        txtContinue.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
        btnContinue.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
        btnContinue.setClickable(false);
        btnContinue.setEnabled(false);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Reads app_language (default en) from the hotspotAppUser preferences and sets that locale
        // on the incoming context before it is attached; an empty Configuration is then applied as
        // an override.
        String lang = Helpers.getStringPref(base, "hotspotAppUser", 0, "app_language", "en");
        LocaleHelper.setLocale(base, lang);
        super.attachBaseContext(base);
        final Configuration temp = new Configuration();
        applyOverrideConfiguration(temp);
    }

    public AppHelper helper;

    public NetworkStateReceiver notificationReceiver;

    /**
     * Re-reads the language on every resume and pushes it into the resource configuration, so a
     * language changed while this screen was paused applies to resources loaded afterwards.
     */
    @Override
    public final void onResume() {
        super.onResume();
        sharedPreferences = new UserPreferences(this);
        locale = new Locale(sharedPreferences.getAppLanguage());
        final Configuration config = Helpers.setLocaleConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    /**
     * Unregisters the receiver that onCreate registered, before the activity is torn down.
     */
    @Override
    public final void onDestroy() {
        unregisterReceiver(notificationReceiver);
        super.onDestroy();
    }

    /**
     * Dispatches on the tag string; tags with no case are ignored. The cases read results that the
     * requests stored in AppState, and message serves only as error text in the failure branches.
     */
    @Override
    public final void onResult(final String TAG, final String message, final boolean success) {
        switch (TAG) {
            // Only the exact updateMethod values Force Update and Remind Update show a dialog; any
            // other value, a failed check or a missing versionDetail shows nothing.
            case "check_version":
                if (success) {
                    try {
                        if (AppState.versionDetail != null && AppState.versionDetail.updateMethod != null) {
                            String descriptionString = AppState.versionDetail.message;
                            if (AppState.versionDetail.updateMethod.equals("Force Update")) {
                                showForceUpdateDialog(AppState.versionDetail.title, AppState.versionDetail.description,
                                        AppState.versionDetail.buttonContent);
                            } else if (AppState.versionDetail.updateMethod.equals("Remind Update")) {
                                showRemindUpdateDialog(AppState.versionDetail.title, AppState.versionDetail.description,
                                        AppState.versionDetail.buttonContent, AppState.versionDetail.subButtonContent);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Closes the progress dialog opened in onCreate. When the stored friend or partner
            // code equals the default gift code, the field stays empty and usingDefaultGiftCode is
            // set; otherwise, and also when the lookup failed, the stored code is put in the
            // field. Setting the text fires textReferralCode, which enables the apply card for a
            // non-empty code.
            case "default_gift_code": {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (success) {
                        try {
                            if (!sharedPreferences.getFriendPartnerRefCode().isEmpty() && sharedPreferences.getFriendPartnerRefCode() != null) {
                                sharedPreferences.getFriendPartnerRefCode().equals("");
                            }
                            if (sharedPreferences.getFriendPartnerRefCode().equals(AppState.defaultGiftCode.code)) {
                                usingDefaultGiftCode = true;
                            } else {
                                etReferralCode.setText(sharedPreferences.getFriendPartnerRefCode());
                                usingDefaultGiftCode = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        etReferralCode.setText(sharedPreferences.getFriendPartnerRefCode());
                        usingDefaultGiftCode = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            // When the reply leaves a non-empty AppState.checkoutToken, it is put in the referral
            // field and applied at once through actionApply, which starts a gift code lookup.
            case "signup_gift_code_detail": {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (success) {
                    try {
                        if (AppState.checkoutToken != null && !AppState.checkoutToken.isEmpty()) {
                            etReferralCode.setText(AppState.checkoutToken);
                            actionApply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
            case "master_country": {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The country list is requested again while AppState.masterCountries is still null
                // or empty after this reply.
                if (AppState.masterCountries == null || AppState.masterCountries.size() == 0) {
                    signUpController.getMasterCountry(sharedPreferences.getAppLanguageId());
                }
            }
            break;
            case "master_salutation": {
                progressDialog.dismiss();
            }
            break;
            // On success with a plan detail, the ticket replaces the entry section and shows the
            // typed code and its validity text. A failure shows the server message as HTML, or as
            // plain text if parsing throws, puts the error border on the field and greys the apply
            // card.
            case "gift_code_detail": {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (success) {
                    try {
                        if (AppState.esimPlanDetail != null) {
                            txtChange.setVisibility(View.VISIBLE);
                            ticketView.setVisibility(View.VISIBLE);
                            codeApplySection.setVisibility(View.GONE);
                            txtMessage.setVisibility(View.GONE);
                            txtAppliedReferralCode.setText(etReferralCode.getText().toString());
                            txtValidPeriod.setText(AppState.esimPlanDetail.signupContentDetail);
                            // Code types 0, 1, 2, 4, 7, 8 and 9 take the amount from the plan,
                            // e.g. 1 and GB give 1GB; type 6 resets it to 500MB; any other type
                            // keeps the value from before.
                            if (AppState.esimPlanDetail.codeType == 0 || AppState.esimPlanDetail.codeType == 1 ||
                                    AppState.esimPlanDetail.codeType == 2 || AppState.esimPlanDetail.codeType == 4 ||
                                    AppState.esimPlanDetail.codeType == 7 || AppState.esimPlanDetail.codeType == 8 ||
                                    AppState.esimPlanDetail.codeType == 9) {
                                freeDataAmount = AppState.esimPlanDetail.amountValue + AppState.esimPlanDetail.amountUnit;
                            } else if (AppState.esimPlanDetail.codeType == 6) {
                                freeDataAmount = "500MB";
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    txtChange.setVisibility(View.GONE);
                    ticketView.setVisibility(View.GONE);
                    codeApplySection.setVisibility(View.VISIBLE);
                    txtMessage.setVisibility(View.VISIBLE);
                    txtErrorMessage.setVisibility(View.VISIBLE);
                    try {
                        txtErrorMessage.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                    } catch (Exception e) {
                        txtErrorMessage.setText(message);
                    }
                    // The apply card stays unclickable until the field text changes;
                    // textReferralCode then hides the error, restores the border and re-enables
                    // apply for non-empty text.
                    btnApply.setClickable(false);
                    etReferralCode.setBackground(getResources().getDrawable(R.drawable.et_error_box_background, getTheme()));
                    btnApply.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
                }
            }
            break;
            case "get_user_sign_up":
            case "get_user_verify_login": // the e-mail sign-up's reply (ResponseCallback 20) comes under this name
                // On success it clears AppState.dataPlanDetails, reports the completed
                // registration to AppsFlyer and analytics, then closes with RESULT_OK and the
                // slide-down animation. The three branches differ only in extras: a
                // remove-referral flag, plain success when the field is empty, or a free data
                // message when a code was entered.
                if (success) {
                    AppState.dataPlanDetails = null;
                    try {
                        Map<String, Object> eventValues = new HashMap<String, Object>();
                        eventValues.put("af_registration_method", isEmailSignUp ? "email" : "phone");
                        AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_complete_registration", eventValues);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        Map<String, Object> propertyValues = new HashMap<String, Object>();
                        if (isEmailSignUp) {
                            propertyValues.put("auth_method", "email");
                        } else {
                            propertyValues.put("auth_method", "mobile_no");
                        }
                        Analytics.instance.capture("event_complete_sign_up", null, propertyValues, null, null, null, new Date());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (AppState.userDetails != null) {
                            String referral_code = AppState.userDetails.userReferralCode;
                            String code_to_be_used = etReferralCode.getText().toString();
                            String country_code = AppState.userDetails.mobileCountryCode;
                            AnalyticsEvents.logUserEvent(this, referral_code, "event_complete_registration",
                                    "logged_in", code_to_be_used,
                                    AppState.userDetails.hasUsedDataPlan + "", AppState.userDetails.isHasDataPlan + "");
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    Intent data = new Intent();
                    // The remove extra goes out only when the stored friend or partner code is
                    // non-empty, the field is empty and usingDefaultGiftCode is false, e.g. when
                    // the user cleared a prefilled friend code before signing up.
                    if (!sharedPreferences.getFriendPartnerRefCode().isEmpty() && Helpers.isTextEmpty(etReferralCode) && !usingDefaultGiftCode) {
                        data.putExtra("remove_referral_code_in final_page", "remove_referral_code_in final_page");
                        try {
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            data.putExtra("sign_up_success", "sign_up_success");
                            data.putExtra("login_success", "login_success");
                            String isGiftCode = AppState.currentUser.isGiftCode;
                            data.putExtra("login_success_by", isGiftCode);
                            setResult(RESULT_OK, data);
                            overridePendingTransition(R.anim.stay, R.anim.slide_down);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (Helpers.isTextEmpty(etReferralCode)) {
                        try {
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            data.putExtra("sign_up_success", "sign_up_success");
                            data.putExtra("login_success", "login_success");
                            String isGiftCode = AppState.currentUser.isGiftCode;
                            data.putExtra("login_success_by", isGiftCode);
                            setResult(RESULT_OK, data);
                            overridePendingTransition(R.anim.stay, R.anim.slide_down);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            data.putExtra("sign_up_success", "sign_up_success");
                            data.putExtra("login_success", "login_success");
                            String isGiftCode = AppState.currentUser.isGiftCode;
                            data.putExtra("login_success_by", isGiftCode);
                            // The default message is the free 500MB text; when isGiftCode is the
                            // string true it becomes alertFreeGiftCodeDesc with each placeholder
                            // form replaced by freeDataAmount, covering the ASCII, full-width and
                            // Arabic percent signs and the Arabic one followed by a space. E.g.
                            // 'Your %@ is ready' with 1GB becomes 'Your 1GB is ready'.
                            String msg = (AppState.languageContents.yourFree500mbData != null) ? AppState.languageContents.yourFree500mbData : getString(R.string.your_free_500mb_data_n_has_been_added_to_your_neskino_account);
                            if (isGiftCode != null && isGiftCode.equals("true")) {
                                try {
                                    msg = AppState.languageContents.alertFreeGiftCodeDesc != null ?
                                            AppState.languageContents.alertFreeGiftCodeDesc
                                                    .replace("%@", freeDataAmount).replace("％@", freeDataAmount)
                                                    .replace("٪@", freeDataAmount).replace("٪ @", freeDataAmount) :
                                            getString(R.string.your_free_500mb_data_n_has_been_added_to_your_neskino_account);
                                } catch (Exception e) {
                                }
                            }
                            data.putExtra("signup_with_referral_Message", msg);
                            setResult(RESULT_OK, data);
                            overridePendingTransition(R.anim.stay, R.anim.slide_down);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // The loop stops at the first validator whose propertyName is ReferCode or
                    // EmailId, so at most one of the two errors is shown; with EmailId listed
                    // before ReferCode only the email error appears. When neither is present, the
                    // server message goes into an error sheet.
                    progressDialog.dismiss();
                    String referCodeErrorMessage = "";
                    String emailErrorMessage = "";
                    if (AppState.loginValidators != null && AppState.loginValidators.size() > 0) {
                        for (Validator status : (java.util.List<Validator>) AppState.loginValidators) {
                            if (status.propertyName.equals("ReferCode")) {
                                referCodeErrorMessage = status.error;
                                break;
                            }
                            else if (status.propertyName.equals("EmailId")) {
                                emailErrorMessage = status.error;
                                break;
                            }
                        }
                    }
                    // A referral error returns the screen to code entry in the same way as a
                    // failed gift code lookup and logs the failure with that error text.
                    if (!referCodeErrorMessage.isEmpty()) {
                        try {
                            AnalyticsEvents.logRequestFailure(this, "event_failed_registration",
                                    etReferralCode.getText().toString(), referCodeErrorMessage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        txtChange.setVisibility(View.GONE);
                        ticketView.setVisibility(View.GONE);
                        codeApplySection.setVisibility(View.VISIBLE);
                        txtMessage.setVisibility(View.VISIBLE);
                        txtErrorMessage.setVisibility(View.VISIBLE);
                        try {
                            txtErrorMessage.setText(Html.fromHtml(referCodeErrorMessage, Html.FROM_HTML_MODE_LEGACY));
                        } catch (Exception e) {
                            txtErrorMessage.setText(referCodeErrorMessage);
                        }
                        btnApply.setClickable(false);
                        etReferralCode.setBackground(getResources().getDrawable(R.drawable.et_error_box_background, getTheme()));
                        btnApply.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
                    }
                    else if (!emailErrorMessage.isEmpty()) {
                        // An email error shows the server text under the field, sets the error
                        // border and turns continue off by the same steps as the off state of
                        // updateContinueButtonState.
                        txtErrorEmailMessage.setVisibility(View.VISIBLE);
                        try {
                            txtErrorEmailMessage.setText(Html.fromHtml(emailErrorMessage, Html.FROM_HTML_MODE_LEGACY));
                        } catch (Exception e) {
                            txtErrorEmailMessage.setText(emailErrorMessage);
                        }
                        etEmail.setBackground(getResources().getDrawable(R.drawable.et_error_box_background, getTheme()));
                        txtContinue.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
                        btnContinue.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
                        btnContinue.setClickable(false);
                        btnContinue.setEnabled(false);
                    }

                    else {
                        // Neither field error was found, so the failure is logged with the server
                        // message itself.
                        try {
                            AnalyticsEvents.logRequestFailure(this, "event_failed_registration",
                                    etReferralCode.getText().toString(), message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String positionWarning = getString(R.string.please_check_with_the_issuer);
                        final BottomSheetDialog noData = new BottomSheetDialog(activity, R.style.TransparentBottomSheetDialogTheme);
                        View sheetView = getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null);
                        noData.setContentView(sheetView);
                        noData.setCancelable(false);
                        TextView btn_ok = noData.findViewById(R.id.btn_ok);
                        ViewGroup li_web_view = noData.findViewById(R.id.li_web_view);
                        WebView zoomWebView = new WebView(LoginFinalActivity.this);
                        ViewUtils.configureWebView(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                zoomWebView,
                                0,
                                true
                        );

                        // Markup messages load as they are; plain text is wrapped in a centred
                        // paragraph.
                        if (helper.isHtmlTag(message)) {
                            zoomWebView.loadDataWithBaseURL(
                                    null,
                                    message,
                                    "text/html",
                                    "UTF-8",
                                    null
                            );
                        } else {
                            zoomWebView.loadDataWithBaseURL(
                                    null,
                                    "<html><body><p align=\"center\">" + message + "</p></body></html>",
                                    "text/html",
                                    "UTF-8",
                                    null
                            );
                        }
                        li_web_view.addView(zoomWebView);
                        helper.saveLanguage(
                                this,
                                sharedPreferences.getAppLanguageName(),
                                sharedPreferences.getAppLanguageId()
                        );
                        TextView header = noData.findViewById(R.id.header);
                        header.setText(AppState.languageContents.commonOops_ != null ? AppState.languageContents.commonOops_ : getString(R.string.oops));
                        btn_ok.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok));
                        // OK only dismisses the non-cancelable sheet, leaving the user on the
                        // form.
                        btn_ok.setOnClickListener(new DialogDismissClickListener(noData, 5));
                        try {
                            if (!noData.isShowing()) {
                                noData.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        }
    }

    /**
     * Bound by ButterKnife to text changes of the referral field, including changes made from
     * code. Any edit clears a shown error and restores the normal border; the apply card is
     * enabled only while the field holds at least one character, so emptying it in onClickInfo
     * turns apply off.
     */
    @OnTextChanged(value = R.id.et_referral_code,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void textReferralCode(CharSequence text) {
        if (txtErrorMessage.getVisibility() == View.VISIBLE) {
            txtErrorMessage.setVisibility(View.GONE);
            etReferralCode.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
        }
        if (text.length() > 0) {
            btnApply.setClickable(true);
            btnApply.setCardBackgroundColor(getResources().getColor(R.color.colorBlue19, getTheme()));
        } else {
            btnApply.setClickable(false);
            btnApply.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
        }
    }

    /**
     * Bound to four views and also called from the signup_gift_code_detail branch. An empty field
     * gets only the brief disable and keyboard hide. Otherwise it logs, shows progress and
     * requests the gift code details with the language id; AppState.esimPlanDetail is cleared
     * first, so no plan from an earlier lookup remains in AppState while the new one is pending.
     */
    @OnClick({R.id.txt_apply, R.id.btn_apply, R.id.img_reference_code, R.id.txt_reference_code})
    public void actionApply() {
        helper.disableViewTemporarily(btnApply);
        hideKeyboard(activity);
        if (Helpers.isTextEmpty(etReferralCode)) {
        } else {
            try {
                Map<String,Object> propertyValues = new HashMap<String,Object>();
                propertyValues.put("action_type","promo_code_applied");
                Analytics.instance.capture("event_sign_up_last_step_action",null,propertyValues,null,null,null,new Date());
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog.show();
            String promoCode = etReferralCode.getText().toString();
            String language = sharedPreferences.getAppLanguageId();
            AppState.esimPlanDetail = null;
            signUpController.service.getGiftCodeCodeDetailsForSignUp(promoCode, language, true)
                    .enqueue(new ResponseCallback(signUpController, 12));
        }
    }

    /**
     * Returns from the applied-code ticket to code entry and empties the field, which turns the
     * apply card off through textReferralCode. freeDataAmount keeps the value from the last
     * lookup.
     */
    @OnClick({R.id.img_change_copon})
    public void onClickInfo() {
        ticketView.setVisibility(View.GONE);
        codeApplySection.setVisibility(View.VISIBLE);
        txtMessage.setVisibility(View.VISIBLE);
        txtErrorMessage.setVisibility(View.GONE);
        etReferralCode.setText("");
        txtChange.setVisibility(View.GONE);
    }

    /**
     * Set in onCreate to December 31 of the year fifteen years before the current one.
     */
    public Calendar dateLimit;
    public static final int DEFAULT_FLAG = 0;
}
