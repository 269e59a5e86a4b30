/*
 * Contact form screen. Field labels come from AppState.languageContents, with string-resource
 * fallbacks, and a logged-in user gets name, mobile and email prefilled. The send button is
 * enabled only while email, subject and message hold text. On tap, onClickNext validates the
 * fields, builds a JSON body and queues it through the ApiClient with a bearer token while a
 * progress dialog shows. The reply reaches onResult under the tag "contact_us_send", which
 * dismisses the dialog and either shows a success banner with a delayed follow-up runnable or
 * opens an error bottom sheet.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ContactUsCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.device.AppHelper;
import locale.LocaleHelper;
import app.prefs.Helpers;
import text.StringFormatter;

import travel.eskimo.esim.R;

/**
 * Implements ResultListener so the ApiClient, constructed with this activity, can report request
 * outcomes to onResult.
 */
public class ContactUsActivity extends AppCompatActivity implements ResultListener {

    @BindView
    Toolbar mToolBar;
    @BindView
    TextView tvFirstName;
    @BindView
    TextView tvLastName;
    @BindView
    TextView tvMobileNumber;
    @BindView
    TextView tvEmail;
    @BindView
    TextView tvSubject;
    @BindView
    TextView tvMessage;
    @BindView
    EditText etFirstName;
    @BindView
    EditText etLastName;
    @BindView
    EditText etMobileNumber;
    @BindView
    EditText etEmail;
    @BindView
    EditText etSubject;
    @BindView
    EditText etMessage;
    @BindView
    TextView btnNext;
    @BindView
    TextView mToolbarTitle;

    /**
     * Built in onCreate with this activity as listener; onClickNext uses its apiService to send
     * the form.
     */
    public ApiClient contactUsPresenter;
    public UserPreferences sessionManager;
    public Dialog progressDialog;
    /**
     * Same object as this; passed where a Context is needed for the progress dialog, the WebView,
     * the ApiClient and saveLanguage.
     */
    public final ContactUsActivity activity = this;

    public AppHelper uiHelper;

    @Override
    public final void attachBaseContext(Context base) {
        // Applies the stored app_language preference, defaulting to "en", to the base context
        // before super attaches it, so resources resolved afterwards use that locale.
        LocaleHelper.updateLocale(base, Helpers.getStringPref(base, "hotspotAppUser", 0, "app_language", "en"));
        super.attachBaseContext(base);
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onResult(String data, String message, boolean status) {
        try {
            // Any exception while checking or dismissing the progress dialog is only logged, so
            // the result below is still handled.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the contact-form tag is handled; results with other tags just close the progress
        // dialog.
        if ("contact_us_send".equals(data)) {
            if (status) {
                String successMsg = AppState.languageContents.contactusMessageSuccess;
                // The translated text from languageContents wins; the bundled string resource is
                // used only when that field is null, the same pattern used for every label on this
                // screen.
                if (successMsg == null) successMsg = getString(R.string.contactus_success_message);
                uiHelper.showSuccessBanner(this, successMsg);
                // The follow-up runnable is posted on the main looper and runs 2000 ms after the
                // success banner is shown.
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityUiRunnable(this, 10), 2000);
            } else {
                try {
                    // On failure the server message goes into the error sheet; exceptions while
                    // building it are logged and swallowed.
                    showErrorDialog(message);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_contact_us);
        // Binding must come before any use of the @BindView fields; it runs
        // ContactUsActivity_ViewBinding, which also attaches the text watchers and the send click
        // handler.
        ButterKnife.bind(this);

        setSupportActionBar(mToolBar);

        try {
            // On API 35 and newer an insets listener built with the app bar is set on the content
            // view; any failure is logged and the screen continues without it.
            if (Build.VERSION.SDK_INT >= 35) {
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                findViewById(android.R.id.content).setOnApplyWindowInsetsListener(
                        new InsetsPaddingListener(appBarLayout, 9));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String title = AppState.languageContents.contactUs;
        mToolbarTitle.setText(title != null ? title : getString(R.string.contact_us));
        // Runs after setDisplayHomeAsUpEnabled(true), which is what gives the toolbar the
        // navigation icon tinted white here.
        mToolBar.getNavigationIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        uiHelper = new AppHelper(this, 6);
        uiHelper.setStatusBarBlue(this);
        // Created once here, then shown by onClickNext and dismissed by onResult.
        progressDialog = new Dialog(activity);
        progressDialog.getWindow().requestFeature(1);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        // This activity is passed as the result listener, so the send reply comes back through
        // onResult.
        contactUsPresenter = new ApiClient(activity, this);

        String contactFName = AppState.languageContents.contactUsFirstName;
        tvFirstName.setText(contactFName != null ? contactFName : getString(R.string.contactus_fname));
        String contactLName = AppState.languageContents.contactUsLastName;
        tvLastName.setText(contactLName != null ? contactLName : getString(R.string.contactus_lname));
        String contactMobile = AppState.languageContents.contactUsMobileNumber;
        tvMobileNumber.setText(contactMobile != null ? contactMobile : getString(R.string.contactus_mobile));
        String contactEmail = AppState.languageContents.contactUsEmail;
        tvEmail.setText(contactEmail != null ? contactEmail : getString(R.string.contactus_email));
        String contactSubject = AppState.languageContents.contactUsSubject;
        tvSubject.setText(contactSubject != null ? contactSubject : getString(R.string.contactus_subject));
        String contactMsg = AppState.languageContents.contactUsMessage;
        tvMessage.setText(contactMsg != null ? contactMsg : getString(R.string.contactus_message));
        String contactSend = AppState.languageContents.contactUsSend;
        btnNext.setText(contactSend != null ? contactSend : getString(R.string.contactus_send));
        // Starts disabled; updateSendButton switches it as the watched fields change.
        btnNext.setEnabled(false);

        sessionManager = new UserPreferences(this);

        if (sessionManager.isLoggedIn()) {
            etFirstName.setText(sessionManager.getUser().firstName);
            etLastName.setText(sessionManager.getUser().lastName);
            // Country code and number are joined with no separator, e.g. "44" and "7700900" give
            // "447700900".
            etMobileNumber.setText(sessionManager.getUser().countryCode.concat(sessionManager.getUser().mobile));
            etEmail.setText(sessionManager.getUser().email);
        }

        etEmail.setOnTouchListener(new ClearIconTouchListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Closes with a slide-from-left transition instead of the default animation.
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @OnTextChanged
    public void textEmail() {
        updateSendButton();
    }

    @OnTextChanged
    public void textSubject(CharSequence sequence) {
        // Once the subject exceeds 150 characters, typing in it no longer refreshes the
        // button. The 150 limit itself is enforced in onClickNext.
        if (sequence.length() <= 150) {
            updateSendButton();
        }
    }

    @OnTextChanged
    public void textMessage(CharSequence sequence) {
        updateSendButton();
    }


    @OnClick
    public void onClickNext() {
        // Checks run in a fixed order and stop at the first failure, with one error toast: email
        // present, email format, subject present, subject at most 150, message present, message at
        // most 1500. First name, last name and mobile are never validated.
        if (Helpers.isTextEmpty(etEmail)) {
            String emailRequired = AppState.languageContents.txt_please_enter_your_email;
            uiHelper.showErrorToast(this, emailRequired != null ? emailRequired : getString(R.string.txt_please_enter_your_email));
            return;
        }


        String emailAdderess = ViewUtils.getTrimmedText(etEmail);
        boolean emailValidation;
        if (TextUtils.isEmpty(emailAdderess)) {
            emailValidation = true;
        } else {
            emailValidation = !Patterns.EMAIL_ADDRESS.matcher(emailAdderess).matches();
        }
        if (emailValidation) {
            String emailError = AppState.languageContents.enterValidEmail;
            uiHelper.showErrorToast(this, emailError != null ? emailError : getString(R.string.txt_please_enter_valid_email));
            return;
        }

        if (Helpers.isTextEmpty(etSubject)) {
            String subjectError = AppState.languageContents.enterValidSubject;
            uiHelper.showErrorToast(this, subjectError != null ? subjectError : getString(R.string.subject_required));
            return;
        }
        int subjectLength = Helpers.getTextLength(etSubject);
        // A 151-character subject is rejected here; exactly 150 passes.
        if (subjectLength > 150) {
            String subjectLimitError = AppState.languageContents.contactUsSubjectErrorMsg;
            uiHelper.showErrorToast(this, subjectLimitError != null ? subjectLimitError : getString(R.string.subject_length_validation));
            return;
        }

        if (Helpers.isTextEmpty(etMessage)) {
            String messageError = AppState.languageContents.enterValidMessage;
            uiHelper.showErrorToast(this, messageError != null ? messageError : getString(R.string.message_required));
            return;
        }

        int messageLength = Helpers.getTextLength(etMessage);
        // Same rule for the message, with a 1500-character limit.
        if (messageLength > 1500) {
            String messageLimitError = AppState.languageContents.contactUsMessageErrorMsg;
            uiHelper.showErrorToast(this, messageLimitError != null ? messageLimitError : getString(R.string.message_length_validation));
            return;
        }

        // Every field is sent trimmed, including the unvalidated ones, which may be empty strings.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("firstname", etFirstName.getText().toString().trim());
        jsonObject.addProperty("lastname", etLastName.getText().toString().trim());
        jsonObject.addProperty("MobileNo", etMobileNumber.getText().toString().trim());
        jsonObject.addProperty("Email", etEmail.getText().toString().trim());
        jsonObject.addProperty("Subject", etSubject.getText().toString().trim());
        jsonObject.addProperty("Message", etMessage.getText().toString().trim());


        try {
            // A failure to show the dialog is logged and does not stop the request.
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiClient apiClient = contactUsPresenter;
        String token = sessionManager.getUser().token;
        // The shared feedbackResponse is cleared before the new request is queued.
        AppState.feedbackResponse = null;
        // The header value is "bearer " followed by the stored token.
        String authorization = StringFormatter.concat("bearer ", token);
        // enqueue queues the call, so this method returns before any reply arrives.
        apiClient.apiService.sendFeedBackAPI(authorization, jsonObject).enqueue(new ContactUsCallback(apiClient, 0));

    }

    /**
     * The enabled state mirrors whether email, subject and message are all non-empty. Enabled
     * shows white text on blue; disabled shows gray text on the gray border drawable.
     */
    public final void updateSendButton() {

        if (!Helpers.isTextEmpty(etEmail) && !Helpers.isTextEmpty(etSubject) && !Helpers.isTextEmpty(etMessage)) {
            btnNext.setEnabled(true);
            btnNext.setTextColor(getResources().getColor(R.color.colorWhite));
            btnNext.setBackgroundColor(getResources().getColor(R.color.colorBlue06));
        } else {
            btnNext.setEnabled(false);
            btnNext.setTextColor(getResources().getColor(R.color.colorGrayA5));
            btnNext.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.border_gray, getTheme()));
        }
    }

    /**
     * Builds a non-cancelable bottom sheet whose body is a WebView created here and added into the
     * li_web_view container.
     */
    public final void showErrorDialog(String message) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        TextView header = dialog.findViewById(R.id.header);
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        LinearLayout webviewContainer = dialog.findViewById(R.id.li_web_view);
        WebView webView = new WebView(activity);
        ViewUtils.configureWebView(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, webView, 0, true);
        // Messages that isHtmlTag accepts are loaded as they are; plain text is wrapped in a
        // centered paragraph inside an html body first.
        if (uiHelper.isHtmlTag(message))
            webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
        else
            webView.loadDataWithBaseURL(null, StringFormatter.format("<html><body><p align=\"center\">", message, "</p></body></html>"), "text/html", "UTF-8", null);

        webviewContainer.addView(webView);
        String oops = AppState.languageContents.commonOops_;
        header.setText(oops != null ? oops : getString(R.string.oops));
        String okTxt = AppState.languageContents.ok;
        btnOk.setText(okTxt != null ? okTxt : getString(R.string.ok));
        // Re-saves the stored language name and id through uiHelper each time the sheet is built.
        uiHelper.saveLanguage(activity, sessionManager.getAppLanguageName(), sessionManager.getAppLanguageId());
        btnOk.setOnClickListener(new DismissClickListener3(dialog, 3));
        try {
            // The sheet is shown only if it is not already showing; display errors are logged.
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
