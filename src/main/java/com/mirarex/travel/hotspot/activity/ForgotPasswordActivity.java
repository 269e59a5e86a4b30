/*
 * Lets a user request a password reset by email. onCreate binds the views and builds a progress
 * dialog. actionLogin hides the keyboard, checks the address, shows the dialog and sends a
 * forgotPassword request whose response goes to an ApiResponseHandler. onResult, the
 * ResultListener callback, dismisses the dialog and shows a success or error alert.
 * textChangeEmail restyles the reset button as the user types. progressDialog is created in
 * onCreate, so actionLogin and onResult rely on onCreate having run first.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;

import alertconfig.AlertParams;
import alert.AlertBuilder;
import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.ResultListener;
import locale.LocaleHelper;
import app.prefs.Helpers;

import travel.eskimo.esim.R;
import android.app.Activity;

public class ForgotPasswordActivity extends AppCompatActivity implements ResultListener {
  @BindView
  Button btnReset;
  @BindView
  TextInputEditText etEmail;

  /**
   * Alias for this, used as the Context in actionLogin.
   */
  public final ForgotPasswordActivity self = this;
  /**
   * Created in onCreate, shown before the request in actionLogin and dismissed in onResult.
   */
  public Dialog progressDialog;

  @OnClick
  public void actionLogin() {
    ForgotPasswordActivity context = this.self;
    try {
      // 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN.
      context.getWindow().setSoftInputMode(3);
      // hideSoftInputFromWindow needs a window token, so the keyboard is only hidden when a
      // focused view with a token exists.
      if (context.getCurrentFocus() != null && context.getCurrentFocus().getWindowToken() != null) {
        ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
      }
    } catch (Exception e) {
      // A failure while hiding the keyboard is only logged, so validation still runs.
      e.printStackTrace();
    }
    // Checks the raw text, so a value of only spaces passes here and then fails the pattern check
    // below.
    if (this.etEmail.getText().toString().isEmpty()) {
      showMessage(R.string.title_email_required,R.string.txt_please_enter_your_email);
    } else {
      String email = this.etEmail.getText().toString();
      if ((!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
        // The request sends the trimmed text, although validation above used the untrimmed text.
        String email2 = this.etEmail.getText().toString().trim();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("email", email2);
        // Shown before enqueueing, because onResult is where it gets dismissed.
        this.progressDialog.show();
        ApiClient apiClient = new ApiClient(context, this);
        apiClient.service.forgotPassword(jsonObject).enqueue(new ApiResponseHandler(apiClient,9));
      } else {
        showMessage(R.string.title_email_does_not_match,R.string.txt_please_enter_valid_email);
      }
    }
  }

  @Override
  public final void attachBaseContext(Context context) {
    // Applies the language saved under "app_language" in the "hotspotAppUser" preferences,
    // defaulting to "en", before the base context is attached.
    LocaleHelper.setLocale(context, Helpers.getStringPref(context, "hotspotAppUser",0, "app_language", "en"));
    super.attachBaseContext(context);
    applyOverrideConfiguration(new Configuration());
  }

  @OnClick
  public void closeBtnClick() {
    // Closes the screen with the stay/slide_down animation pair.
    finish();
    setResult(Activity.RESULT_CANCELED, new Intent());
    overridePendingTransition(R.anim.stay, R.anim.slide_down);
  }

  @Override
  public final void onResult(String str, String str2, boolean z) {
    this.progressDialog.dismiss();
    // Only the "forgot_password" tag, compared ignoring case, produces an alert; any other tag
    // just dismisses the dialog.
    if (str.equalsIgnoreCase("forgot_password")) {
      if (z) {
        AlertBuilder dialogHelper = new AlertBuilder(this);
        dialogHelper.params.backgroundColor = R.color.colorGreen;
        dialogHelper.params.icon = R.drawable.ic_success;
        dialogHelper.params.titleColor = R.color.colorWhite;
        dialogHelper.params.messageColor = R.color.colorWhite;
        dialogHelper.setTitle(R.string.title_success);
        // The message comes straight from the response, with no local text.
        dialogHelper.params.message = str2;
        dialogHelper.show();
      } else {
        String str3 = getString(R.string.title_error);
        AlertBuilder dialogHelper2 = new AlertBuilder(this);
        dialogHelper2.params.backgroundColor = R.color.colorRed;
        dialogHelper2.params.icon = R.drawable.ic_error_icon;
        dialogHelper2.params.titleColor = R.color.colorWhite;
        dialogHelper2.params.messageColor = R.color.colorWhite;
        dialogHelper2.params.title = str3;
        dialogHelper2.params.message = str2;
        dialogHelper2.show();
      }
    }
  }

  /**
   * Grey warning alert used for local validation errors; both arguments are string resource ids.
   */
  public final void showMessage(int title, int message) {
    AlertBuilder dialogHelper = new AlertBuilder(this);
    dialogHelper.params.backgroundColor = R.color.colorGrayED;
    dialogHelper.params.icon = R.drawable.ic_warning;
    dialogHelper.params.titleColor = R.color.colorGray4A;
    dialogHelper.params.messageColor = R.color.colorGray6B;
    dialogHelper.setTitle(title);
    dialogHelper.setMessage(message);
    dialogHelper.show();
  }


  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // 1 is SCREEN_ORIENTATION_PORTRAIT.
    setRequestedOrientation(1);
    setContentView(R.layout.activity_forgot_password);
    ButterKnife.bind(this);
    Dialog progressDialog = new Dialog(this);
    this.progressDialog = progressDialog;
    // 1 is FEATURE_NO_TITLE; window features must be requested before the dialog's content view is
    // set.
    progressDialog.getWindow().requestFeature(1);
    this.progressDialog.setContentView(R.layout.hotspot_progress_dialog);
    // 33 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_EMAIL_ADDRESS (32).
    this.etEmail.setInputType(33);
  }

  @OnTextChanged
  public void textChangeEmail() {
    // Any character, spaces included, switches the button to white on green; an empty field brings
    // back the grey border look.
    if (!etEmail.getText().toString().isEmpty()) {
      btnReset.setTextColor(getResources().getColor(R.color.colorWhite));
      btnReset.setBackgroundColor(getResources().getColor(R.color.colorGreen76));
    } else {
      btnReset.setTextColor(getResources().getColor(R.color.colorGrayA5));
      this.btnReset.setBackground(getResources().getDrawable(R.drawable.border_gray, getTheme()));
    }

  }
}
