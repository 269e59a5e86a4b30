/*
 * Shows a maintenance screen and lets the user ask the server whether maintenance is over.
 * onCreate fills in localized labels and an HTML message, then renders the message in a WebView
 * added to the message area. The message comes from the launching intent's system_maintenance
 * extra or a built-in default. Tapping the OK card runs reload, which sends a version check
 * through ApiClient. When onResult gets a successful result for the maintenance tag, it restarts
 * MainActivity in a cleared task and closes this screen.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;

import travel.eskimo.esim.R;

import locale.LocaleHelper;

public class MaintenanceActivity extends BaseActivity implements ResultListener {

    /**
     * Created in onCreate and dismissed in onResult, so onResult relies on onCreate having run
     * first.
     */
    public Dialog progressDialog;
    @BindView(R.id.li_message_area)
    LinearLayout liMessageArea;
    @BindView(R.id.reload)
    TextView reload;
    @BindView(R.id.bottom_section)
    TextView bottomSection;
    @BindView(R.id.eskimo_logo)
    ImageView eskimoLogo;
    @BindView(R.id.btn_ok)
    MaterialCardView btnOk;
    /**
     * Set in attachBaseContext before onCreate, and read again in reload for the language id sent
     * with the version check.
     */
    public UserPreferences languageManager;

    @Override
    public void attachBaseContext(Context base) {
        // Built from the raw base context so the stored language is known before super attaches
        // it, and LocaleHelper applies that language to base first.
        languageManager = new UserPreferences(base);
        LocaleHelper.setLocale(base, languageManager.getAppLanguage());
        super.attachBaseContext(base);
        // Applied right after super.attachBaseContext, because an override configuration is only
        // accepted before the activity's resources are first fetched.
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public void onResult(String tag, String data, boolean status) {
        // Dismissal errors are printed and swallowed, so the tag check below still runs.
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Any other tag, or a false status, leaves the user on this screen to try again.
        if (tag.equals("check_app_version_for_remove_maintenance")) {
            if (status) {
                Intent mSplash = new Intent(this, MainActivity.class);
                // CLEAR_TOP with NEW_TASK starts MainActivity fresh, and finish removes this
                // screen so Back does not return to it.
                mSplash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mSplash);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                finish();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_maintenance);
        ButterKnife.bind(this);

        // STATUS BAR INSETS
        if (Build.VERSION.SDK_INT < 35) {
            // Below API 35 the content is laid out behind the status bar, and the status bar is
            // made transparent.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // From API 35 the content view gets a window insets listener instead. If attaching it
        // fails, the error is only printed.
        if (Build.VERSION.SDK_INT >= 35) {
            try {
                findViewById(android.R.id.content).setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener2(this, 6));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        progressDialog = new Dialog(this);
        // requestFeature has to come before setContentView, or the window throws.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        String reload_text = "Refresh the app";
        // Each label keeps its English default unless AppState.languageContents supplies a
        // non-null string.
        if (AppState.languageContents.dataReload != null) {
            reload_text = AppState.languageContents.dataReload;
        }
        reload.setText(reload_text);

        String bottom_label = "Need help or have suggestions?\nReach us anytime via 24/7 live chat in the app or email us at support@helpdesk.example.";
        if (AppState.languageContents.dataBottomLabel != null) {
            bottom_label = AppState.languageContents.dataBottomLabel;
        }
        bottomSection.setText(bottom_label);
        String messageHtml = "<p style=\"font-family: Inter; font-size: 30px; font-weight: 600; text-align: center; color: hsl(0, 0%, 100%)\">We’ll be back soon!</p>\n" +
                "<p style=\"font-family: Inter; font-size: 14px; font-weight: 400; text-align: center; color: hsl(0, 0%, 100%)\">We’re doing a quick system update to keep your Nimbus experience smooth and reliable.</p>\n" +
                "<p style=\"font-family: Inter; font-size: 14px; font-weight: 400; text-align: center; color: hsl(0, 0%, 100%)\">Please check back in 15 minutes.</p>";
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // The extra replaces the default only when it is present and non-empty. If it is
                // present but getStringExtra yields null, equals throws and the catch keeps the
                // default.
                if (intent.hasExtra("system_maintenance") && !intent.getStringExtra("system_maintenance").equals("")) {
                    messageHtml = intent.getStringExtra("system_maintenance");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        WebView myWebView = new WebView(this);
        ActivityUtils.configureWebViewSettings(myWebView, "UTF-8", true, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent so that the layout's background shows behind the message text.
        myWebView.setBackgroundColor(Color.TRANSPARENT);
        if(messageHtml != null){
            // The fragment is wrapped in html and body tags and loaded with no base URL.
            String formatMessage = "<html><body >" + messageHtml + "</body></html>";
            myWebView.loadDataWithBaseURL(null, formatMessage, "text/html", "UTF-8", null);
        }
        liMessageArea.addView(myWebView);
    }

    @OnClick(R.id.btn_ok)
    public void reload() {
        // Passes this activity twice: once as the context and once as the ResultListener.
        ApiClient apiClient = new ApiClient(this, this);
        String appVersionName;
        try {
            appVersionName = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            String appLanguageId = languageManager.getAppLanguageId();
            // Clears any cached version detail before asking again.
            AppState.versionDetail = null;
            apiClient.service.checkVersion(false, appVersionName, appLanguageId).enqueue(new ResponseCallback(apiClient, 26));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be read, the error is printed and no request is sent.
            e.printStackTrace();
        }

    }
}
