/*
 * Runs the email and password sign-in screen. onCreate loads the layout, binds the views through
 * ButterKnife and builds a progress dialog. Each edit in either field recolours the sign-in
 * button. A click on it hides the keyboard, checks the fields in turn, shows the dialog and sends
 * a LoginRequest through ApiClient with this activity as the ResultListener. onResult then closes
 * the dialog and either returns RESULT_OK to the caller or shows a red failure alert.
 * attachBaseContext applies the saved app language before any resources load.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirarex.travel.hotspot.model.requestModel.LoginRequest;

import alert.AlertBuilder;
import app.core2.ApiClient;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import base.BaseActivity;
import locale.LocaleHelper;
import alertconfig.AlertParams;
import app.prefs.Helpers;

import travel.eskimo.esim.R;

public class SignInActivity extends BaseActivity implements ResultListener {

    @BindView(R.id.tf_email)
    TextInputLayout tfEmail;
    @BindView(R.id.tf_password)
    TextInputLayout tfPassword;
    @BindView(R.id.et_email)
    TextInputEditText etEmail;
    @BindView(R.id.et_password)
    TextInputEditText etPassword;
    @BindView(R.id.btn_sign_in)
    Button btnSignIn;

    /**
     * Created in onCreate, shown in actionLogin just before the request is queued and dismissed at
     * the top of onResult, so each request needs a matching onResult call or the dialog stays on
     * screen.
     */
    public Dialog progressDialog;

    /**
     * Holds the same object as this; actionLogin reads it into a local named self.
     */
    public final SignInActivity selfRef = this;

    @OnClick(R.id.btn_sign_in)
    public void actionLogin() {
        SignInActivity self = selfRef;

        // Any exception while hiding the keyboard is printed and ignored, so validation and the
        // request still go ahead.
        try {
                // The window flag stops the keyboard from coming back for this window, and the
                // hideSoftInputFromWindow call below closes the one showing now.
                self.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // getCurrentFocus returns null when no view has focus, so the token is read only
                // after this check.
                if (self.getCurrentFocus() != null && self.getCurrentFocus().getWindowToken() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) self.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(self.getCurrentFocus().getWindowToken(), 0);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The checks run in a fixed order: empty email, bad email format, empty password. The
        // first one that fails shows its alert and returns, so at most one alert appears per click
        // and no request is sent.
        if (etEmail.getText().toString().isEmpty()) {
            showErrorAlert(R.string.title_email_required, R.string.txt_please_enter_your_email);
            return;
        }
        String emailAddress = etEmail.getText().toString();
        if (TextUtils.isEmpty(emailAddress)
                || !Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
            showErrorAlert(R.string.title_email_does_not_match, R.string.txt_please_enter_valid_email);
            return;
        }
        if (etPassword.getText().toString().isEmpty()) {
            showErrorAlert(R.string.title_password_required, R.string.txt_please_enter_your_password);
            return;
        }

        // The values sent are trimmed, so a password typed as " pw " is sent as "pw".
        String email = etEmail.getText().toString().trim();
        String pass = etPassword.getText().toString().trim();

        // The dialog is shown before the call is queued so that onResult always has a shown dialog
        // to dismiss.
        progressDialog.show();

        // The activity is both the context and the listener, which is how the response comes back
        // through onResult.
        ApiClient apiClient = new ApiClient(self, this);
        LoginRequest loginRequest = new LoginRequest(email, pass);
        // 21 tells the callback which request the response belongs to
        apiClient.service.UserLogin(loginRequest).enqueue(new ResponseCallback(apiClient, 21));

    }

    @OnClick(R.id.forget_password)
    public void forgetPassword() {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        // Starts ForgotPasswordActivity for a result with request code 210; the override that
        // follows sets the slide animation for the change.
        startActivityForResult(intent, 210);
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    @OnClick(R.id.img_close_icon)
    public void closeBtnClick() {
        // Finishes with RESULT_CANCELED and an empty intent, so the caller can tell a closed
        // screen from a successful login.
        finish();
        Intent i = new Intent();
        setResult(RESULT_CANCELED, i);
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    /**
     * Takes string resource ids, not text, and shows a grey warning alert for 4000 ms. Each
     * validation failure in actionLogin comes through here.
     */
    public final void showErrorAlert(int title, int message) {
        AlertBuilder alertBuilder = new AlertBuilder(this);
        AlertParams alertParams = alertBuilder.params;
        alertParams.backgroundColor = R.color.colorGrayED;
        alertParams.icon = R.drawable.ic_warning;
        alertParams.titleColor = R.color.colorGray4A;
        alertParams.messageColor = R.color.colorGray6B;
        alertBuilder.setTitleRes(title);
        alertBuilder.setMessageRes(message);
        alertParams.duration = 4000L;
        alertBuilder.show();
    }

    @Override
    public final void onResult(String apiName, String message, boolean success) {
        progressDialog.dismiss();

        if (apiName.equalsIgnoreCase("get_user_login")) {
            if (success) {
                Intent i = new Intent();
                // The caller gets RESULT_OK plus a "login_success" extra before the screen
                // finishes.
                i.putExtra("login_success", "login_success");
                setResult(RESULT_OK, i);
                overridePendingTransition(R.anim.stay, R.anim.slide_down);
                finish();
            } else {
                // The failure path shows the message string passed in, on a red background with
                // white text, and leaves the screen open so the user can try again.
                String title = getString(R.string.title_login_fail);
                AlertBuilder alertBuilder = new AlertBuilder(this);
                AlertParams alertParams = alertBuilder.params;
                alertParams.backgroundColor = R.color.colorRed;
                alertParams.icon = R.drawable.ic_error_icon;
                alertParams.titleColor = R.color.colorWhite;
                alertParams.messageColor = R.color.colorWhite;
                alertParams.title = title;
                alertParams.message = message;
                alertParams.duration = 4000L;
                alertBuilder.show();
            }
        }
    }

    @OnTextChanged(R.id.et_email)
    public void textChangeEmail() {
        updateSignInButton();
    }

    @OnTextChanged(R.id.et_password)
    public void textChangePassword() {
        updateSignInButton();
    }

    /**
     * This only recolours the button: grey text on a bordered drawable when either field is empty,
     * white text on green otherwise. It never disables the button, so a click with an empty field
     * still reaches the alerts in actionLogin.
     */
    public final void updateSignInButton() {
        if (etEmail.getText().toString().isEmpty() || etPassword.getText().toString().isEmpty()) {
            btnSignIn.setTextColor(getResources().getColor(R.color.colorGrayA5));
            btnSignIn.setBackground(getResources().getDrawable(R.drawable.border_gray, getTheme()));
        } else {
            btnSignIn.setTextColor(getResources().getColor(R.color.colorWhite));
            btnSignIn.setBackgroundColor(getResources().getColor(R.color.colorGreen76));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before ButterKnife.bind, since binding looks up the views in
        // the layout that was just loaded.
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        progressDialog = new Dialog(this);
        // requestFeature has to be called on the dialog before its setContentView, or Android
        // throws.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        // Sets the email field to a text input with the email-address variation.
        etEmail.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Reads "app_language" from the "hotspotAppUser" preferences, with "en" as the default,
        // and sets the locale before super, so resources resolve in that language.
        // applyOverrideConfiguration then applies an empty Configuration.
        LocaleHelper.setLocale(newBase, Helpers.getStringPref(newBase, "hotspotAppUser", 0, "app_language", "en"));
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }
}
