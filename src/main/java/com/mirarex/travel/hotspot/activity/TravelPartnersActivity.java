/*
 * Shows a travel partners screen with a toolbar that has a back arrow. attachBaseContext reads the
 * stored app language and applies it before the base context is attached. onCreate then inflates
 * the layout, binds the app bar, toolbar and title views with ButterKnife, configures the support
 * action bar and colours the status bar blue. On API 35 and above, the content view also gets a
 * window-insets listener that is given the app bar.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Properties;

import app.device.AppHelper;
import locale.LocaleHelper;
import travel.eskimo.esim.R;

public class TravelPartnersActivity extends base.BaseActivity {

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The language is read from the private "hotspotAppUser" preferences under "app_language".
        // A missing key yields "en".
        SharedPreferences prefs = newBase.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String language = prefs.getString("app_language", "en");  // Default to English
        // Apply the language change using LocaleHelper
        LocaleHelper.setLocale(newBase, language);

        super.attachBaseContext(newBase);
        // applyOverrideConfiguration has to come after super.attachBaseContext and before anything
        // reads resources, because ContextThemeWrapper throws IllegalStateException once its
        // resources exist.
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_partners);
        // Binding needs the inflated layout, so it must follow setContentView. Every bound view is
        // required, and a missing ID fails here.
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        // Window insets handling on Android 15 and later
        try {
            // Any failure while installing the insets listener is printed and swallowed, so the
            // rest of onCreate still runs.
            if (Build.VERSION.SDK_INT >= 35) {
                AppBarLayout appBar = findViewById(R.id.app_bar);
                findViewById(android.R.id.content).setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBar, 14));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbarTitle.setText(R.string.title_travel_partners);
        // getSupportActionBar is non-null here only because setSupportActionBar ran above with the
        // bound toolbar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        mToolBar.setNavigationOnClickListener(new BackNavigationClickListener(this, 12));
        Properties prop = new Properties();
        AppHelper.setStatusBarBlue(this);
    }

}
