/*
 * Shows the second account-deletion screen, with localized toolbar and button labels and an HTML
 * explanation shown in a WebView. The delete button sends the reasons handed over by the previous
 * screen to the delete-user API. The reply comes back through onResult, which dismisses the
 * progress dialog. On success it clears the stored user, after clearing Credential Manager state
 * for Gmail logins, and opens the step-three screen. onCreate has to run before any click, because
 * it creates the dialog, helper, preferences and API client that the handlers use.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Locale;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;

import travel.eskimo.esim.R;

public class DeleteAccountStepTwoActivity extends base.BaseActivity implements ResultListener {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Alias for this, passed wherever an activity context is needed.
     */
    public final DeleteAccountStepTwoActivity self = this;
    public Dialog progressDialog;
    public AppHelper appHelper;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // A fresh Configuration carries no locales, so the override below always fills in the
        // saved app language.
        applyOverrideConfiguration(new Configuration());
    }

    public UserPreferences userPreferences;

    /**
     * A locale is set only when the incoming configuration has none. If it already has locales, it
     * passes through unchanged.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration)
    {
        if(overrideConfiguration.getLocales().isEmpty()){
            // The preferences are created here because this runs from attachBaseContext, before
            // onCreate has set the field at 121.
            userPreferences = new UserPreferences(self);
            Locale locale = new Locale(userPreferences.getAppLanguage());
            overrideConfiguration.setLocale(locale);
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @BindView(R.id.li_content_view)
    LinearLayout liContentView;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_clear)
    Button btnClear;

    public ApiClient apiClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_delete_account_step_two);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout; before that, every bound field would fail to resolve.
        ButterKnife.bind(self);
        setSupportActionBar(mToolBar);

        // Falls back to fixed English text when the language contents have no entry for the key.
        toolbarTitle.setText(AppState.languageContents.deleteAccountNavTitle != null ? AppState.languageContents.deleteAccountNavTitle : "DELETE ACCOUNT");

        // On SDK 35 and above, the app bar's top is padded by the system top inset so the toolbar
        // isn't drawn under the status bar. Consuming the insets stops them being applied again
        // further down. Any failure is only logged.
        if (Build.VERSION.SDK_INT >= 35) {
            try {
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                View content = findViewById(android.R.id.content);
                content.setOnApplyWindowInsetsListener((v, insets) -> {
                    if (appBarLayout != null) {
                        appBarLayout.setPadding(0,
                                insets.getSystemWindowInsetTop(),
                                0, 0);
                    }
                    return insets.consumeSystemWindowInsets();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran at 88.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        mToolBar.setNavigationOnClickListener(v -> finish());

        // One dialog is built per activity. onClickDelete shows it and onResult dismisses it.
        progressDialog = new Dialog(DeleteAccountStepTwoActivity.this);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        appHelper = new AppHelper(DeleteAccountStepTwoActivity.this, 6);
        AppHelper.setStatusBarBlue(DeleteAccountStepTwoActivity.this);
        userPreferences = new UserPreferences(self);
        // Passing this as the listener is what routes API results to onResult.
        apiClient = new ApiClient(DeleteAccountStepTwoActivity.this, this);
        btnDelete.setText(AppState.languageContents.deleteAccountNavTitle != null ? AppState.languageContents.deleteAccountNavTitle : "DELETE ACCOUNT");
        btnClear.setText(AppState.languageContents.commonCancel != null ? AppState.languageContents.commonCancel : "CANCEL");

        // The view is built in code so that the localized content string can carry HTML markup.
        // Wrap-content height lets it grow with the text, and the transparent background shows the
        // layout behind it. If the content is missing, an empty page is shown.
        WebView view = new WebView(self);
        view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setBackgroundColor(Color.TRANSPARENT);
        StringBuilder html = new StringBuilder().append("<html><body>").append(AppState.languageContents.deleteAccountStep2_3LabelContent != null ? AppState.languageContents.deleteAccountStep2_3LabelContent : "");
        view.loadDataWithBaseURL(null, html + "</body></html>", "text/html", "UTF-8", null);
        liContentView.addView(view);

    }

    /**
     * Reads the reasons from the "deleteReasonList" extra as a JSON string. If the extra is
     * missing or won't parse, an empty JSONObject is sent. Without a network connection no request
     * is made and a no-connection dialog is shown instead.
     */
    @OnClick(R.id.btn_delete)
    public void onClickDelete() {
        JSONObject deleteReasonList = new JSONObject();
        new com.google.gson.internal.LinkedTreeMap(false);
        if (getIntent() != null && getIntent().hasExtra("deleteReasonList")) {
            try {
                String reason = getIntent().getStringExtra("deleteReasonList");
                deleteReasonList = new JSONObject(reason);
            } catch (JSONException e) {
                // an unparsable extra leaves the reasons empty
            }
        }

        if (appHelper.isNetworkAvailable(DeleteAccountStepTwoActivity.this)) {
            progressDialog.show();
            // The authorization value joins the "bearer " prefix with the stored user's token.
            String auth = ActivityUtils.concatStrings(apiClient, "bearer ", userPreferences.getUser().token);
            // The call runs asynchronously, and the outcome reaches onResult later through the
            // listener given to ApiClient.
            apiClient.service.deleteUserAPI(auth, deleteReasonList).enqueue(new ResponseCallback(apiClient, 1));
        } else {
            appHelper.showNoConnectionDialog(DeleteAccountStepTwoActivity.this);
        }
    }

    @Override
    public void onResult(String callFrom, String message, boolean status) {
        try {
            // Any failure while dismissing is only logged, so result handling still goes on.
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only "transaction_details" is acted on. For any other callFrom, nothing happens beyond
        // the dismissal.
        switch (callFrom) {
            case "transaction_details":
                if (status) {
                    // For Gmail logins, the step-three navigation here runs only if starting the
                    // credential clear throws. Otherwise completion is reported to the callback
                    // passed to clearCredentialStateAsync.
                    if (userPreferences.getUserLogClient().equals("login_by_gmail")) {
                        try {
                            androidx.credentials.CredentialManager credentialManager = androidx.credentials.CredentialManager.create(this);
                            androidx.credentials.ClearCredentialStateRequest credentialRequest = new androidx.credentials.ClearCredentialStateRequest();
                            Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                            MultiActivityCallback callback = new MultiActivityCallback(this, 5);
                            credentialManager.clearCredentialStateAsync(credentialRequest, null, executor, callback);
                        } catch (Exception e) {
                            e.printStackTrace();
                            userPreferences.clearUser();
                            Intent deleteAccountStepThree = new Intent(DeleteAccountStepTwoActivity.this, DeleteAccountStepThreeActivity.class);
                            startActivity(deleteAccountStepThree);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            finish();
                        }
                    } else {
                        // The user is cleared before step three starts. finish removes this screen
                        // so that back cannot return to it.
                        userPreferences.clearUser();
                        Intent deleteAccountStepThree = new Intent(DeleteAccountStepTwoActivity.this, DeleteAccountStepThreeActivity.class);
                        startActivity(deleteAccountStepThree);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        finish();
                    }
                } else {
                    // On failure the server message is shown as a toast, and the user stays here
                    // and can try again.
                    appHelper.showErrorToast(DeleteAccountStepTwoActivity.this, message);
                }
                break;
        }
    }

    /**
     * Uses the reverse slide animations from forward navigation, so leaving looks like going back
     * a step.
     */
    @OnClick(R.id.btn_clear)
    public void onClickCancel() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

}
