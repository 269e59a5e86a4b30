/*
 * Shows a city's detail page. The parcelable "SELECTED_CITY" extra supplies the title and a list
 * of affiliates, shown through CatAgencyAdapter in a vertical RecyclerView inside a bottom sheet.
 * attachBaseContext applies the saved app language before the context is attached. onCreate then
 * sizes the sheet's collapsed height and the header's bottom margin from the screen height.
 * Without the extra, the title, description and list stay as the layout defines them.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mirarex.travel.hotspot.adapter.CatAgencyAdapter;
import com.mirarex.travel.hotspot.model.Affiliate;
import com.mirarex.travel.hotspot.model.City;

import java.util.List;

import locale.LocaleHelper;
import app.prefs.Helpers;

import travel.eskimo.esim.R;

public class DestinationDetailActivity extends base.BaseActivity {
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.bottom_scroller_view)
    NestedScrollView bottomScrollerView;
    @BindView(R.id.header_frame)
    RelativeLayout mHeaderFrame;

    @BindView(R.id.rv_cat_list)
    RecyclerView rvCatList;
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_description)
    TextView txtDescription;

    public City city;
    public Dialog progressDialog;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set at 362 and used below for resource lookups. It is null until onCreate reaches that line.
     */
    public DestinationDetailActivity self;

    /**
     * Created with the activity and code 1, and registered on the sheet at 365.
     */
    public final BottomSheetStateListener bottomSheetCallback = new BottomSheetStateListener(
            DestinationDetailActivity.this, 1);

    @Override
    public void attachBaseContext(Context newBase) {
        // Reads "app_language" from the private "hotspotAppUser" preferences, defaulting to "en".
        // It is applied to the incoming context before it is attached.
        String lang = Helpers.getStringPref(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en");
        LocaleHelper.setLocale(newBase, lang);
        super.attachBaseContext(newBase);
        // The override has to happen here, because it throws once the activity's resources have
        // been created.
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the window and the inflated
        // views.
        setTheme(R.style.AppThemeWhite);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_destination_detail);

        // Below SDK 35 the window draws under a transparent status bar. The second
        // setSystemUiVisibility call replaces the first, leaving the layout-fullscreen and
        // layout-stable flags.
        if (Build.VERSION.SDK_INT < 35) {
            Window window = getWindow();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }


        ButterKnife.bind(this);

        setSupportActionBar(mToolBar);
        // Brings the app bar to the front so it is drawn above its sibling views.
        mAppBar.bringToFront();

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        mToolBar.setNavigationOnClickListener(v -> finish());
        progressDialog = new Dialog(DestinationDetailActivity.this);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        progressDialog.setCancelable(false);

        Intent intent = getIntent();

        // Without the extra, city stays null and the list gets no adapter.
        if (intent.hasExtra("SELECTED_CITY")) {
            city = intent.getParcelableExtra("SELECTED_CITY");
            txtTitle.setText(city.name);
            txtDescription.setText("Book attractions, tours & experiences. See and do more, for less.");
            List<Affiliate> affiliatesList = city.affiliates;
            // Orientation 1 is vertical, not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
            rvCatList.setLayoutManager(layoutManager);
            // Auto-measure lets the list size itself inside the NestedScrollView.
            layoutManager.setAutoMeasureEnabled(true);
            CatAgencyAdapter subCatTabAdapter = new CatAgencyAdapter(DestinationDetailActivity.this, affiliatesList, DestinationDetailActivity.this);
            rvCatList.setAdapter(subCatTabAdapter);
        }
        self = DestinationDetailActivity.this;

        // from throws unless the scroll view's layout params carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomScrollerView);
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // the sheet's collapsed height leaves the top 182dp of the screen free
        int deviceHeight = displayMetrics.heightPixels - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 182, self.getResources().getDisplayMetrics());
        // For example, a 2000px-tall screen at density 3 gives 182dp = 546px, so the peek height
        // is 1454px. The cast truncates fractional pixels.
        bottomSheetBehavior.setPeekHeight(deviceHeight);

        // the bottom margin keeps the header within the top 187dp of the screen
        int margin = displayMetrics.heightPixels - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 187, self.getResources().getDisplayMetrics());

        // The cast requires the header's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams marginLayout = (RelativeLayout.LayoutParams) mHeaderFrame.getLayoutParams();
        marginLayout.setMargins(0, 0, 0, margin);
        mHeaderFrame.setLayoutParams(marginLayout);
    }

}
