/*
 * Collects a PayPal account name and email, checks them, and posts them to the server through
 * ApiClient.addPaypalAccount, together with the signed-in user's id and language id. save() relies
 * on the user and session that onCreate loads, for the user id and the bearer token. Text changes
 * only recolor the save button; save() does its own validation. onResult handles the 'save_paypal'
 * code by dismissing the progress dialog and showing the returned message in a green or red alert.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.prefs.Helpers;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.model.User;

import java.util.Locale;
import java.util.Properties;

import locale.LocaleHelper;
import alert.AlertBuilder;
import alertconfig.AlertParams;

import travel.eskimo.esim.R;

public class AddPaypalAccountActivity extends AppCompatActivity implements ResultListener {
    public Dialog progressDialog;
    public final AddPaypalAccountActivity self = this;


    public UserPreferences session;
    /**
     * Read once in onCreate; save() takes userId and token from it.
     */
    public User user;

    @BindView
    TextView toolbarTitle;

    @BindView
    Button btnSave;

    @BindView
    EditText etAccountName;

    @BindView
    TextView lblAccountName;

    @BindView
    EditText etBank;

    @BindView
    EditText etAccountEmail;

    @BindView
    TextView lblWalletAccount;

    @BindView
    TextView lblRegisterEmail;

    public Locale locale;




    /**
     * Reads the language through Helpers.getStringPref with 'en' as the fallback argument, because
     * no session object exists yet at this point.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        LocaleHelper.setLocale(newBase, Helpers.getStringPref(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en"));

        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Other request codes are ignored. On success the result text is shown in a green alert, and
     * ActivityUiRunnable with tag 9 is posted 100 ms later on a new Handler. On failure the same
     * text appears in a red alert and the form keeps its input.
     */
    @Override
    public final void onResult(String requestCode, String result, boolean status) {

        if (requestCode.equals("save_paypal")) {
            progressDialog.dismiss();

            if (status) {
                String tit= AppState.languageContents.success;
                AlertBuilder builder = new AlertBuilder(this);
                AlertParams params = builder.params;
                params.backgroundColor = R.color.colorGreen;
                params.iconResource = R.drawable.ic_success;
                params.titleColor = R.color.colorWhite;
                params.messageColor = R.color.colorWhite;
                params.title = tit==null?getString(R.string.title_success):tit;
                params.message = result;
                builder.showAlert();

                new Handler().postDelayed(new ActivityUiRunnable(this, 9), 100);

            } else {
                String error= AppState.languageContents.errorTitle;

                AlertBuilder builder = new AlertBuilder(this);
                AlertParams params = builder.params;
                params.backgroundColor = R.color.colorRed;
                params.iconResource = R.drawable.ic_error_icon;
                params.titleColor = R.color.colorWhite;
                params.messageColor = R.color.colorWhite;
                params.title = error==null?getString(R.string.title_error):error;
                params.message = result;
                builder.showAlert();
            }
        }
    }

    @OnTextChanged
    public void accountEmailChanged(CharSequence s) {
        updateSaveButton();
    }

    @OnTextChanged
    public void accountNameChanged(CharSequence s) {
        updateSaveButton();
    }

    /**
     * Only the background changes; the button is never disabled, so taps reach save() even with
     * empty fields, and its checks report them.
     */
    public final void updateSaveButton() {
        if (!Helpers.isTextEmpty(etAccountName)  && !Helpers.isTextEmpty(etAccountEmail) ) {
            btnSave.setBackgroundColor(getResources().getColor(R.color.colorBlue06));
        } else {
            btnSave.setBackground(getResources().getDrawable(R.drawable.border_gray_with_fill_bg, getTheme()));
        }
    }

    /**
     * Unlike AddCard's version, this alert has no title.
     */
    public final void showErrorDialog(String message) {
        AlertBuilder builder = new AlertBuilder(this);
        AlertParams params = builder.params;
        params.backgroundColor = R.color.colorRed;
        params.iconResource = R.drawable.ic_error_icon;
        params.messageColor = R.color.colorWhite;
        params.message = message;
        builder.showAlert();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_add_paypal_account);
        // The toolbar is fetched directly because it has no @BindView field, and it becomes the
        // action bar before ButterKnife.bind runs.
        Toolbar mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        ButterKnife.bind(this);

        // The insets listener is installed on the content root, with the app bar passed to it,
        // only on API level 35 and above.
        if (Build.VERSION.SDK_INT >= 35) {
            AppBarLayout appBarLayout = findViewById(R.id.app_bar);
            View rootView = findViewById(android.R.id.content);
            rootView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBarLayout, 2));
        }

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);

        mToolBar.setNavigationOnClickListener(new FinishActivityClickListener(this,3));

        toolbarTitle.setText(AppState.languageContents.addEWalletCap ==null?getString(R.string.add_a_paypal_account): AppState.languageContents.addEWalletCap);
        lblAccountName.setText(AppState.languageContents.paypalAccountName ==null?getString(R.string.paypal_account_name): AppState.languageContents.paypalAccountName);
        lblWalletAccount.setText(AppState.languageContents.eWallet ==null?getString(R.string.e_wallet): AppState.languageContents.eWallet);
        lblRegisterEmail.setText(AppState.languageContents.paypalAccountEmail ==null?getString(R.string.paypal_account_email): AppState.languageContents.paypalAccountEmail);
        btnSave.setText(AppState.languageContents.saveDetails ==null?getString(R.string.save_details): AppState.languageContents.saveDetails);




        // Left cancelable, which is the Dialog default, so back can close it before onResult runs;
        // onResult dismisses it either way.
        progressDialog = new Dialog(this);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        session = new UserPreferences(self);
        user = session.getUser();

        etAccountEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        Properties props = new Properties();

        AppHelper.setStatusBarBlue(this);
        String appLang = session.getAppLanguage();
        // Arabic gets right-to-left input in all three fields; every other language code gets
        // left-to-right.
        if(appLang.equals("ar")){
            etBank.setTextDirection(View.TEXT_DIRECTION_RTL);
            etAccountEmail.setTextDirection(View.TEXT_DIRECTION_RTL);
            etAccountName.setTextDirection(View.TEXT_DIRECTION_RTL);
        }else{
            etBank.setTextDirection(View.TEXT_DIRECTION_LTR);
            etAccountName.setTextDirection(View.TEXT_DIRECTION_LTR);
            etAccountEmail.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
    }

    /**
     * Rebuilds the session and locale on each resume and pushes the locale into the resources'
     * configuration, so strings loaded afterwards follow the current app language.
     */
    @Override
    public final void onResume() {
        super.onResume();
        session = new UserPreferences(AddPaypalAccountActivity.this);
        locale = new Locale(session.getAppLanguage());
        Configuration config =Helpers.setLocaleConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    /**
     * Checks stop at the first failure: an empty name, then an empty email, then the email format.
     */
    @OnClick
    public void save() {

        if (Helpers.isTextEmpty(etAccountName)) {
            String err= AppState.languageContents.pleaseEnterName;
            showErrorDialog(err==null?getString(R.string.please_enter_name):err);
            return;
        }

        if (Helpers.isTextEmpty(etAccountEmail)) {
            String err= AppState.languageContents.pleaseEnterPaypalEmail;
            showErrorDialog(err==null?getString(R.string.please_enter_paypal_email):err);
            return;
        }
        String emailInput = etAccountEmail.getText().toString();

        if (TextUtils.isEmpty(emailInput) || !Patterns.EMAIL_ADDRESS.matcher(emailInput).matches()) {
            String err= AppState.languageContents.txtPleaseEnterValidEmail;
            showErrorDialog(err==null?getString(R.string.txt_please_enter_valid_email):err);
            return;
        }

        // The values sent come from ActivityUtils.getTrimmedText, not from the raw string matched
        // above.
        String accountName = ActivityUtils.getTrimmedText(etAccountName);
        String accountEmail = ActivityUtils.getTrimmedText(etAccountEmail);

        JsonObject builder = new JsonObject();
        builder.addProperty("Name", accountName);
        builder.addProperty("PayPalId", accountEmail);
        builder.addProperty("userId", user.userId);
        builder.addProperty("languageId",session.getAppLanguageId());


        // Shown before the call is queued. enqueue returns at once, and onResult for 'save_paypal'
        // closes the dialog.
        progressDialog.show();

        ApiClient apiClient = new ApiClient(self, this);
        // The stored token is sent as a Bearer authorization header.
        String authorization = "Bearer ".concat(user.token);
        apiClient.service.addPaypalAccount(authorization, builder).enqueue(new ResponseCallback(apiClient, 14));
    }

}
