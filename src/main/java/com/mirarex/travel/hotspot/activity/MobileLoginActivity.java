/*
 * Collects a mobile number and dial code and lets the user pick a channel (WhatsApp, SMS or voice)
 * for a one-time code, which requestOtp sends through the ApiClient. onCreate must run first: it
 * binds the views, builds the shared helpers (appSession, otpPresenter, progressDialog),
 * preselects a country from the network ISO code and registers a broadcast receiver that onDestroy
 * unregisters. Results come back through onResult, which matches the action-type string to open
 * the verification screen, an error or security sheet, an update dialog, or to keep or clear the
 * referral code. State shared with other screens travels through static AppState fields, which
 * requestOtp resets and onResult reads. runIntegrityCheck stops on rooted, tampered or emulated
 * devices before it asks for a Play Integrity token.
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
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.TypefaceSpan;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import com.squareup.picasso.Picasso;

import analytics.Analytics;
import app.callback.ResultDispatcher;
import androidx.core.view.ViewCompat;
import content.BankAccountContent;
import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.core.TaggedHandler;
import launcher.ActivityLauncher;
import locale.LocaleHelper;
import app.listeners.PermissionResultCallback;
import app.receiver.NetworkStateReceiver;
import androidx.core.content.res.ResourcesCompat;
import base.BaseActivity;
import app.prefs.Helpers;

import java.util.Locale;

import travel.eskimo.esim.R;
import analytics.AnalyticsEvents;

/**
 * Acts as the ResultListener for the ApiClient that onCreate builds with this activity as its
 * second argument, so onResult is where this screen learns the outcome of its requests.
 */
public class MobileLoginActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_FLAG = 0;

    /**
     * The constructor sets this to the empty string and it is final, so in the email-link branch
     * of onResult the comparison with "login_by_facebook" is false and the Google title and signIn
     * value 0 are what get passed on.
     */
    public final String loginType;
    /**
     * Built in the constructor with this activity and handed to Freshchat in onCreate.
     */
    public final MobileLoginListener webviewListener;
    /**
     * Registered from the constructor because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED; doing it in onCreate after that point would
     * throw.
     */
    public final androidx.activity.result.ActivityResultLauncher<String> permissionLauncher;
    /**
     * The same object as this, kept in a field so the code can refer to the activity without
     * qualifying this.
     */
    public final MobileLoginActivity selfActivity;
    @BindView
    Toolbar mToolBar;
    @BindView
    EditText etMobileNumber;
    @BindView
    TextView countryCode;
    @BindView
    ImageView imgFlag;
    @BindView
    AppBarLayout mAppBar;
    @BindView
    MaterialCardView btnNext;
    @BindView
    TextView txtContinue;
    @BindView
    TextView bottomTerms;
    @BindView
    TextView enterMobileNumber;
    @BindView
    TextView etChooseTitle;
    @BindView
    RadioButton radioWhatsapp;
    @BindView
    RadioButton radioSms;
    @BindView
    RadioButton radioVoice;
    @BindView
    RadioGroup otpGroup;
    @BindView
    LinearLayout otpOptionLayout;
    @BindView
    TextView noWhatsapp;
    @BindView
    ConstraintLayout clickHearOption;
    @BindView
    TextView clickHear;
    @BindView
    TextView lblEnterMobile;
    @BindView
    TextView lblMobileNumber;
    @BindView
    TextView toolbarTitle;
    /**
     * Created in onCreate, shown by runIntegrityCheck while the token request is pending, and
     * dismissed at the start of onResult and again in onResume if it is still up.
     */
    public Dialog progressDialog;
    /**
     * Starts at 3, and onResult forwards whatever this field holds as the "optionType" extra; the
     * optionType parameter of requestOtp is separate and does not change it.
     */
    public int optionType = 3;
    /**
     * ANDROID_ID read in onCreate; requestOtp sends it as "UDID" and also feeds it to
     * createAccessToken.
     */
    public String deviceId;
    public UserPreferences appSession;
    public TaggedHandler activityNavigator;
    public ApiClient otpPresenter;
    public AppHelper appHelper;
    public NetworkStateReceiver notifyReceiver;
    public Intent launchIntent;
    /**
     * Stays "" unless onCreate finds a sign-up-enabled country matching the network ISO code;
     * requestOtp sends it as "countryCodeId" and onResult forwards it to verification.
     */
    public String selectedCountryCodeId = "";

    /**
     * Field initializers such as activityLauncher run before this body, and everything here runs
     * before onCreate, so both result launchers are registered early enough.
     */
    public MobileLoginActivity() {
        selfActivity = this;
        loginType = "";
        webviewListener = new MobileLoginListener(this);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new PermissionResultCallback(5));
    }

    /**
     * With an empty number it returns focus to the field and lets updateContinueButton show the
     * error state; otherwise it hides the error, hides the keyboard and opens a sheet for choosing
     * the delivery channel.
     */
    @OnClick
    public void LoginClick() {
        if (Helpers.isEmpty(etMobileNumber)) {
            etMobileNumber.requestFocus();
            etMobileNumber.setFocusableInTouchMode(true);
            etMobileNumber.setFocusable(true);
            // Posting queues the runnable on the field's message queue, so it runs after the focus
            // changes above have been handled.
            etMobileNumber.post(new ActivityUiRunnable(this, 4));
            // Shows the "enter a mobile number" message and greys out the button, the same state
            // as an empty field after editing.
            updateContinueButton();
        } else {
            enterMobileNumber.setVisibility(View.GONE);
            AppHelper.disableViewTemporarily(btnNext);
            try {// hide keyboard
                // Both the always-hidden soft-input mode and hideSoftInputFromWindow need a window
                // token from the focused view; with no focus only the mode is set. Any exception
                // is logged and does not stop the sheet from opening.
                selfActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                View currentFocusedView = selfActivity.getCurrentFocus();

                if (currentFocusedView != null && currentFocusedView.getWindowToken() != null) {
                    IBinder imm = currentFocusedView.getWindowToken();
                    InputMethodManager inputManager = (InputMethodManager) selfActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(imm, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this,
                    R.style.TransparentBottomSheetDialogTheme);
            // A new sheet is inflated on every tap, so each valid tap shows a fresh dialog.
            bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.otp_method_selection_dialog, null));
            TextView sendcodeTo = bottomSheetDialog.findViewById(R.id.send_code_to);
            TextView whatsapp = bottomSheetDialog.findViewById(R.id.btn_whatsapp);
            TextView sms = bottomSheetDialog.findViewById(R.id.btn_sms);
            TextView voiceCall = bottomSheetDialog.findViewById(R.id.btn_voice_call);
            Button btnCancel = bottomSheetDialog.findViewById(R.id.btn_cancel);
            // Each label falls back to an English literal when its entry is null, but
            // AppState.languageContents itself must be non-null or these lines throw.
            sendcodeTo.setText(AppState.languageContents.otpSendOtpTitle != null ? AppState.languageContents.otpSendOtpTitle : "Send code to");
            whatsapp.setText(AppState.languageContents.otpRetryWhatsapp != null ? AppState.languageContents.otpRetryWhatsapp : "WhatsApp");
            sms.setText(AppState.languageContents.otpRetrySms != null ? AppState.languageContents.otpRetrySms : "SMS");
            voiceCall.setText(AppState.languageContents.voiceCall != null ? AppState.languageContents.voiceCall : "Voice Call");
            btnCancel.setText(AppState.languageContents.cancel != null ? AppState.languageContents.cancel : "Cancel");

            // The three channel buttons share one listener type and differ only by index, 0 for
            // WhatsApp, 1 for SMS and 2 for voice, and each gets the sheet so it can work with it;
            // Cancel only gets a dismiss listener.
            whatsapp.setOnClickListener(new CountryCodeClickListener(this, bottomSheetDialog, 0));
            sms.setOnClickListener(new CountryCodeClickListener(this, bottomSheetDialog, 1));
            voiceCall.setOnClickListener(new CountryCodeClickListener(this, bottomSheetDialog, 2));
            btnCancel.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 9));
            bottomSheetDialog.show();
        }
    }

    /**
     * The saved language (key "app_language" in the "hotspotAppUser" preferences, default "en") is
     * applied to the incoming context before super attaches it, so resources load in that locale;
     * the override configuration can only be applied after super returns.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        String lang = Helpers.readPreference(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en");
        LocaleHelper.setLocale(newBase, lang);
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Registered as a field initializer for the same reason as permissionLauncher: it has to exist
     * before the activity starts. countryFlag uses it.
     */
    public final ActivityLauncher activityLauncher = ActivityLauncher.register(this);

    /**
     * Order matters here: setContentView before ButterKnife.bind so the views exist, and bind
     * before setSupportActionBar so mToolBar is not null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_mobile_login);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        try {
            // Only on API 35 and higher, the content root gets a listener that receives the app
            // bar and applies window insets as padding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                AppBarLayout appbar = findViewById(R.id.app_bar);
                findViewById(android.R.id.content).setOnApplyWindowInsetsListener(
                        new InsetsPaddingListener(appbar, 26));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The helpers are built before anything uses them: appSession and otpPresenter before the
        // version check below, and the receiver before it is registered further down.
        notifyReceiver = new NetworkStateReceiver(MobileLoginActivity.this, 8);
        appHelper = new AppHelper(MobileLoginActivity.this, 6);
        AppHelper.setLightStatusBar(MobileLoginActivity.this);
        appSession = new UserPreferences(selfActivity);
        activityNavigator = new TaggedHandler(this, 16);
        otpPresenter = new ApiClient(selfActivity, this);
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        progressDialog = new Dialog(MobileLoginActivity.this);
        // requestFeature must come before setContentView on the dialog, because Android rejects
        // feature requests after content is added.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                EuiccManager mgr = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
                mgr.isEnabled();
            }
        } catch (Exception er) {
        }
        // The version check runs only for a stored, non-empty auth token. Its answer arrives in
        // onResult as "check_version", and getAuthToken must not return null here.
        if (!appSession.getAuthToken().isEmpty()) {
            otpPresenter.checkVersion(appSession.getAuthToken(), appSession.getLanguageId());
        }

        toolbarTitle.setText("");
        try {
            Analytics.instance.screen("authen_mobile_no", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        IntentFilter intentFilter = new IntentFilter("travel.eskimo.esim.app.NOTIFY_ACTIVITY");
        // From API 33 the receiver is registered as not exported; older versions go through the
        // compat helper. onDestroy unregisters it, so each register call must stay paired with
        // that unregister.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(notifyReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        else
            compat.ContextCompat.registerReceiver(selfActivity, notifyReceiver, intentFilter, 4);
        // The screen labels use the same null-fallback pattern as the channel sheet, with English
        // literals or string resources as defaults.
        lblEnterMobile.setText(AppState.languageContents.authLoginWithPhoneTitle != null ? AppState.languageContents.authLoginWithPhoneTitle : "What's your number?");
        lblMobileNumber.setText(AppState.languageContents.authLoginWithPhoneMobileNumberLabel != null ? AppState.languageContents.authLoginWithPhoneMobileNumberLabel : "Mobile number");
        etMobileNumber.setHint("0000 0000");
        txtContinue.setText(AppState.languageContents.commonContinueCapitalize != null ? AppState.languageContents.commonContinueCapitalize : "Continue");
        etChooseTitle.setText(AppState.languageContents.genOtpChooseVerificationMethod != null ? AppState.languageContents.genOtpChooseVerificationMethod : getString(R.string.login_option_title));
        radioWhatsapp.setText(AppState.languageContents.genOtpWhatsappOtp != null ? AppState.languageContents.genOtpWhatsappOtp : getString(R.string.option_whatsapp));
        radioSms.setText(AppState.languageContents.genOtpSmsOtp != null ? AppState.languageContents.genOtpSmsOtp : getString(R.string.option_sms));
        radioVoice.setText(AppState.languageContents.genOtpVoicOtp != null ? AppState.languageContents.genOtpVoicOtp : getString(R.string.option_call));
        noWhatsapp.setText(AppState.languageContents.loginNoWhatsapp != null ? AppState.languageContents.loginNoWhatsapp : getString(R.string.no_whatsapp));
        clickHear.setText(AppState.languageContents.verifyOtpClickHere != null ? AppState.languageContents.verifyOtpClickHere : getString(R.string.click_here));
        enterMobileNumber.setText(AppState.languageContents.loginGenerateOtpErrorEnterValidNumber != null ? AppState.languageContents.loginGenerateOtpErrorEnterValidNumber : "Please enter a mobile number");
        // The default text comes from string resources, and the two link ranges are found by
        // searching it for "Terms of Service" and "Privacy Policy", so those phrases must appear
        // in it verbatim.
        try {
            String terms = getString(R.string.terms_of_use_and_privacy_policy_des).concat(getString(R.string.txt_terms_of_use)).concat(" ").concat(getString(R.string.txt_and)).concat(" ").concat(
                    getString(R.string.txt_privacy_policy));
            String highlightText1st = "Terms of Service";
            String highlightText2nd = "Privacy Policy";
            // Server text is used only when all three entries exist. Its two "%@" markers are
            // replaced in order by the highlights, and English puts a newline before the first.
            // Example: "Agree to %@ and %@" becomes "Agree to \nTerms of Service and Privacy
            // Policy".
            if (AppState.languageContents.accountIosSignUpTermPolicyHighlight2nd != null
                    && AppState.languageContents.accountIosSignUpTermPolicyHighlight1st != null
                    && AppState.languageContents.accountIosSignUpTermPolicyText != null) {
                highlightText1st = AppState.languageContents.accountIosSignUpTermPolicyHighlight1st;
                highlightText2nd = AppState.languageContents.accountIosSignUpTermPolicyHighlight2nd;
                if (appSession.getLanguageCode().equals("en")) {
                    terms = AppState.languageContents.accountIosSignUpTermPolicyText.replaceFirst("%@",
                            "\n".concat(AppState.languageContents.accountIosSignUpTermPolicyHighlight1st)).replaceFirst("%@", AppState.languageContents.accountIosSignUpTermPolicyHighlight2nd);
                } else {
                    terms = AppState.languageContents.accountIosSignUpTermPolicyText.replaceFirst("%@",
                            highlightText1st).replaceFirst("%@", AppState.languageContents.accountIosSignUpTermPolicyHighlight2nd);
                }
            }

            // Continuing the example, "Terms of Service" starts at index 10 (9 characters of
            // "Agree to " plus the newline) and ends at 26. If a highlight is not found, indexOf
            // gives -1 and setSpan throws, which lands in the catch below.
            int toSLink = terms.indexOf(highlightText1st);
            int estimatedTermsOfServIndex = toSLink + highlightText1st.length();
            int privacyIndex = terms.indexOf(highlightText2nd);
            int estimatedPrivacyPolicyIndex = privacyIndex + highlightText2nd.length();

            SpannableString ss = new SpannableString(terms);
            Typeface typeface = Typeface.create(ResourcesCompat.getFont(this, R.font.inter_medium), Typeface.NORMAL);
            LegalLinkSpan2 legalLinkSpan2 = new LegalLinkSpan2(this, 0);
            LegalLinkSpan2 legalLinkSpan3 = new LegalLinkSpan2(this, 1);
            ss.setSpan(legalLinkSpan2, toSLink, estimatedTermsOfServIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(legalLinkSpan3, privacyIndex, estimatedPrivacyPolicyIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The TypefaceSpan(Typeface) constructor exists only from API 28, so older devices get
            // the link spans without the medium font.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ss.setSpan(new TypefaceSpan(typeface), toSLink, estimatedTermsOfServIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new TypefaceSpan(typeface), privacyIndex, estimatedPrivacyPolicyIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            bottomTerms.setText(ss);
            // The link movement method lets taps reach clickable spans in the text, and the
            // transparent highlight keeps the tapped range from being tinted.
            bottomTerms.setMovementMethod(LinkMovementMethod.getInstance());
            bottomTerms.setHighlightColor(Color.TRANSPARENT);
        } catch (Exception e) {
            // Fallback for any failure above, including a missing highlight or a "$" or backslash
            // in a server highlight that replaceFirst treats as a group reference. The text is
            // shown plain, without link spans.
            bottomTerms.setText(getString(R.string.terms_of_use_and_privacy_policy_des).concat("\n").concat(getString(R.string.txt_terms_of_use)).concat(" ").concat(getString(R.string.txt_and)).concat(" ").concat(
                    getString(R.string.txt_privacy_policy)));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0f);
        // The navigation arrow gets its own listener instead of relying on the default up handling
        // from the action bar flags above.
        mToolBar.setNavigationOnClickListener(new ActivityClickListener(this, 2));

        Freshchat.getInstance(this).setWebviewListener(webviewListener);
        launchIntent = getIntent();
        if (launchIntent.hasExtra("next_activity"))
            launchIntent.getStringExtra("next_activity");
        String userCountry;
        // The first sign-up-enabled country whose alpha-2 code matches the network ISO code,
        // compared case-insensitively (so "gb" matches "GB"), sets the flag, the "+code" label and
        // selectedCountryCodeId. With no match the layout defaults stay. A null tagList throws,
        // and the catch logs it.
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        userCountry = manager.getNetworkCountryIso();
        try {
            for (ResCountriesWithNetwork.CountriesWithNetwork tagedCountry : AppState.tagList) {
                if (userCountry.toLowerCase(Locale.ROOT).equals(tagedCountry.countryAlpha2Code.toLowerCase(Locale.ROOT)) && tagedCountry.enableSignUp) {
                    Picasso.get().load(tagedCountry.countryRectangleImage).into(imgFlag, null);
                    countryCode.setText("+".concat(tagedCountry.countryCode));
                    selectedCountryCodeId = tagedCountry.countryId;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The button starts non-clickable, and updateContinueButton switches it to match the
        // field's content.
        btnNext.setClickable(false);
        etMobileNumber.setOnTouchListener(new ClearIconTouchListener(this, 7));
        final Drawable imgClear = getResources().getDrawable(R.drawable.ic_close_gray, getTheme());
        // The clear icon drawable is loaded once and handed to the text watcher, which works with
        // the touch listener set just above.
        etMobileNumber.addTextChangedListener(new ClearIconTextWatcher(this, imgClear, 3));
        etMobileNumber.setOnEditorActionListener(new EditorActionHandler(this, 4));
    }

    /**
     * Swaps the "click here" prompt for the radio group of verification channels. Nothing shown
     * here swaps them back.
     */
    @OnClick
    public void showOtherOptions() {
        clickHearOption.setVisibility(View.GONE);
        otpOptionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Routes taps on the dial-code label to the same country picker as the flag.
     */
    @OnClick
    public void countryCode() {
        countryFlag();
    }

    /**
     * The picker is started only if an activity resolves the intent, and its result goes to a
     * MobileLoginResultHandler. The slide transition is applied even when nothing was launched.
     */
    @OnClick
    public void countryFlag() {
        Intent countryCodeIntent = new Intent(MobileLoginActivity.this, CountryCodeActivity.class);
        countryCodeIntent.putExtra("FOR_LOGIN", "for_login");
        if (countryCodeIntent.resolveActivity(getPackageManager()) != null) {
            MobileLoginResultHandler handler = new MobileLoginResultHandler(this, 0);
            activityLauncher.launch(countryCodeIntent, handler);
        }
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    /**
     * Unregisters the receiver registered in onCreate before super tears down the activity;
     * unregistering a receiver that was never registered throws.
     */
    @Override
    public final void onDestroy() {
        unregisterReceiver(notifyReceiver);
        super.onDestroy();
    }

    /**
     * The action types are checked one after another with separate ifs, but the names differ, so
     * at most one branch runs per call. The progress dialog is dismissed first in every case.
     */
    @Override
    public final void onResult(String actionType, String resultText, boolean success) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On success, the number, the displayed code, optionType and the selected country id are
        // passed to verification, and coverageCountries is cleared.
        if (actionType.equalsIgnoreCase("get_user_login")) {
            if (success) {
                AppState.coverageCountries = null;
                Intent verificationIntent = new Intent(MobileLoginActivity.this, VerificationActivity.class);
                verificationIntent.putExtra("next_time", AppState.otpNextCall);
                verificationIntent.putExtra("mobile_number", etMobileNumber.getText().toString());
                verificationIntent.putExtra("mobile_code", countryCode.getText().toString());
                verificationIntent.putExtra("is_sign_up", AppState.isOtpSignUp);
                verificationIntent.putExtra("optionType", optionType);
                verificationIntent.putExtra("selected_country_code_id", selectedCountryCodeId);
                if (verificationIntent.resolveActivity(getPackageManager()) != null) {
                    // The verification screen is started through runOnUiThread, which runs
                    // immediately when onResult is already on the main thread and is posted
                    // otherwise.
                    runOnUiThread(new androidx.activity.r(15, this, verificationIntent));
                }
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } else {
                try {
                    // Every failed login request is logged to analytics before any dialog opens,
                    // and a logging error cannot stop the dialog.
                    AnalyticsEvents.logRequestFailure(MobileLoginActivity.this, "event_failed_OTP_request", "", resultText);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A loginPopupType of "2" opens the security alert and "1" opens the device-linked
                // sheet. Anything else, including the "" that requestOtp stores before each
                // request, falls through to the generic error dialog.
                if (AppState.loginPopupType != null && AppState.loginPopupType.equals("2")) {
                    showSecurityAlert(resultText);
                } else if (AppState.loginPopupType != null && AppState.loginPopupType.equals("1")) {
                    showBottomSheetError(AppState.languageContents.alertLoginDeviceLinked, resultText);
                } else {
                    getString(R.string.please_check_with_the_issuer);
                    showErrorWebDialog(resultText);
                }
            }
        }
        // This action always shows the security sheet, whatever the success flag says.
        if (actionType.equalsIgnoreCase("get_user_login_security_alert")) {
            try {
                AnalyticsEvents.logRequestFailure(MobileLoginActivity.this, "event_failed_OTP_request", "", resultText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            showSecurityAlert(resultText);
        }
        // Acts only on a successful check with a non-null updateMethod. "Force Update" opens a
        // full-screen dialog that cannot be dismissed, "Remind Update" opens a sheet with a
        // not-now option, and any other value does nothing.
        if (actionType.equalsIgnoreCase("check_version") && AppState.versionDetail != null
                && AppState.versionDetail.updateMethod != null && success) {
            try {
                String message = AppState.versionDetail.message;
                if (AppState.versionDetail.updateMethod.equals("Force Update")) {
                    showForceUpdateDialog(AppState.versionDetail.title, AppState.versionDetail.description,
                            AppState.versionDetail.buttonContent);
                } else if (AppState.versionDetail.updateMethod.equals("Remind Update")) {
                    showRemindUpdateDialog(AppState.versionDetail.title, AppState.versionDetail.description,
                            AppState.versionDetail.buttonContent, AppState.versionDetail.subButtonContent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // On success the email-link screen gets the next-call time, email and social id from
        // AppState, plus a title and sign-in type that stay at the Google values while loginType
        // is "". Failures use the same popup-type routing as the login branch.
        if (actionType.equalsIgnoreCase("email_link_gen_otp")) {
            if (success) {
                String title = AppState.languageContents.accountGg != null ? AppState.languageContents.accountGg : "Google Account";
                int signIn = 0;
                if (loginType.equals("login_by_facebook")) {
                    title = AppState.languageContents.accountFb != null ? AppState.languageContents.accountFb : "Facebook Account";
                    signIn = 1;
                }
                Intent tokenNoteIntent = new Intent(MobileLoginActivity.this, LinkAccountEmailVerificationActivity.class);
                tokenNoteIntent.putExtra("next_time", AppState.otpNextCall);
                tokenNoteIntent.putExtra("email_address", AppState.loginEmail);
                tokenNoteIntent.putExtra("social_id", AppState.loginSocialId);
                tokenNoteIntent.putExtra("sign_in_type", signIn);
                if (tokenNoteIntent.resolveActivity(getPackageManager()) != null) {
                    runOnUiThread(new androidx.fragment.app.e_2(this, tokenNoteIntent, title, 10));
                }
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
            } else {
                if (AppState.loginPopupType != null && AppState.loginPopupType.equals("2")) {
                    showSecurityAlert(resultText);
                } else if (AppState.loginPopupType != null && AppState.loginPopupType.equals("1")) {
                    showBottomSheetError(AppState.languageContents.alertLoginDeviceLinked, resultText);
                } else {
                    getString(R.string.please_check_with_the_issuer);
                    showErrorWebDialog(resultText);
                }
            }
        }
        // The referral code is kept when codeType is 0, 1, 2, 4, 6, 7, 8 or 9. Any other code (for
        // example 5), a null plan detail, a null codeType (the NPE is caught) or a failed request
        // clears it to "".
        if (actionType.equalsIgnoreCase("gift_code_detail")) {
            if (success) {
                try {
                    if (AppState.esimPlanDetail != null)
                        if (AppState.esimPlanDetail.codeType.intValue() == 0 || AppState.esimPlanDetail.codeType.intValue() == 1 || AppState.esimPlanDetail.codeType.intValue() == 2 || AppState.esimPlanDetail.codeType.intValue() == 4 || AppState.esimPlanDetail.codeType.intValue() == 7 || AppState.esimPlanDetail.codeType.intValue() == 8 || AppState.esimPlanDetail.codeType.intValue() == 9) {
                            Integer cashbackamount = AppState.esimPlanDetail.amountValue;
                            String cashbackunit = AppState.esimPlanDetail.amountUnit;
                        } else if (AppState.esimPlanDetail.codeType.intValue() == 6) {
                        } else {
                            appSession.setReferralCode("");
                        }
                    else {
                        appSession.setReferralCode("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    appSession.setReferralCode("");
                }
            } else {
                appSession.setReferralCode("");
            }
        }
    }

    /**
     * The error text is shown in a WebView inside a bottom sheet with the header hidden; the title
     * argument is not displayed. The OK button and the close icon both dismiss it.
     */
    public final void showBottomSheetError(String title, String errorText) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this,
                R.style.TransparentBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheat_error_dialog, null));
        TextView tv = bottomSheetDialog.findViewById(R.id.btn_ok);
        TextView tvHeader = bottomSheetDialog.findViewById(R.id.header);
        ImageView imgClose = bottomSheetDialog.findViewById(R.id.img_close);
        tvHeader.setVisibility(View.GONE);
        tvHeader.setText("");
        tv.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok));

        LinearLayout linearLayout = bottomSheetDialog.findViewById(R.id.li_web_view);
        WebView webView = new WebView(this);
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(params);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Text that isHtmlTag accepts is loaded as it is; anything else is wrapped in a centred
        // grey paragraph, so callers may pass plain text or markup.
        if (AppHelper.isHtmlTag(errorText))
            webView.loadDataWithBaseURL(null, errorText, "text/html", "UTF-8", null);
        else
            webView.loadDataWithBaseURL(null, "<html><body style=\"color: #4A4A4A; text-align: center;\" ><p align=\"center\">" + errorText + "</p></body></html>", "text/html", "UTF-8", null);
        linearLayout.addView(webView);
        tv.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 10));
        imgClose.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 11));
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Clears a progress dialog left showing, for example after returning from a screen launched
     * while a request was pending. Any error in doing so is ignored.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * A RESULT_OK from any of the three request codes makes this screen return RESULT_OK to its
     * own caller and close with a reverse slide; other results leave it open.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 230 || requestCode == 211 || requestCode == 210) && resultCode == RESULT_OK) {
            Intent returnIntent = new Intent();
            setResult(RESULT_OK, returnIntent);
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }

    /**
     * Keeps the button and the inline error in step with the field: empty means error shown, not
     * clickable and grey; otherwise error hidden, clickable and blue. The text stays white either
     * way.
     */
    public final void updateContinueButton() {
        if (Helpers.isEmpty(etMobileNumber)) {
            enterMobileNumber.setVisibility(View.VISIBLE);
            btnNext.setClickable(false);
            txtContinue.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
            btnNext.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));

        } else {
            enterMobileNumber.setVisibility(View.GONE);
            btnNext.setClickable(true);
            txtContinue.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
            btnNext.setCardBackgroundColor(getResources().getColor(R.color.colorBlue19, getTheme()));
        }
    }

    /**
     * A generic "Oops" sheet that cannot be cancelled, so only its OK button closes it. The body
     * is handled like showBottomSheetError's, HTML as it is and plain text wrapped, and an
     * exception while showing is logged.
     */
    public final void showErrorWebDialog(String error) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this,
                R.style.TransparentBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null));
        bottomSheetDialog.setCancelable(false);
        TextView tvHeader = bottomSheetDialog.findViewById(R.id.header);
        TextView tv = bottomSheetDialog.findViewById(R.id.btn_ok);
        LinearLayout linearLayout = bottomSheetDialog.findViewById(R.id.li_web_view);
        WebView webView = new WebView(this);
        ActivityUtils.setupWebView(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, webView, 0, true);
        if (AppHelper.isHtmlTag(error))
            webView.loadDataWithBaseURL(null, error, "text/html", "UTF-8", null);
        else
            webView.loadDataWithBaseURL(null, "<html><body style=\"color: #4A4A4A; text-align: center;\"><p align=\"center\">" + error + "</p></body></html>", "text/html", "UTF-8", null);
        linearLayout.addView(webView);
        tvHeader.setText(AppState.languageContents.commonOops_ != null ? AppState.languageContents.commonOops_ : getString(R.string.oops));
        tv.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok));
        tv.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 12));
        try {
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the JSON body for generateOtp. The optionType parameter hides the field of the same
     * name, so the body's "type" is the argument, while onResult later forwards the field.
     */
    public final void requestOtp(int optionType) {
        try {
            AnalyticsEvents.logUserEvent(MobileLoginActivity.this, "",
                    "event_OTP_request", "logged_out",
                    "", "false", "false");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fresh access token is derived from deviceId for every request, and addAuthParams sends
        // it under "token" together with the session's language id.
        String authToken = appHelper.createAccessToken(deviceId);

        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        // The dial code goes in exactly as displayed, including the leading "+", for example
        // "+44".
        data.addProperty("CountryCode", countryCode.getText().toString());
        Helpers.putText(etMobileNumber, data, "MobileNo");
        data.addProperty("UDID", deviceId);
        data.addProperty("type", optionType);
        data.addProperty("email", "");
        ActivityUtils.addAuthParams(appSession, data, "languageId", "token", authToken);
        data.addProperty("countryCodeId", selectedCountryCodeId);
        data.addProperty("IsRetry", Boolean.FALSE);
        data.addProperty("DeviceToken", AppState.cashbackNote);

        // These are reset before each request so that values left by an earlier call cannot route
        // this response. onResult later forwards isOtpSignUp as "is_sign_up" and branches on
        // loginPopupType.
        AppState.isOtpSignUp = false;
        AppState.loginPopupType = "";

        // The call is enqueued asynchronously, so requestOtp returns before any response arrives.
        otpPresenter.service.generateOtp(data).enqueue(new ApiResponseHandler(otpPresenter, 19));
    }

    /**
     * Checks run in order: root or tampering first, then two emulator tests, and any hit shows the
     * security dialog and returns before the progress dialog appears. Otherwise it shows the
     * progress dialog and asks Play Integrity to prepare a token provider, passing
     * integrityProgress on to both outcome listeners.
     */
    public final void runIntegrityCheck(final int integrityProgress) {

        TelephonyManager telephonyManager =
                ((TelephonyManager) getSystemService(
                        Context.TELEPHONY_SERVICE));
        // A network operator name of exactly "Android" is treated as an emulator sign, alongside
        // AppHelper.isEmulator.
        boolean isEmulator =
                "Android".equals(telephonyManager.getNetworkOperatorName());
        AppHelper appHelper = new AppHelper(MobileLoginActivity.this, 8, false);
        if (appHelper.isDeviceRooted() || BankAccountContent.isTampered()) {
            AppHelper.showSecurityAlertDialog(MobileLoginActivity.this, false);
            return;
        }

        if (AppHelper.isEmulator() || isEmulator) {
            AppHelper.showSecurityAlertDialog(MobileLoginActivity.this, false);
            return;
        }

        try {
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The one-element array is a mutable holder that can be filled later while the variable
        // itself stays final; it is handed to the success listener.
        final StandardIntegrityManager.StandardIntegrityTokenProvider[] integrityTokenProvider = new StandardIntegrityManager.StandardIntegrityTokenProvider[1];
        StandardIntegrityManager standardIntegrityManager;
        standardIntegrityManager =
                IntegrityManagerFactory.createStandard(selfActivity);


        // Preparation is asynchronous. Its success and failure listeners are the only
        // continuations, and this method returns right after registering them.
        standardIntegrityManager
                .prepareIntegrityToken(
                        StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                                // Google Cloud project number (placeholder)
                                .setCloudProjectNumber(242927134411L)
                                .build())
                .addOnSuccessListener(
                        new IntegrityTokenSuccessListener(this, integrityTokenProvider, integrityProgress))
                .addOnFailureListener(new MobileLoginFailureListener(this, integrityProgress));
    }

    /**
     * A full-screen dialog that cannot be cancelled, so the update button is the only way forward.
     * The whole body is in a try, so any failure leaves no dialog and only logs.
     */
    public final void showForceUpdateDialog(String title, String description, String buttontext) {
        try {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.force_dialog, null);

            final Dialog forceUpdateDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
            forceUpdateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            forceUpdateDialog.setContentView(dialogView);
            forceUpdateDialog.setCancelable(false);

            try {
                dialogView = dialogView.findViewById(R.id.root_container);
                // Insets are handled on the root container, with the dialog passed to the
                // listener.
                ViewCompat.setOnApplyWindowInsetsListener(dialogView, new ResultDispatcher(20, this, forceUpdateDialog));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                forceUpdateDialog.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                Window window = forceUpdateDialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The transparent status bar colour is set only below API 35; the layout flags
                // above are applied on every version.
                if (Build.VERSION.SDK_INT < 35)
                    window.setStatusBarColor(Color.TRANSPARENT);

            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView dtitle = forceUpdateDialog.findViewById(com.appsflyer.R.id.title);
            TextView txt_whats_new = forceUpdateDialog.findViewById(R.id.txt_whats_new);
            TextView txt_bottom_content = forceUpdateDialog.findViewById(R.id.txt_bottom_content);
            LinearLayout li_description = forceUpdateDialog.findViewById(R.id.li_description);
            Button btn_update = forceUpdateDialog.findViewById(R.id.btn_update);

            dtitle.setText(title);
            btn_update.setText(buttontext);

            txt_whats_new.setText(AppState.languageContents.forceUpdateItem1Title != null ? AppState.languageContents.forceUpdateItem1Title : "");
            txt_bottom_content.setText(AppState.languageContents.forceUpdateItem3Title != null ? AppState.languageContents.forceUpdateItem3Title : "");

            WebView txt_webview = new WebView(this);
            WebSettings webSettings = txt_webview.getSettings();
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setJavaScriptEnabled(true);

            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            txt_webview.setLayoutParams(params);
            txt_webview.setBackgroundColor(Color.TRANSPARENT);
            txt_webview.setVerticalScrollBarEnabled(false);
            txt_webview.setHorizontalScrollBarEnabled(false);
            // The description is loaded only when non-null, so the WebView is added empty
            // otherwise.
            if (description != null)
                txt_webview.loadDataWithBaseURL(null, "<html><body >" + description + "</body></html>", "text/html", "UTF-8", null);
            li_description.addView(txt_webview);

            btn_update.setOnClickListener(new ActivityClickListener(this, 0));
            if (!forceUpdateDialog.isShowing()) {
                forceUpdateDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A sheet that cannot be cancelled: "Not now" dismisses it and the update button has its own
     * listener. HTML titles are shown in a WebView with the font from the app assets, and plain
     * titles in txt_note.
     */
    public final void showRemindUpdateDialog(String title, String description, String buttonContent, String subButtonContent) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.remind_dialog, null));
        bottomSheetDialog.setCancelable(false);

        TextView btn_update = bottomSheetDialog.findViewById(R.id.btn_update);
        TextView btn_not_now = bottomSheetDialog.findViewById(R.id.btn_not_now);
        TextView txt_note = bottomSheetDialog.findViewById(R.id.txt_note);
        TextView textView27 = bottomSheetDialog.findViewById(R.id.textView27);
        LinearLayout title_li = bottomSheetDialog.findViewById(com.appsflyer.R.id.title);
        LinearLayout li_description = bottomSheetDialog.findViewById(R.id.li_description);


        btn_not_now.setText(subButtonContent);
        btn_update.setText(buttonContent);

        txt_note.setVisibility(View.GONE);
        textView27.setVisibility(View.GONE);
        title_li.setVisibility(View.VISIBLE);
        li_description.setVisibility(View.VISIBLE);

        if (title != null) {
            if (AppHelper.isHtmlTag(title)) {
                txt_note.setVisibility(View.GONE);
                title_li.setVisibility(View.VISIBLE);
                WebView textTitle = new WebView(this);
                ActivityUtils.setupWebView(textTitle, "UTF-8", true,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textTitle.setBackgroundColor(Color.TRANSPARENT);
                // If loading the styled page throws, the title is loaded again without the font
                // block.
                try {
                    textTitle.loadDataWithBaseURL(null, "<html><style>\n" +
                            "        @font-face {\n" +
                            "            font-family: 'Bebas Neue';\n" +
                            "            src: url('file:///android_asset/fonts/bebas_neue_regular.ttf');\n" +
                            "        }\n" +
                            "        body {\n" +
                            "            font-family: 'Bebas Neue', sans-serif;\n" +
                            "        }\n" +
                            "    </style>\n" +
                            "    <body style=\"text-align: center;\" >" + title + "</body></html>",
                            "text/html", "UTF-8", null);
                } catch (Exception e) {
                    textTitle.loadDataWithBaseURL(null, "<html><body style=\"text-align: center;\" >" + title + "</body></html>",
                            "text/html", "UTF-8", null);
                }
                title_li.addView(textTitle);
            } else {
                txt_note.setVisibility(View.VISIBLE);
                title_li.setVisibility(View.GONE);
                txt_note.setText(title);
            }
        }
        // The description's format follows the title's: with an HTML title it goes into a centred
        // WebView, otherwise into textView27 as plain text. A plain title such as "Update ready"
        // therefore shows "<b>New</b>" with its tags visible.
        if (AppHelper.isHtmlTag(title)) {
            WebView contentView = new WebView(MobileLoginActivity.this);
            ActivityUtils.setupWebView(contentView, "UTF-8", true,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentView.setBackgroundColor(Color.TRANSPARENT);
            if (description != null) {
                contentView.loadDataWithBaseURL(null, "<html><body style=\"text-align: center;\" >" + description + "</body></html>",
                        "text/html", "UTF-8", null);
            }
            li_description.addView(contentView);

        } else {
            textView27.setText(description);
            textView27.setVisibility(View.VISIBLE);
            li_description.setVisibility(View.GONE);
        }
        btn_update.setOnClickListener(new ActivityClickListener(this, 1));
        btn_not_now.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 8));

        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Same body handling as showErrorWebDialog, but with a "Security alert" header; it cannot be
     * cancelled and OK is the only way to close it.
     */
    public final void showSecurityAlert(String bodyText) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this,
                R.style.TransparentBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null));
        bottomSheetDialog.setCancelable(false);
        TextView tv = bottomSheetDialog.findViewById(R.id.btn_ok);
        TextView tvHeader = bottomSheetDialog.findViewById(R.id.header);
        tvHeader.setText(AppState.languageContents.commonSecurityAlert != null ? AppState.languageContents.commonSecurityAlert : getString(R.string.security_alert));
        tv.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok));

        LinearLayout linearLayout = bottomSheetDialog.findViewById(R.id.li_web_view);
        WebView webView = new WebView(MobileLoginActivity.this);
        ActivityUtils.setupWebView(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT, webView, 0, true);
        if (AppHelper.isHtmlTag(bodyText))
            webView.loadDataWithBaseURL(null, bodyText, "text/html", "UTF-8", null);
        else
            webView.loadDataWithBaseURL(null, "<html><body style=\"color: #4A4A4A; text-align: center;\" ><p align=\"center\">" + bodyText + "</p></body></html>",
                    "text/html", "UTF-8", null);
        linearLayout.addView(webView);
        tv.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 7));
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }
}
