/*
 * Shows the salutations from AppState.masterSalutations and returns the tapped one to the calling
 * activity. onCreate binds the views, sets up a toolbar with a close icon and attaches the
 * adapter, with this activity as its ResultListener2. A "salutation" result puts the entry's id
 * and name in the reply with RESULT_OK and finishes with a slide-down animation.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarex.travel.hotspot.adapter.TitleSelectAdapter;
import com.mirarex.travel.hotspot.model.MasterSalutation;

import java.util.Properties;

import base.BaseActivity;
import app.core2.AppState;
import app.core2.ResultListener2;
import app.device.AppHelper;
import locale.LocaleHelper;
import app.prefs.Helpers;
import travel.eskimo.esim.R;

public class SelectSalutationActivity extends BaseActivity implements ResultListener2 {

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_select_salutation)
    RecyclerView rvSelectSalutation;

    /**
     * Applies the saved language, "en" when none is stored, to the base context before attaching,
     * so every resource lookup on this screen uses it.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        LocaleHelper.applyLanguage(newBase,
                Helpers.getStringPref(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en"));
        super.attachBaseContext(newBase);

        // applyOverrideConfiguration must run before the first getResources or getAssets call,
        // which is why it sits here.
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Position indexes AppState.masterSalutations, whose entries are read as MasterSalutation. Callers
     * must use these exact keys, spaces included. "selection code" is always empty and "selection
     * type" is always "salutation".
     */
    @Override
    public final void onResult(int position, String showRepeatPaxName) {
        // Any other code leaves the screen open; a null code would throw on equals.
        if (showRepeatPaxName.equals("salutation")) {
            Intent intent = new Intent();
            intent.putExtra("selection id", ((MasterSalutation) AppState.masterSalutations.get(position)).id);
            intent.putExtra("selection", ((MasterSalutation) AppState.masterSalutations.get(position)).name);
            intent.putExtra("selection code", "");
            intent.putExtra("selection type", "salutation");
            // setResult comes before finish so the caller receives these extras with RESULT_OK.
            this.setResult(Activity.RESULT_OK, intent);
            this.overridePendingTransition(R.anim.stay, R.anim.slide_down);
            this.finish();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.setContentView(R.layout.activity_select_salutation);
        // Must follow setContentView and come before any use of mToolBar, toolbarTitle or
        // rvSelectSalutation.
        ButterKnife.bind(this);
        this.setSupportActionBar(this.mToolBar);
        this.toolbarTitle.setText(R.string.title_title);
        try {
            // From API level 35 the app bar is padded down by the top system-bar inset, and the
            // insets are consumed so child views receive none.
            if (android.os.Build.VERSION.SDK_INT >= 35) {
                AppBarLayout rootLayout = findViewById(R.id.app_bar);
                View contentView = findViewById(android.R.id.content);
                // Keeps the app bar below the system bars.
                contentView.setOnApplyWindowInsetsListener((v, insets) -> {
                    WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
                    Insets bars = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                    rootLayout.setPadding(0, bars.top, 0, 0);
                    return WindowInsetsCompat.CONSUMED.toWindowInsets();
                });
            }
        } catch (Exception e) {
            // If installing the listener fails, the failure is logged and the screen keeps its
            // default inset handling.
            e.printStackTrace();
        }
        Properties properties = new Properties();
        AppHelper.setStatusBarBlue(this);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.getSupportActionBar().setElevation(0f);
        this.mToolBar.setNavigationOnClickListener(new BackNavigationClickListener(this, 9));

        // The adapter shows the same AppState.masterSalutations that onResult indexes. Positions match
        // only while that list is unchanged between display and tap.
        this.rvSelectSalutation.setLayoutManager(new LinearLayoutManager(this));
        TitleSelectAdapter adapter = new TitleSelectAdapter(this, AppState.masterSalutations, this);
        adapter.setOnClickListener(this);
        this.rvSelectSalutation.setAdapter(adapter);
    }

}
