/*
 * Cashback detail screen with a transparent toolbar over a header and a scroll view used as a
 * bottom sheet. attachBaseContext applies the stored app language before the context is wrapped.
 * onCreate binds the views, sets up the toolbar, collapses the sheet, and sizes both its peek
 * height and the header's bottom margin from the screen height in pixels.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.prefs.Helpers;
import locale.LocaleHelper;
import base.BaseActivity;
import travel.eskimo.esim.R;

public class CashBackDetailActivity extends BaseActivity {
    @BindView
    AppBarLayout mAppBar;
    @BindView
    Toolbar mToolBar;
    @BindView
    ConstraintLayout mainLayout;
    @BindView
    NestedScrollView bottomScrollerView;
    @BindView
    TextView mToolbarTitle;
    @BindView
    RelativeLayout mHeaderFrame;
    public CashBackDetailActivity self;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Mode 0 is Context.MODE_PRIVATE; "app_language" in "hotspotAppUser" defaults to "en", the
        // same entry CashBackDetail2Activity reads.
        String languageId = Helpers.getStringPref(newBase, "hotspotAppUser",
                0, "app_language", "en");
        LocaleHelper.setLocale(newBase,languageId);
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }

    public BottomSheetBehavior bottomSheetBehavior;
    public final BottomSheetStateListener bottomSheetCallback = new BottomSheetStateListener(this, 0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_cash_back_detail);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        // Raised so the toolbar draws above its sibling views in the parent.
        mAppBar.bringToFront();
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        mToolBar.setNavigationOnClickListener(new FinishActivityClickListener(this, 8));
        self = this;

        // BottomSheetBehavior.from throws unless the scroll view's layout parameters carry a
        // BottomSheetBehavior inside a CoordinatorLayout.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomScrollerView);
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        int paddingPixel = 312;
        // Peek height is the screen height less 312dp. On a 2400px tall screen at density 3, 312dp
        // is 936px and the peek is 1464px.
        int realPadding = height - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingPixel,
                self.getResources().getDisplayMetrics());
        bottomSheetBehavior.setPeekHeight(realPadding);

        paddingPixel = 317;
        // On the same screen, 317dp is 951px, giving a header bottom margin of 1449px, which is
        // 15px (5dp) less than the peek height.
        int slidePadding = height - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingPixel,
                self.getResources().getDisplayMetrics());

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHeaderFrame.getLayoutParams();
        params.setMargins(0, 0, 0, slidePadding);
        mHeaderFrame.setLayoutParams(params);
        // Makes the app bar see-through so the header shows beneath the toolbar.
        mAppBar.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
    }


}
