/*
 * Shows the redeem-data-plan menu screen in portrait with the saved app language applied, and
 * routes its two choices to a booking-reference redemption screen or a voucher-code screen. The
 * language is read from UserPreferences in attachBaseContext, which runs before onCreate. The
 * click handlers later reuse that same preferences object to check login state. Both handlers send
 * a logged-out user to LoginActivity first and pass the intended destination as a string extra.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Properties;

import app.core2.UserPreferences;
import app.device.AppHelper;
import locale.LocaleHelper;
import travel.eskimo.esim.R;

public class RedeemDataPlan extends base.BaseActivity {

    /**
     * Created in attachBaseContext, so it is already set by the time onCreate or any click handler
     * runs.
     */
    public UserPreferences preferences;

    @BindView
    Toolbar mToolBar;
    @BindView
    TextView toolbarTitle;

    @Override
    public final void attachBaseContext(Context newBase) {
        preferences = new UserPreferences(newBase);
        String language = preferences.getAppLanguage();
        // The locale is set on the incoming context before super.attachBaseContext wraps it, so
        // resources loaded afterwards use the chosen language.
        LocaleHelper.setLocale(newBase, language);
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }


    @OnClick
    public void onClickBookingReference() {
        // When logged out, this opens LoginActivity with next_activity set to
        // "SiaRedeemDataActivity" instead of the target. When logged in, it opens
        // SiaRedeemDataActivity directly. Both branches use the same slide transition.
        if (!preferences.isLoggedIn()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("next_activity", "SiaRedeemDataActivity");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } else {
            startActivity(new Intent(this, SiaRedeemDataActivity.class));
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }

    @OnClick
    public void onClickVoucher() {
        // This uses the same login gate as onClickBookingReference, with
        // "RedeemDataPlanEnterCodeActivity" as the destination name passed to login.
        if (!preferences.isLoggedIn()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("next_activity", "RedeemDataPlanEnterCodeActivity");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } else {
            startActivity(new Intent(this, RedeemDataPlanEnterCodeActivity.class));
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_redeem_data_plan);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        toolbarTitle.setText(R.string.title_redeem_data_plan);
        try {
            // From API 35 the app bar is padded through a window-insets listener on the content
            // root. Any exception here is only printed, so the rest of the toolbar setup still
            // runs.
            if (Build.VERSION.SDK_INT >= 35) {
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);

                View rootView = findViewById(android.R.id.content);
                rootView.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener(appBarLayout, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getSupportActionBar() returns the toolbar registered by setSupportActionBar above, so
        // these calls must stay after that registration.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0.0f);
        mToolBar.setNavigationOnClickListener(new BackNavigationClickListener(this, 0));
        new Properties();
        AppHelper.setStatusBarBlue(this);
    }
}
