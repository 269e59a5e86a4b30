/*
 * Shows a passport-details review screen filled from the launching intent's extras, where the user
 * must enter a contact address and tick a consent checkbox before submitting. Continue sends the
 * workflow id and trimmed address to an eKYC status endpoint through ApiClient, and Cancel sends a
 * cancel-or-retry request. Both requests show a progress dialog first. Results come back through
 * onResult, keyed by task name: it opens the processing screen, shows an HTML error sheet, closes
 * the screen with RESULT_CANCELED, or shows a force or remind update dialog. Labels come from
 * AppState.languageContents with hard-coded or resource fallbacks, and onResume reapplies the
 * saved app language on each return.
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
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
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
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import travel.eskimo.esim.R;

import app.device.AppHelper;
import app.prefs.Helpers;
import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.callback.ResultDispatcher;
import app.receiver.NetworkStateReceiver;
import launcher.ActivityLauncher;
import locale.LocaleHelper;
import android.app.Activity;

/**
 * Implements ResultListener so that onResult can receive task outcomes; onCreate builds the
 * ApiClient with this activity as its second argument.
 */
public class IdentityVerificationFinalActivity extends base.BaseActivity implements ResultListener {

    /**
     * Alias for this, used wherever a Context or the activity is passed to dialogs, views and
     * helpers.
     */
    public final IdentityVerificationFinalActivity self = this;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.appBar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.txtPersonalProfile)
    TextView txtPersonalProfile;
    @BindView(R.id.lblSubTitle)
    TextView lblSubTitle;
    @BindView(R.id.tfFullName)
    TextInputLayout tfFullName;
    @BindView(R.id.tfDOB)
    TextInputLayout tfDOB;
    @BindView(R.id.tfCountry)
    TextInputLayout tfCountry;
    @BindView(R.id.tfPassportNumber)
    TextInputLayout tfPassportNumber;
    @BindView(R.id.tfExpiry)
    TextInputLayout tfExpiry;
    @BindView(R.id.tfGender)
    TextInputLayout tfGender;
    @BindView(R.id.tfContactAddress)
    TextView tfContactAddress;
    @BindView(R.id.termsAndConditions)
    TextView termsAndConditions;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.chTermsAccept)
    MaterialCheckBox chTermsAccept;
    @BindView(R.id.txtFullName)
    TextInputEditText etFullName;
    @BindView(R.id.txtDateOfBirth)
    TextInputEditText txtDateOfBirth;
    @BindView(R.id.txtNationality)
    TextInputEditText etNationality;
    @BindView(R.id.txtPassport)
    TextInputEditText etPassportNumber;
    @BindView(R.id.txtExp)
    TextInputEditText etExpiry;
    @BindView(R.id.txtGender)
    TextInputEditText txtGender;
    /**
     * Replaced in onCreate and again on every onResume, so language checks read the current stored
     * preferences.
     */
    public UserPreferences session;
    @BindView(R.id.etContactAddress)
    EditText etContactAddress;
    /**
     * Created in onCreate. It is shown before each request and dismissed only inside onResult
     * cases.
     */
    public Dialog progressDialog;
    public ApiClient presenter;
    public Locale appLocale;
    /**
     * Read from the "ekyc_verify_from" extra. actionContinue sends its request only for one
     * specific value of this field.
     */
    public String verifyFrom;
    public Intent launchIntent;
    /**
     * Read from the "suftipro_reference" extra and sent as "workflowExecutionId" in the continue
     * payload.
     */
    public String workflowId;
    /**
     * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired.
     */
    public NetworkStateReceiver notifyReceiver;
    public AppHelper uiHelper;
    /**
     * Built as a field initializer, so it exists before onCreate runs. It is later used to start
     * the processing screen with a callback.
     */
    public final ActivityLauncher resultLauncher = ActivityLauncher.registerActivityForResult(this);
    public static final int defaultResultCode;

    static {
        defaultResultCode = 0;
    }

    /*** @noinspection unused*/
    public IdentityVerificationFinalActivity() {
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    }

    /**
     * Shows the progress dialog, then enqueues the cancel-or-retry call with a response handler
     * built with code 10. The dialog stays up until an onResult case dismisses it.
     */
    @OnClick
    public void actionCancel() {
        progressDialog.show();
        // The authorization value is built from the "bearer " prefix and the stored user's token.
        // session must already be set by onCreate.
        String token = ViewUtils.concatStrings(presenter, "bearer ", session.getUser().token);
        presenter.apiService.cancelOrRetryIxrerex(token).enqueue(new ApiResponseHandler(presenter, 10));
    }

    /**
     * Re-evaluates the Continue button whenever the consent checkbox changes.
     */
    @OnCheckedChanged
    public void textFirstName() {
        refreshContinueButton();
    }

    /**
     * Re-evaluates the Continue button whenever bound text changes, so the button follows both the
     * address and the checkbox.
     */
    @OnTextChanged
    public void textLastName() {
        refreshContinueButton();
    }

    @OnClick
    public void actionContinue() {
        // Runs first through AppHelper, before the keyboard is hidden or any request is built.
        uiHelper.disableButtonTemporarily(btnContinue);
        // Hides the soft keyboard. Any failure is only logged, so submission still goes on.
        try {
            self.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (self.getCurrentFocus() != null && self.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) self.getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(self.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e_1) {
            e_1.printStackTrace();
        }
        // With an empty address nothing is sent and no dialog appears. refreshContinueButton also
        // keeps the button disabled in that state.
        if (!Helpers.isTextEmpty(etContactAddress)) {
            progressDialog.show();

            // Example payload: a workflow id and an address typed as "  12 Main St " give
            // {"workflowExecutionId": <id>, "contactAddress": "12 Main St"}, because the address
            // is trimmed.
            JsonObject data = new JsonObject();
            data.addProperty("workflowExecutionId", workflowId);
            data.addProperty("contactAddress", etContactAddress.getText().toString().trim());
            // The request is sent only when the caller passed "ekyc_ixrerex" as ekyc_verify_from.
            if (verifyFrom.equals("ekyc_ixrerex")) {
                String token = ViewUtils.concatStrings(presenter, "bearer ", session.getUser().token);
                // The callback is built with code 7. The outcome reaches onResult through
                // ApiClient.
                presenter.apiService.verifyIxrerexEkycStatus(token, data).enqueue(new ApiResponseCallback(presenter, 7));
            }
        }
    }

    /**
     * The saved language is read from pref file "hotspotAppUser", key "app_language", default
     * "en". It is applied to the incoming context before super.attachBaseContext, so the base
     * context carries that locale when resources are first resolved.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        LocaleHelper.setLocale(newBase, Helpers.getStringPref(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en"));
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Dispatches on the task name reported by ApiClient. Names with no matching case are ignored.
     */
    @Override
    public void onResult(String taskName, String errorMessage, boolean success) {
        switch (taskName) {
            case "verify_ekyc":
                progressDialog.dismiss();
                if (success) {
                    try {
                        // Launches only if some activity resolves the intent. The result comes
                        // back to a MultiCallbackListener built with code 8, and any exception is
                        // logged.
                        Intent intent = new Intent(self, IdentityVerificationProcessingActivity.class);
                        if (intent.resolveActivity(self.getPackageManager()) != null)
                            resultLauncher.launch(intent, new MultiCallbackListener(this, 8));
                    } catch (Exception e_1) {
                        e_1.printStackTrace();
                    }
                } else {
                    // The failure sheet is not cancelable, so it closes only through its OK button
                    // listener.
                    final BottomSheetDialog dialog = new BottomSheetDialog(self, R.style.TransparentBottomSheetDialogTheme);
                    dialog.setContentView(self.getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null));
                    dialog.setCancelable(false);

                    TextView btn_ok = dialog.findViewById(R.id.btn_ok);
                    LinearLayout li_web_view = dialog.findViewById(R.id.li_web_view);
                    WebView webView = new WebView(self);

                    ViewUtils.configureWebView(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, webView, 0, true);
                    // Error text that already contains HTML tags is loaded as is. Plain text is
                    // wrapped, e.g. "Invalid address" becomes "<html><body><p
                    // align=\"center\">Invalid address</p></body></html>".
                    if(uiHelper.isHtmlTag(errorMessage)){
                        webView.loadDataWithBaseURL(null, errorMessage, "text/html", "UTF-8", null);
                    }else {
                        webView.loadDataWithBaseURL(null, "<html><body><p align=\"center\">" + errorMessage + "</p></body></html>", "text/html", "UTF-8", null);
                    }
                    li_web_view.addView(webView);

                    // Stores the session's language name and id through AppHelper just before the
                    // localized header and button texts are read.
                    uiHelper.saveLanguage(self, session.getAppLanguageName(), session.getAppLanguageId());

                    TextView header = dialog.findViewById(R.id.header);
                    // A null localized value falls back to the app's string resource, for both the
                    // header and the OK button.
                    String oops_ = AppState.languageContents.commonOops_;
                    header.setText(oops_ == null ? getString(R.string.oops) : oops_);

                    String ok = AppState.languageContents.ok;
                    btn_ok.setText(ok == null ? getString(R.string.ok) : ok);
                    btn_ok.setOnClickListener(new DismissClickListener3(dialog, 20));
                    // Shows the sheet only if it is not already showing. An exception from show is
                    // logged rather than crashing.
                    try {
                        if (!dialog.isShowing())
                            dialog.show();
                    } catch (Exception e_1) {
                        e_1.printStackTrace();
                    }
                }
                break;

            // Closes the screen with RESULT_CANCELED and an extra whose key and value are both
            // "ekyc_return_selection_screen", which the caller can check. The slide transition is
            // applied right after finish.
            case "verify_ekyc_canceled":
                try {
                    progressDialog.dismiss();
                } catch (Exception e_1) {
                    e_1.printStackTrace();
                }
                Intent i = new Intent();
                i.putExtra("ekyc_return_selection_screen", "ekyc_return_selection_screen");
                self.setResult(Activity.RESULT_CANCELED, i);
                self.finish();
                self.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                break;

            // Acts only on success with version details present. "Force Update" opens the
            // full-screen dialog, "Remind Update" opens the bottom sheet, and any other method or
            // null detail shows nothing.
            case "check_version":
                if (success) {
                    try {
                        if (AppState.versionDetail != null && AppState.versionDetail.updateMethod != null) {
                            if (AppState.versionDetail.updateMethod.equals("Force Update")) {
                                String message = AppState.versionDetail.message;
                                showForceUpdateDialog(AppState.versionDetail.title, AppState.versionDetail.description, AppState.versionDetail.buttonContent);
                            } else if (AppState.versionDetail.updateMethod.equals("Remind Update")) {
                                String message = AppState.versionDetail.message;
                                showRemindUpdateDialog(AppState.versionDetail.title, AppState.versionDetail.description, AppState.versionDetail.buttonContent, AppState.versionDetail.subButtonContent);
                            }
                        }
                    } catch (Exception e_1) {
                        e_1.printStackTrace();
                    }
                }
                break;
            // Only dismisses the progress dialog.
            case "master_salutation":
                progressDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The button is enabled only when the address is non-empty and the checkbox is checked. For
     * example, an address of "x" with the box unchecked leaves it gray and disabled. Clickable and
     * enabled are always set together in both branches.
     */
    public void refreshContinueButton() {
        if (Helpers.isTextEmpty(etContactAddress) || !chTermsAccept.isChecked()) {
            btnContinue.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
            btnContinue.setBackground(getResources().getDrawable(R.drawable.border_gray_with_fill_bg, getTheme()));
            btnContinue.setClickable(false);
            btnContinue.setEnabled(false);
        } else {
            btnContinue.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
            btnContinue.setBackgroundColor(getResources().getColor(R.color.colorBlue06, getTheme()));
            btnContinue.setClickable(true);
            btnContinue.setEnabled(true);
        }
    }

    /**
     * Builds a full-screen, non-cancelable dialog with no title, so its update button is the only
     * way out of it. Any exception during the build is logged and no dialog appears.
     */
    public void showForceUpdateDialog(String title, String description, String buttonContent) {
        try {
            // Create a custom view of the dialog
            View dialogView = LayoutInflater.from(self).inflate(R.layout.force_dialog, null);

            // Create the dialog
            Dialog dialog = new Dialog(self, android.R.style.Theme_Black_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogView);
            dialog.setCancelable(false);

            try {
                View decorView = dialogView.findViewById(R.id.root_container);
                // Window insets on root_container go to a listener built with code 13 and the
                // dialog. A failure here is logged and the dialog is still built.
                ViewCompat.setOnApplyWindowInsetsListener(decorView, new ResultDispatcher(13, this, dialog));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Draw the dialog behind a transparent status bar
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                Window window = dialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // From API 35 the status bar color call is skipped. The layout-fullscreen flags
                // set above still let content draw behind the bar.
                if (Build.VERSION.SDK_INT < 35) {
                    window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            TextView txt_title = dialog.findViewById(R.id.title);
            TextView txt_whats_new = dialog.findViewById(R.id.txt_whats_new);
            TextView txt_bottom_content = dialog.findViewById(R.id.txt_bottom_content);
            LinearLayout li_description = dialog.findViewById(R.id.li_description);
            Button btn_update = dialog.findViewById(R.id.btn_update);

            txt_title.setText(title);
            btn_update.setText(buttonContent);

            // A missing localized headline gives an empty string here, not a default text.
            String force_update_item1_title = AppState.languageContents.forceUpdateItem1Title;
            txt_whats_new.setText(force_update_item1_title == null ? "" : force_update_item1_title);

            String force_update_item3_title = AppState.languageContents.forceUpdateItem3Title;
            txt_bottom_content.setText(force_update_item3_title == null ? "" : force_update_item3_title);

            // Create a WebView
            WebView webView = new WebView(self);
            WebSettings webSettings = webView.getSettings();
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setJavaScriptEnabled(true);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // The transparent background and hidden scroll bars make the HTML description look
            // like part of the dialog. A null description leaves the WebView added but empty.
            webView.setBackgroundColor(Color.TRANSPARENT);

            // Hide the vertical and horizontal scroll bars
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            // Load HTML content into the WebView
            if (description != null)
                webView.loadDataWithBaseURL(null, "<html><body >" + description + "</body></html>", "text/html", "UTF-8", null);

            li_description.addView(webView);

            // The update button gets an ActivityClickListener built with code 1.
            btn_update.setOnClickListener(new ActivityClickListener(this, 1));

            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e_1) {
            e_1.printStackTrace();
        }
    }

    /**
     * Builds a non-cancelable bottom sheet whose title and description are shown either as HTML in
     * WebViews or as plain text, depending on the title.
     */
    public void showRemindUpdateDialog(String title, String description, String buttonContent, String subButtonContent) {
        final BottomSheetDialog dialog = new BottomSheetDialog(self, R.style.TransparentBottomSheetDialogTheme);
        dialog.setContentView(self.getLayoutInflater().inflate(R.layout.remind_dialog, null));
        dialog.setCancelable(false);

        TextView btn_update = dialog.findViewById(R.id.btn_update);
        TextView btn_not_now = dialog.findViewById(R.id.btn_not_now);
        TextView txtNote = dialog.findViewById(R.id.txt_note);
        TextView textView27 = dialog.findViewById(R.id.textView27);
        LinearLayout title_layout = dialog.findViewById(R.id.title);
        LinearLayout li_description = dialog.findViewById(R.id.li_description);


        btn_not_now.setText(subButtonContent);
        btn_update.setText(buttonContent);
        // Starts with both text views hidden and both layouts visible. The branches below then
        // switch each pair.
        txtNote.setVisibility(View.GONE);
        textView27.setVisibility(View.GONE);
        title_layout.setVisibility(View.VISIBLE);
        li_description.setVisibility(View.VISIBLE);

        // A title with HTML tags is rendered in a WebView inside title_layout. A plain title goes
        // into txtNote and title_layout is hidden. A null title leaves title_layout visible with
        // nothing added.
        if (title != null) {
            if(uiHelper.isHtmlTag(title)){
                txtNote.setVisibility(View.GONE);
                title_layout.setVisibility(View.VISIBLE);
                WebView webView = new WebView(self);
                ViewUtils.configureWebViewSettings(webView, "UTF-8", true, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                webView.setBackgroundColor(Color.TRANSPARENT);
                try {
                    // Tries to apply a font from the app assets through @font-face. If this load
                    // throws, the title is loaded again without the style block.
                    String fontPath = "file:///android_asset/fonts/bebas_neue_regular.ttf";
                    webView.loadDataWithBaseURL(null, "<html><style>\n" +
                            "        @font-face {\n" +
                            "            font-family: 'Bebas Neue';\n" +
                            "            src: url('" + fontPath + "');\n" +
                            "        }\n" +
                            "        body {\n" +
                            "            font-family: 'Bebas Neue', sans-serif;\n" +
                            "        }\n" +
                            "    </style>\n" +
                            "    <body style=\"text-align: center;\" >" + title + "</body></html>", "text/html", "UTF-8", null);
                }catch (Exception e){
                    webView.loadDataWithBaseURL(null, "<html><body style=\"text-align: center;\" >" + title + "</body></html>", "text/html", "UTF-8", null);
                }

                title_layout.addView(webView);
            }else {
                txtNote.setVisibility(View.VISIBLE);
                title_layout.setVisibility(View.GONE);
                txtNote.setText(title);
            }
        }

        // The description's form depends on whether the title, not the description, contains HTML.
        // A title of "<b>New</b>" with description "Fixes" puts "Fixes" in a WebView; a title of
        // "New" puts it in textView27.
        if(uiHelper.isHtmlTag(title)){
            WebView webView = new WebView(self);
            ViewUtils.configureWebViewSettings(webView, "UTF-8", true, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


            webView.setBackgroundColor(Color.TRANSPARENT);
            if (description != null)
                webView.loadDataWithBaseURL(null, "<html><body style=\"text-align: center;\" >" + description + "</body></html>", "text/html", "UTF-8", null);

            li_description.addView(webView);
        }else {
            textView27.setText(description);
            textView27.setVisibility(View.VISIBLE);
            li_description.setVisibility(View.GONE);
        }
        // The update button gets an ActivityClickListener built with code 2. "Not now" gets a
        // dismiss listener built with the sheet.
        btn_update.setOnClickListener(new ActivityClickListener(this, 2));
        btn_not_now.setOnClickListener(new DismissClickListener3(dialog, 21));

        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Order matters here: views are bound before anything touches them, session exists before the
     * language checks, and presenter and progressDialog exist before any click can fire.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_identity_verification_final);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        uiHelper = new AppHelper(this, 6);
        AppHelper.setStatusBarBlue(self);

        // Registers notifyReceiver for the "travel.eskimo.esim.app.NOTIFY_ACTIVITY" action. One of
        // two helpers is used depending on whether the device runs API 33 or later, and the older
        // path passes RECEIVER_NOT_EXPORTED.
        notifyReceiver = new NetworkStateReceiver(this, 4);
        IntentFilter intentFilter = new IntentFilter("travel.eskimo.esim.app.NOTIFY_ACTIVITY");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.google.firebase.messaging.e_2.p(this, notifyReceiver, intentFilter);
        } else {
            compat.ContextCompat.registerReceiver(self, notifyReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }

        // Each label below uses AppState.languageContents when it is non-null, and otherwise a
        // built-in English default or a string resource.
        String ekyc_nav_title = AppState.languageContents.ekycNavTitle;
        toolbarTitle.setText(ekyc_nav_title == null ? "IDENTITY VERIFICATION" : ekyc_nav_title);

        session = new UserPreferences(self);

        // Measures the visible window frame and content top; the results are not used
        Rect rect = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        window.findViewById(android.R.id.content).getTop();

        String ekyc_headline_title = AppState.languageContents.ekycHeadlineTitle;
        txtPersonalProfile.setText(ekyc_headline_title == null ? "Passport Details" : ekyc_headline_title);


        String ekyc_headline_desc = AppState.languageContents.ekycHeadlineDesc;
        lblSubTitle.setText(ekyc_headline_desc == null ? "Please review your personal information" : ekyc_headline_desc);


        String ekyc_full_name = AppState.languageContents.ekycFullName;
        tfFullName.setHint(ekyc_full_name == null ? "Full Name" : ekyc_full_name);


        String ekyc_dob = AppState.languageContents.ekycDob;
        tfDOB.setHint(ekyc_dob == null ? "Date of Birth" : ekyc_dob);


        String ekyc_nationality = AppState.languageContents.ekycNationality;
        tfCountry.setHint(ekyc_nationality == null ? getString(R.string.nationality) : ekyc_nationality);


        String ekyc_passport = AppState.languageContents.ekycPassport;
        tfPassportNumber.setHint(ekyc_passport == null ? "Passport Number" : ekyc_passport);


        String ekyc_expiry = AppState.languageContents.ekycExpiry;
        tfExpiry.setHint(ekyc_expiry == null ? "Expiry" : ekyc_expiry);


        String ekyc_gender = AppState.languageContents.ekycGender;
        tfGender.setHint(ekyc_gender == null ? "Gender" : ekyc_gender);


        String ekyc_contact_address_place_holder = AppState.languageContents.ekycContactAddressPlaceHolder;
        etContactAddress.setHint(ekyc_contact_address_place_holder == null ? "Enter your address" : ekyc_contact_address_place_holder);

        // Mark the contact address as required with a red asterisk
        String ekyc_contact_address = AppState.languageContents.ekycContactAddress;
        String val = ekyc_contact_address == null ? "Contact Address" : ekyc_contact_address;
        // Appends " *" to the label. The span runs from length-1 to length, so only the final "*"
        // is red. For example, "Contact Address" becomes "Contact Address *".
        SpannableStringBuilder str = new SpannableStringBuilder(val + " *");
        str.setSpan(new ForegroundColorSpan(Color.RED),
                str.length() - 1, str.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tfContactAddress.setHint(str);

        String ekyc_term = AppState.languageContents.ekycTerm;
        termsAndConditions.setText(ekyc_term == null ? "I understand and agree that my passport details are required for the sole purpose of identity verification by the Singapore authorities upon their request." : ekyc_term);


        String ekyc_button_continue_text = AppState.languageContents.ekycButtonContinueText;
        btnContinue.setText(ekyc_button_continue_text == null ? "COMPLETE" : ekyc_button_continue_text);

        String ekyc_button_cancel_text = AppState.languageContents.ekycButtonCancelText;
        btnCancel.setText(ekyc_button_cancel_text == null ? "Cancel or Retry" : ekyc_button_cancel_text);

        // For Arabic, every field and the address label are forced right-to-left. Other languages
        // inherit text direction from their parent.
        if (session.getAppLanguage().equals("ar")) {
            tfFullName.setTextDirection(View.TEXT_DIRECTION_RTL);
            tfDOB.setTextDirection(View.TEXT_DIRECTION_RTL);
            tfCountry.setTextDirection(View.TEXT_DIRECTION_RTL);
            tfPassportNumber.setTextDirection(View.TEXT_DIRECTION_RTL);
            tfExpiry.setTextDirection(View.TEXT_DIRECTION_RTL);
            tfGender.setTextDirection(View.TEXT_DIRECTION_RTL);
            etContactAddress.setTextDirection(View.TEXT_DIRECTION_RTL);
            tfContactAddress.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            tfFullName.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            tfDOB.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            tfCountry.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            tfPassportNumber.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            tfExpiry.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            tfGender.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            etContactAddress.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            tfContactAddress.setTextDirection(View.TEXT_DIRECTION_INHERIT);
        }

        // setSupportActionBar above is what makes the action bar non-null here. The navigation
        // button gets an ActivityClickListener built with code 0.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        mToolBar.setNavigationOnClickListener(new ActivityClickListener(this, 0));

        presenter = new ApiClient(self, this);
        progressDialog = new Dialog(self);
        // The no-title feature is requested before setContentView, because a window feature cannot
        // be requested after its content is set.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        launchIntent = getIntent();

        chTermsAccept.setClickable(true);
        // Runs before the extras are read. The address starts empty, so the button starts
        // disabled.
        refreshContinueButton();

        // A missing extra yields null, which setText shows as an empty field. verifyFrom stays
        // null if no intent is present.
        if (launchIntent != null) {
            workflowId = launchIntent.getStringExtra("suftipro_reference");
            String FullName = launchIntent.getStringExtra("suftipro_full_name");
            String PassportNumber = launchIntent.getStringExtra("suftipro_passport");
            String Nationality = launchIntent.getStringExtra("suftipro_nationality");
            String Expiry = launchIntent.getStringExtra("suftipro_expiry");
            String Gender = launchIntent.getStringExtra("suftipro_Gender");
            String dob = launchIntent.getStringExtra("suftipro_dob");

            etFullName.setText(FullName);
            etPassportNumber.setText(PassportNumber);
            etNationality.setText(Nationality);
            etExpiry.setText(Expiry);
            txtGender.setText(Gender);
            txtDateOfBirth.setText(dob);

            verifyFrom = launchIntent.getStringExtra("ekyc_verify_from");
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreate.
        unregisterReceiver(notifyReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key. The screen sets RESULT_CANCELED with an empty intent and
        // finishes, and the event still goes on to super.
        if (keyCode == 4) {
            self.setResult(Activity.RESULT_CANCELED, (new Intent()));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads preferences and pushes the stored language into the resources' configuration
        // each time the screen returns to the foreground.
        session = new UserPreferences(self);
        appLocale = new Locale(session.getAppLanguage());
        Configuration config = Helpers.setLocaleConfiguration(appLocale);
        config.locale = appLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // Arabic gets a right-pointing arrow for up navigation. Other languages get the back arrow
        // that onCreate also sets.
        if (session.getAppLanguage().equals("ar")) {
            Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        } else {
            Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_back_white);
        }
    }

}
