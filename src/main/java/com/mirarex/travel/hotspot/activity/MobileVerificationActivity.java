/*
 * Collects a phone number and asks the server to send it a one-time code, then opens the
 * code-entry screen. onCreate sets up the views, the translated labels and the listeners. It also
 * preselects a sign-up-enabled country whose alpha-2 code matches the network's country ISO.
 * Continue opens a bottom sheet for choosing how the code is delivered, and sendOtp posts the
 * request through ApiClient, which reports back to onResult on this activity. onResult either
 * launches the verify screen or shows the server message. For version-check results it shows a
 * force or remind update dialog.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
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
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import com.squareup.picasso.Picasso;

import app.callback.ResultDispatcher;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.core.EsimHelper;
import app.device.AppHelper;
import launcher.ActivityLauncher;
import locale.LocaleHelper;
import app.prefs.Helpers;
import app.receiver.NetworkStateReceiver;

import java.util.Locale;

import travel.eskimo.esim.R;

/**
 * Implements ResultListener because ApiClient is built with this activity as its listener, and
 * request outcomes come back through onResult with a category string.
 */
public class MobileVerificationActivity extends AppCompatActivity implements ResultListener {
    public static final int RESULT_NONE = 0;
    /**
     * Sent to the verify screen as optionType. It is always 3 here, whatever delivery type sendOtp
     * was given.
     */
    public final int optionType = 3;
    /**
     * Empty until onCreate finds a matching country. It is sent as countryCodeId in the request
     * and forwarded to the verify screen.
     */
    public String selectedCountryCodeId = "";
    /**
     * These annotated view fields are filled by ButterKnife.bind in onCreate and stay null until
     * that call.
     */
    @BindView
    AppBarLayout mAppBar;
    @BindView
    Toolbar mToolBar;
    @BindView
    TextView toolbarTitle;
    @BindView
    ImageView imgFlag;
    @BindView
    TextView countryCode;
    @BindView
    EditText etMobileNumber;
    @BindView
    MaterialCardView btnNext;
    @BindView
    TextView lblEnterMobile;
    @BindView
    TextView lblMobileNumber;
    @BindView
    TextView lblRedNote;
    @BindView
    TextView txtContinue;
    @BindView
    TextView txtErrorMessage;
    /**
     * Built once in onCreate and reused for every request. sendOtp shows it; onResult and onResume
     * dismiss it.
     */
    public Dialog progressDialog;
    public UserPreferences userSession;
    public ApiClient otpRepository;
    /**
     * Filled from the optional next_activity extra. onActivityResult finishes this screen only
     * while this is still empty.
     */
    public String nextActivityName = "";
    public Intent launchIntent;
    public AppHelper webHelper;
    /**
     * Self reference passed wherever helpers, intents or the launcher need an Activity or Context.
     */
    public final MobileVerificationActivity activity=this;
    public final MultiActivityCallback webviewListener = new MultiActivityCallback(this, 12);
    public NetworkStateReceiver notifyReceiver;
    /**
     * Created during construction, before onCreate runs. It is used to start the country picker
     * and the verify screen with result callbacks.
     */
    public final ActivityLauncher activityLauncher=ActivityLauncher.registerActivityForResult(this);
    @Override
    public final void attachBaseContext(Context newBase) {
        String appLanguageCode = Helpers.getStringPref(newBase,
                "hotspotAppUser",
                Context.MODE_PRIVATE,
                "app_language",
                "en");
        LocaleHelper.setLocale(newBase, appLanguageCode);
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new android.content.res.Configuration());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_mobile_verification);
        // Binding must follow setContentView, because the annotated views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);

        setSupportActionBar(mToolBar);

        try {
            // From API 35 the content view's window insets go to a listener that holds the app
            // bar. Any failure is logged and setup continues.
            if (Build.VERSION.SDK_INT >= 35) {
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                View contentView = findViewById(android.R.id.content);
                contentView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBarLayout, 27));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This receiver is registered further down for the NOTIFY_ACTIVITY action and unregistered
        // in onDestroy.
        notifyReceiver = new NetworkStateReceiver(this, 9);
        webHelper = new AppHelper(this, 6);

        AppHelper.setLightStatusBar(this);
        // userSession supplies the tokens and language ids. otpRepository sends the requests and
        // calls onResult on this activity.
        userSession = new UserPreferences(activity);
        otpRepository = new ApiClient(activity, this);
        Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);


        // requestFeature must be called before setContentView on the dialog's window, or the
        // window rejects it.
        progressDialog = new Dialog(this);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        window.findViewById(Window.ID_ANDROID_CONTENT).getTop();

        // The push token is re-sent only when one is stored; an empty token skips the call. The
        // request carries the user token, the device ANDROID_ID and the app language id.
        if (!userSession.getUserFcmToken().isEmpty())
            otpRepository.saveFirebaseToken(
                    userSession.getUser().token,
                    userSession.getUserFcmToken(),
                    Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                    userSession.getAppLanguageId()
            );
        try {
            // From API 28 the eUICC system service is passed to EsimHelper. Any exception is
            // swallowed and does not stop the screen from loading.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                EuiccManager manager = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
                EsimHelper.checkEuicc(manager);
            }
        } catch (Exception ignored2) {}
        toolbarTitle.setText("");
        // Both the API 33+ branch and the older branch register the same receiver with the same
        // action filter.
        IntentFilter intentFilter = new IntentFilter("travel.eskimo.esim.app.NOTIFY_ACTIVITY");
        if (Build.VERSION.SDK_INT >= 33) {
            com.google.firebase.messaging.e_2.s(this, notifyReceiver, intentFilter);
        } else {
            compat.ContextCompat.registerReceiver(activity, notifyReceiver, intentFilter, 4);
        }

        // Each label falls back to an English default when the loaded language bundle has no entry
        // for it. The red note falls back to an empty string.
        lblEnterMobile.setText(AppState.languageContents.authLoginWithPhoneTitle == null ? "What's your number?" : AppState.languageContents.authLoginWithPhoneTitle);
        lblMobileNumber.setText(AppState.languageContents.authLoginWithPhoneMobileNumberLabel == null ? "Mobile number" : AppState.languageContents.authLoginWithPhoneMobileNumberLabel);
        etMobileNumber.setHint("0000 0000");
        txtContinue.setText(AppState.languageContents.commonContinueCapitalize == null ? "Continue" : AppState.languageContents.commonContinueCapitalize);
        lblRedNote.setText(AppState.languageContents.accountVerifyMobileNumberDesc == null ? "" : AppState.languageContents.accountVerifyMobileNumberDesc);

       getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0f);

        // Toolbar navigation gets its own click listener, since the home-as-up arrow configured
        // above does not act on its own.
        mToolBar.setNavigationOnClickListener(new ActivityClickListener(this, 0));
        Freshchat.getInstance(this).setWebviewListener(webviewListener);
        // The next_activity extra is optional. Without it nextActivityName stays empty, and
        // onActivityResult may then finish this screen.
        launchIntent = getIntent();
        if (launchIntent.hasExtra("next_activity"))
            nextActivityName = launchIntent.getStringExtra("next_activity");

        // Preselect the country matching the current network, if sign-up is enabled for it
        String iso = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
        // The network ISO and each country's alpha-2 code are compared in lowercase, and the first
        // country that matches with enableSignUp set wins. For example, iso "gb" against code "GB"
        // with countryCode "44" loads its flag, shows "+44" and stores its countryId. A null list
        // or null ISO throws, is logged, and leaves the defaults in place.
        try {
            for (ResCountriesWithNetwork.CountriesWithNetwork countries : AppState.tagList) {
                if (iso.toLowerCase(Locale.ROOT).equals(countries.countryAlpha2Code.toLowerCase(Locale.ROOT)) && countries.enableSignUp) {
                    Picasso.get().load(countries.countryRectangleImage).into(imgFlag, null);
                    countryCode.setText("+".concat(countries.countryCode));
                    selectedCountryCodeId = countries.countryId;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The close icon drawable is loaded once and handed to the text watcher. The touch
        // listener and the editor action handler are attached to the same field.
        etMobileNumber.setOnTouchListener(new ClearIconTouchListener(this, 8));
        Drawable cancelIcon = getResources().getDrawable(R.drawable.ic_close_1, getTheme());
        etMobileNumber.addTextChangedListener(new ClearIconTextWatcher(this, cancelIcon, 4));
        etMobileNumber.setOnEditorActionListener(new EditorActionHandler(this, 5));
    }

    /**
     * Shows the progress dialog, then builds the body from the current screen state. The
     * countryCode value is the displayed text including its plus sign, for example "+44", and
     * mobileNo is the number as typed. The body also carries the delivery type, language id and
     * selected country id. The call is enqueued, so this method returns at once; the dialog stays
     * up until a result reaches onResult.
     */
    public final void sendOtp(int type) {
        progressDialog.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("countryCode", countryCode.getText().toString());
        jsonObject.addProperty("mobileNo", etMobileNumber.getText().toString());
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("languageId", userSession.getAppLanguageId());
        jsonObject.addProperty("countryCodeId", selectedCountryCodeId);
        // The header is "bearer " followed by the API user's token. saveFirebaseToken in onCreate
        // used getUser instead.
        String authorization = "bearer " + userSession.getUserApi().token;
        otpRepository.service.generateOTPForVerifyMobileNumber(authorization, jsonObject).enqueue(new ResponseCallback(otpRepository, 5));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the chat menu; onOptionsItemSelected handles its chat item.
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Closes a progress dialog still showing when the user returns to this screen. Any
        // exception is ignored.
        try {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception ignored) {}
    }

    @Override
    public final void onDestroy() {
        // Pairs with the receiver registration in onCreate.
        unregisterReceiver(notifyReceiver);
        super.onDestroy();
    }

    @OnClick
    public void LoginClick() {
        if (Helpers.isTextEmpty(etMobileNumber)) {
            etMobileNumber.requestFocus();
            etMobileNumber.setFocusableInTouchMode(true);
            etMobileNumber.setFocusable(true);
            etMobileNumber.post(new ActivityUiRunnable(this, 5));
            updateContinueButton();
        } else {
            txtErrorMessage.setVisibility(View.GONE);
            webHelper.disableViewTemporarily(btnNext);
            Activity AppCompatActivity = this.activity;
            try {
                // The keyboard is hidden only when a focused view with a window token exists.
                // RESULT_NONE supplies 0 as the hide flags.
                AppCompatActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                if (AppCompatActivity.getCurrentFocus() != null && AppCompatActivity.getCurrentFocus().getWindowToken() != null)
                {
                    InputMethodManager inputMethodManager = (InputMethodManager) AppCompatActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    (inputMethodManager).hideSoftInputFromWindow(AppCompatActivity.getCurrentFocus().getWindowToken(), RESULT_NONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            BottomSheetDialog otpMethodSelectionDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
            otpMethodSelectionDialog.setContentView(getLayoutInflater().inflate(R.layout.otp_method_selection_dialog, null));
            TextView btnWhatsApp = otpMethodSelectionDialog.findViewById(R.id.btn_whatsapp);
            TextView btnSms = otpMethodSelectionDialog.findViewById(R.id.btn_sms);
            TextView btnVoiceCall = otpMethodSelectionDialog.findViewById(R.id.btn_voice_call);
            TextView sendCodeTo = otpMethodSelectionDialog.findViewById(R.id.send_code_to);
            Button btnCancel = otpMethodSelectionDialog.findViewById(R.id.btn_cancel);
            // Every sheet label falls back to an English default when the language bundle lacks
            // it.
            sendCodeTo.setText(AppState.languageContents.otpSendOtpTitle == null ? "Send code to" : AppState.languageContents.otpSendOtpTitle);
            btnWhatsApp.setText(AppState.languageContents.otpRetryWhatsapp == null ? "WhatsApp" : AppState.languageContents.otpRetryWhatsapp);
            btnSms.setText(AppState.languageContents.otpRetrySms == null ? "SMS" : AppState.languageContents.otpRetrySms);


            btnVoiceCall.setText(AppState.languageContents.voiceCall == null ? "Voice Call" : AppState.languageContents.voiceCall);
            btnCancel.setText(AppState.languageContents.cancel == null ? "Cancel" : AppState.languageContents.cancel);
            // All three channel buttons share one listener class, told apart by index 0, 1 or 2,
            // and each gets the dialog instance.
            btnWhatsApp.setOnClickListener(new MobileVerificationClickListener(this, otpMethodSelectionDialog, 0));
            btnSms.setOnClickListener(new MobileVerificationClickListener(this, otpMethodSelectionDialog, 1));
            btnVoiceCall.setOnClickListener(new MobileVerificationClickListener(this, otpMethodSelectionDialog, 2));
            btnCancel.setOnClickListener(new DismissClickListener3(otpMethodSelectionDialog, 14));
            otpMethodSelectionDialog.show();

        }
    }

    @OnClick
    public void countryCode() {
        countryFlag();
    }

    @OnClick
    public void countryFlag() {
        // The picker starts only if some activity resolves the intent, and it receives the
        // FOR_LOGIN extra. The slide transition is applied even when nothing was launched.
        Intent intent = new Intent(activity,CountryCodeActivity.class);
        intent.putExtra("FOR_LOGIN", "for_login");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activityLauncher.launch(intent,new MobileVerificationResultCallback(activity, 0));
        }
        this.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The chat item updates Freshchat's locale and pushes the stored registration token,
        // logging any failure, then opens the FAQ screen. Other items go to the superclass.
        if (item.getItemId() == R.id.chat) {
            Freshchat.notifyAppLocaleChange(this);
            try {
                Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(userSession.getPushRegistrationToken());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Freshchat.showFAQs(getApplicationContext());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResult(String category, String response, boolean isSuccess) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (category.equalsIgnoreCase("mobile_verify_send_otp")) {
            if (isSuccess) {
                // On success the verify screen receives the same number and dial code text that
                // were sent, along with AppState.nextTime, optionType and the selected country id.
                Intent intent = new Intent(activity, MobileVerificationVerifyActivity.class);
                intent.putExtra("for_verify_mobile", "for_verify_mobile");
                intent.putExtra("next_time", AppState.nextTime);
                intent.putExtra("mobile_number", etMobileNumber.getText().toString());
                intent.putExtra("mobile_code", countryCode.getText().toString());
                intent.putExtra("optionType", optionType);
                intent.putExtra("selected_country_code_id", selectedCountryCodeId);
                // The verify screen is launched only if the intent resolves, and its result comes
                // back through the launcher callback with index 1.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activityLauncher.launch(intent,new MobileVerificationResultCallback(activity, 1));
                }

                this.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
            } else {
                try {
                    // Newlines become <br> so that a multi-line server message keeps its line
                    // breaks once parsed as HTML. For example, "Invalid\nnumber" shows on two
                    // lines. If parsing throws, the raw text is shown instead.
                    String formattedResponse = response.replaceAll("\n", "<br>");
                    txtErrorMessage.setText(Html.fromHtml(formattedResponse, Html.FROM_HTML_MODE_LEGACY));
                } catch (Exception e) {
                    txtErrorMessage.setText(response);
                }
                String titleMsg = AppState.languageContents.commonOops_ == null ? getString(R.string.oops) : AppState.languageContents.commonOops_;
                // loginPopupType values "4", "5" and "0" show the message inline under the field
                // and switch to the bordered background. Any other value, or null, opens the
                // bottom-sheet dialog with the translated Oops title.
                if (AppState.loginPopupType != null) {
                    if (AppState.loginPopupType.equals("4")) {
                        txtErrorMessage.setVisibility(View.VISIBLE);
                        etMobileNumber.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
                    } else if (AppState.loginPopupType.equals("5")) {
                        txtErrorMessage.setVisibility(View.VISIBLE);
                        etMobileNumber.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
                    } else if (AppState.loginPopupType.equals("0")) {
                        txtErrorMessage.setVisibility(View.VISIBLE);
                        etMobileNumber.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
                    } else {
                        showErrorDialog(titleMsg, response);
                    }
                } else {
                    showErrorDialog(titleMsg, response);
                }
            }
        }
        // Acts only on a successful result where versionDetail and updateMethod are both present.
        // "Force Update" and "Remind Update" pick the dialog; any other method shows nothing.
        // Exceptions are logged.
        if (category.equalsIgnoreCase("check_version")&&isSuccess) {
            try
            {
                if (AppState.versionDetail != null) {
                    if (AppState.versionDetail.updateMethod != null) {
                    if (AppState.versionDetail.updateMethod.equals("Force Update")) {
                        String title = AppState.versionDetail.message;
                        String subTitle = AppState.versionDetail.title;
                        String description = AppState.versionDetail.description;
                        String buttonContent = AppState.versionDetail.buttonContent;
                        // The dialog receives the detail's title, description and button text as
                        // its three arguments.
                        showForceUpdateDialog(subTitle, description, buttonContent);
                    } else if(AppState.versionDetail.updateMethod.equals("Remind Update")){
                        String title = AppState.versionDetail.message;
                        String subTitle = AppState.versionDetail.title;
                        String description = AppState.versionDetail.description;
                        String buttonContent = AppState.versionDetail.buttonContent;
                        String subBtnContent = AppState.versionDetail.subButtonContent;
                        showRemindUpdateDialog(subTitle, description, buttonContent, subBtnContent);
                    }
                    }
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }
    /**
     * Shows the message in a WebView inside a bottom sheet. If webHelper.isHtmlTag accepts the
     * message, it is loaded unchanged; otherwise it is wrapped in a centred grey paragraph. It
     * also calls webHelper.saveLanguage with the current language name and id. Any exception is
     * logged, and then no dialog appears.
     */
    public final void showErrorDialog(String title, String message) {
        try {
            BottomSheetDialog errorMessageDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
            errorMessageDialog.setContentView(getLayoutInflater().inflate(R.layout.bottom_dialog, null));
            TextView dialogTitle = errorMessageDialog.findViewById(R.id.header);
            TextView btnOK = errorMessageDialog.findViewById(R.id.btn_ok);
            btnOK.setText(AppState.languageContents.ok == null ? getString(R.string.ok) : AppState.languageContents.ok);
            dialogTitle.setText(title);
            LinearLayout webViewLayout = errorMessageDialog.findViewById(R.id.li_web_view);
            // The WebView is created in code at full width and content height and added to
            // li_web_view. Its transparent background lets the sheet's own background show
            // through.
            WebView webView = new WebView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            webView.setLayoutParams(layoutParams);
            webView.setBackgroundColor(Color.TRANSPARENT);
            final WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            if (webHelper.isHtmlTag(message)) {
                webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
            } else {
                String content = "<html><body style=\"text-align: center; color: #4A4A4A;\" ><p align=\"center\">" + message + "</p></body></html>";
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            }
            webViewLayout.addView(webView);

            webHelper.saveLanguage(this,userSession.getAppLanguageName(),userSession.getAppLanguageId());
            btnOK.setOnClickListener(new DismissClickListener3(errorMessageDialog, 15));
            if (!errorMessageDialog.isShowing())
                errorMessageDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if ((i == 210 || i == 211 || i == 230) && i2 == -1) {
            switch (nextActivityName) {
                case "":
                    finish();
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    return;
                default:
                    return;
            }
        }
    }
    /**
     * With an empty field, the error text is shown and the card is made unclickable and grey.
     * Otherwise the error is hidden and the card becomes clickable and blue. The label text stays
     * white in both states, and LoginClick relies on this method to reflect the empty state.
     */
    public final void updateContinueButton() {
        if (Helpers.isTextEmpty(etMobileNumber)) {
            txtErrorMessage.setVisibility(View.VISIBLE);
            btnNext.setClickable(false);
            txtContinue.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
            btnNext.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
        } else {
            txtErrorMessage.setVisibility(View.GONE);
            btnNext.setClickable(true);
            txtContinue.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
            btnNext.setCardBackgroundColor(getResources().getColor(R.color.colorBlue19, getTheme()));
        }
    }
    /**
     * Builds a full-screen dialog that cannot be cancelled, so back and outside taps do not close
     * it. title goes to the title view and buttonContent to the button. subTitle is wrapped in
     * body HTML and shown in a WebView. Any failure is logged and no dialog is shown.
     */
    public final void showForceUpdateDialog(String title, String subTitle, String buttonContent) {
        try {
            View view = LayoutInflater.from(this).inflate(R.layout.force_dialog, null);
            final Dialog forceUplatermuDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
            forceUplatermuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            forceUplatermuDialog.setContentView(view);
            forceUplatermuDialog.setCancelable(false);
            try {
                View rootView = view.findViewById(R.id.root_container);
                // Window insets on the root container go to a ResultDispatcher that holds this
                // activity and the dialog. A failure here is logged and does not stop the dialog.
                ViewCompat.setOnApplyWindowInsetsListener(rootView, new ResultDispatcher(
                        22,this,forceUplatermuDialog));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Lets the dialog lay out behind the system bars and adds a window flag. Below API
                // 35 the status bar colour is set to 0, which is fully transparent.
                forceUplatermuDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                Window window4 = forceUplatermuDialog.getWindow();
                window4.addFlags(Integer.MIN_VALUE);
                if (Build.VERSION.SDK_INT < 35) {
                    window4.setStatusBarColor(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView txtTitle = forceUplatermuDialog.findViewById(com.appsflyer.R.id.title);
            TextView txtWhatsNew = forceUplatermuDialog.findViewById(R.id.txt_whats_new);
            TextView txtBottomContent = forceUplatermuDialog.findViewById(R.id.txt_bottom_content);
            LinearLayout liDescription = forceUplatermuDialog.findViewById(R.id.li_description);
            Button btnUpdate = forceUplatermuDialog.findViewById(R.id.btn_update);
            txtTitle.setText(title);
            btnUpdate.setText(buttonContent);
            // The translated item texts fall back to empty strings when missing.
            txtWhatsNew.setText(AppState.languageContents.forceUpdateItem1Title == null ? "" : AppState.languageContents.forceUpdateItem1Title);
            txtBottomContent.setText(AppState.languageContents.forceUpdateItem3Title == null ? "" : AppState.languageContents.forceUpdateItem3Title);
            WebView webViewContent = new WebView(this);
            final WebSettings webSettings = webViewContent.getSettings();
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setJavaScriptEnabled(true);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            webViewContent.setLayoutParams(params);
            webViewContent.setBackgroundColor(Color.TRANSPARENT);
            webViewContent.setVerticalScrollBarEnabled(false);
            webViewContent.setHorizontalScrollBarEnabled(false);
            String htmlString = subTitle;
            // A null subTitle leaves the WebView empty, but it is still added to the description
            // layout.
            if (htmlString != null) {
                String content = "<html><body >" + htmlString + "</body></html>";
                webViewContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            }
            liDescription.addView(webViewContent);
            // The update button is the only control this dialog gives a listener.
            btnUpdate.setOnClickListener(new ActivityClickListener(this, 1));
            if (!forceUplatermuDialog.isShowing()) {
                forceUplatermuDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds a bottom sheet that cannot be cancelled. An HTML title is rendered in a WebView with
     * an asset font; a plain title goes into txt_note. A null title leaves the title layout
     * visible and empty. isHtmlTag(title) also decides whether subTitle goes into a WebView or
     * into the plain description text.
     */
    public final void showRemindUpdateDialog(String title, String subTitle, String buttonContent,String subButtonContent) {
        BottomSheetDialog remindUpdateDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        remindUpdateDialog.setContentView(getLayoutInflater().inflate(R.layout.remind_dialog, null));
        remindUpdateDialog.setCancelable(false);

        TextView btnUpdate = remindUpdateDialog.findViewById(R.id.btn_update);
        TextView btnNataLater = remindUpdateDialog.findViewById(R.id.btn_not_now);
        TextView txtNote = remindUpdateDialog.findViewById(R.id.txt_note);
        TextView description = remindUpdateDialog.findViewById(R.id.textView27);
        LinearLayout liTitle = remindUpdateDialog.findViewById(com.appsflyer.R.id.title);
        LinearLayout liDescription = remindUpdateDialog.findViewById(R.id.li_description);
        btnNataLater.setText(subButtonContent);
        btnUpdate.setText(buttonContent);
        txtNote.setVisibility(View.GONE);
        description.setVisibility(View.GONE);
        liTitle.setVisibility(View.VISIBLE);
        liDescription.setVisibility(View.VISIBLE);
        if (title != null) {
            if (webHelper.isHtmlTag(title)) {
                txtNote.setVisibility(View.GONE);
                liTitle.setVisibility(View.VISIBLE);

                WebView webViewTitle = new WebView(this);
                WebSettings titleSettings = webViewTitle.getSettings();
                titleSettings.setDefaultTextEncodingName("UTF-8");
                titleSettings.setJavaScriptEnabled(true);
                webViewTitle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                webViewTitle.setBackgroundColor(Color.TRANSPARENT);
                try {
                    // The CSS loads bebas_neue_regular.ttf from the app's assets folder. If this
                    // load throws, a plain centred version without the font is loaded instead.
                    webViewTitle.loadDataWithBaseURL(null, "<html><style>\n" +
                            "        @font-face {\n" +
                            "            font-family: 'Bebas Neue';\n" +
                            "            src: url('file:///android_asset/fonts/bebas_neue_regular.ttf');\n" +
                            "        }\n" +
                            "        body {\n" +
                            "            font-family: 'Bebas Neue', sans-serif;\n" +
                            "        }\n" +
                            "    </style>\n" +
                            "    <body style=\"text-align: center;\" >" + title + "</body></html>", "text/html", "UTF-8", null);
                } catch (Exception e) {
                    webViewTitle.loadDataWithBaseURL(null, "<html><body style=\"text-align: center;\" >" + title + "</body></html>", "text/html", "UTF-8", null);
                }
                liTitle.addView(webViewTitle);

            } else {
                txtNote.setVisibility(View.VISIBLE);
                liTitle.setVisibility(View.GONE);
                txtNote.setText(title);
            }
        }

        // Because this check is on title, an HTML title sends subTitle to a WebView, and a
        // non-HTML title shows subTitle as plain text.
        if (webHelper.isHtmlTag(title)) {
            WebView webViewDesc = new WebView(this);
            WebSettings descSettings = webViewDesc.getSettings();
            descSettings.setDefaultTextEncodingName("UTF-8");
            descSettings.setJavaScriptEnabled(true);
            webViewDesc.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            webViewDesc.setBackgroundColor(Color.TRANSPARENT);

            // A null subTitle leaves the description WebView empty, but it is still added.
            if (subTitle != null) {
                webViewDesc.loadDataWithBaseURL(null, "<html><body style=\"text-align: center;\" >" + subTitle + "</body></html>", "text/html", "UTF-8", null);
            }
            liDescription.addView(webViewDesc);
        } else {
            description.setText(subTitle);
            description.setVisibility(View.VISIBLE);
            liDescription.setVisibility(View.GONE);
        }

        btnUpdate.setOnClickListener(new ActivityClickListener(this, 2));
        // The later button just dismisses the sheet, while the update button is handled by
        // ActivityClickListener with index 2.
        btnNataLater.setOnClickListener(new DismissClickListener3(remindUpdateDialog, 13));

        if (!remindUpdateDialog.isShowing()) {
            remindUpdateDialog.show();
        }
    }
}
