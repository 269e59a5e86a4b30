/*
 * Shows vouchers split into a paid tab and a free tab, under a toolbar with a back arrow, and
 * locks the screen to portrait. After the stored language is applied and the layout is bound,
 * onCreate calls onClickPaid so the paid tab is selected at start. onClickPaid and onClickSpecial
 * mirror each other. Each gives its own button the selected background and the other button the
 * border, then shows its tab's content and empty-state layouts while hiding the other tab's pair.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import locale.LocaleHelper;
import app.prefs.Helpers;
import travel.eskimo.esim.R;

public class VoucherActivity extends base.BaseActivity {

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.btn_paid)
    TextView btnPaid;
    @BindView(R.id.btn_free)
    TextView btnFree;
    @BindView(R.id.cl_no_paid_voucher)
    ConstraintLayout clNoPaidVoucher;
    @BindView(R.id.cl_no_free_voucher)
    ConstraintLayout clNoFreeVoucher;
    @BindView(R.id.paid_voucher)
    ConstraintLayout paidVoucher;
    @BindView(R.id.free_voucher)
    ConstraintLayout freeVoucher;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Reads "app_language" from the private "hotspotAppUser" preferences, with "en" when the
        // key is absent.
        String language = Helpers.getStringPref(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en"); // Default to English
        // Apply the language change using LocaleHelper
        LocaleHelper.updateLocale(newBase, language);

        super.attachBaseContext(newBase);
        // Must follow super.attachBaseContext and come before any resource access, or
        // ContextThemeWrapper throws IllegalStateException.
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_voucher);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        mToolBar.setNavigationOnClickListener(new BackNavigationClickListener(this, 15));

        // Calling the handler directly sets the starting tab state. Without it, both buttons and
        // all four layouts keep whatever the XML declares.
        onClickPaid();

    }

    /**
     * A view added to the paid tab must be shown here and hidden in onClickSpecial, and the
     * reverse for the free tab, so that only one tab's views are visible at a time.
     */
    @OnClick(R.id.btn_paid)
    public void onClickPaid() {
        btnPaid.setBackground(getResources().getDrawable(R.drawable.corner_radius_selected, getTheme()));
        btnFree.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));
        paidVoucher.setVisibility(View.VISIBLE);
        freeVoucher.setVisibility(View.GONE);
        clNoFreeVoucher.setVisibility(View.GONE); // no free voucher layout
        clNoPaidVoucher.setVisibility(View.VISIBLE); // no paid voucher layout
    }

    /**
     * Bound to btn_free. It sets exactly the opposite visibility and backgrounds to onClickPaid.
     */
    @OnClick(R.id.btn_free)
    public void onClickSpecial() {
        btnFree.setBackground(getResources().getDrawable(R.drawable.corner_radius_selected, getTheme()));
        btnPaid.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));
        paidVoucher.setVisibility(View.GONE);
        freeVoucher.setVisibility(View.VISIBLE);
        clNoFreeVoucher.setVisibility(View.VISIBLE); // no free voucher layout
        clNoPaidVoucher.setVisibility(View.GONE); // no paid voucher layout
    }

}
