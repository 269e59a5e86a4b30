/*
 * Last account-deletion screen: it shows a localized confirmation title and message with an OK
 * button, and from there sends the user to MainActivity. The locale is set the same way as on the
 * first step, through attachBaseContext and applyOverrideConfiguration with the language from
 * UserPreferences. The OK button and the system back key both run onClickContinue, so both leave
 * this screen for MainActivity.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Locale;
import java.util.Properties;

import base.BaseActivity;
import app.core2.AppState;
import app.core2.UserPreferences;
import app.device.AppHelper;

import travel.eskimo.esim.R;

public class DeleteAccountStepThreeActivity extends BaseActivity {
    public final DeleteAccountStepThreeActivity self = this;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.status_title)
    TextView statusTitle;

    @BindView(R.id.status_message)
    TextView statusMessage;

    @BindView(R.id.btn_ok)
    Button btnOk;

    public UserPreferences localeHelper;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Configuration config = new Configuration();
        applyOverrideConfiguration(config);
    }

    // Apply the user's chosen app language when no locale is set yet
    @Override
    public final void applyOverrideConfiguration(Configuration config) {
        if (config.getLocales().isEmpty()) {
            localeHelper = new UserPreferences(self);
            config.setLocale(new Locale(localeHelper.getAppLanguage()));
        }
        super.applyOverrideConfiguration(config);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_delete_account_step_three);
        ButterKnife.bind(this);

        setSupportActionBar(mToolBar);
        toolbarTitle.setText(AppState.languageContents.deleteAccountNavTitle == null ? "DELETE ACCOUNT" : AppState.languageContents.deleteAccountNavTitle);
        // OK falls back to the app's R.string.ok resource rather than a literal, so even the
        // default follows the locale applied in attachBaseContext.
        btnOk.setText(AppState.languageContents.ok == null ? getString(R.string.ok) : AppState.languageContents.ok);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                View mainView = findViewById(android.R.id.content);
                mainView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBarLayout, 13));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Unlike the first step, the up arrow is hidden here, so the toolbar shows no back
        // control. The insets and navigation listeners get 13 instead of 12.
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        mToolBar.setNavigationOnClickListener(new FinishActivityClickListener(this, 13));
        Properties properties = new Properties();
        AppHelper.setStatusBarBlue(this);

        statusTitle.setText(AppState.languageContents.deleteSstep3_3LabelHeader == null ? "Your account deletion request will take effect after 24 hours." : AppState.languageContents.deleteSstep3_3LabelHeader);
        statusMessage.setText(AppState.languageContents.deleteStep3_3LabelContent == null ? "Thank you for using Acme." + "\n" + " We hope to serve you again in future." : AppState.languageContents.deleteStep3_3LabelContent);
    }

    @Override
    public final void onBackPressed() {
        onClickContinue();
    }

    @OnClick(R.id.btn_ok)
    public void onClickContinue() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, such as
        // these deletion screens, and NEW_TASK lets MainActivity start as a task root. finish()
        // then closes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        finish();
    }

}
