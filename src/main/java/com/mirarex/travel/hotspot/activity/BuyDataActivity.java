/*
 * Shows a screen of purchasable data plans. onCreate inflates and binds the layout, fills the
 * labels from AppState.languageContents with string-resource fallbacks, shows a progress dialog
 * and asks ApiClient for plans; onResult later fills one or two vertical lists from lists held in
 * AppState. attachBaseContext applies the saved app language before any resources are read, and
 * onResume reads it again to mirror the arrows for Arabic. The progress dialog, preference store
 * and API client are fields shared between these methods, so onResult relies on onCreate having
 * already created the dialog.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarex.travel.hotspot.adapter.BuyDataAdapter;

import locale.LocaleHelper;

import java.util.ArrayList;

import travel.eskimo.esim.R;

public class BuyDataActivity extends AppCompatActivity implements ResultListener{

    /**
     * Refers to this same activity; it is used wherever a Context, activity or listener argument
     * is passed.
     */
    public final BuyDataActivity activityRef = BuyDataActivity.this;
    /**
     * Created in onCreate and dismissed in onResult, which calls it without a null check.
     */
    public Dialog progressDialog;

    /**
     * Replaced in attachBaseContext, onCreate and onResume, each time built from the context
     * current at that point.
     */
    public UserPreferences sessionStore;
    public ApiClient dataPlanLoader;
    public AppHelper dataPlanHelper;

    @BindView( R.id.rv_data_plans) RecyclerView rvDataPlans;
    @BindView( R.id.rv_other_data_plans) RecyclerView rvOtherDataPlans;
    @BindView( R.id.toolbar) Toolbar mToolBar;
    @BindView( R.id.toolbar_title) TextView toolbarTitle;
    @BindView( R.id.txt_other_title) TextView txtOtherTitle;
    @BindView( R.id.txt_other_sub_title) TextView txtOtherSubTitle;
    @BindView( R.id.app_bar) AppBarLayout mAppBar;
    @BindView( R.id.txt_tc_title) TextView txtTitle;
    @BindView( R.id.txt_tc_sub_title) TextView txtSubTitle;
    @BindView( R.id.txt_checkout) TextView txtCheckout;
    @BindView( R.id.arrow_right) ImageView arrow_right;

    /**
     * Only reached through the click binding, hence the unused-warning suppression; opens the
     * coverage screen with a slide-up transition.
     */
    @SuppressWarnings( "unused")
    @OnClick( R.id.view_all_countries)
    public void onClickViewCountries() {
        Intent intent = new Intent(BuyDataActivity.this, WorldWildCoverageActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_buy_data);
        // Must follow setContentView, since binding looks up the annotated views in the inflated
        // layout.
        ButterKnife.bind( this);
        setSupportActionBar(mToolBar);

        dataPlanHelper = new AppHelper(BuyDataActivity.this,6);
        sessionStore = new UserPreferences(BuyDataActivity.this);
        dataPlanLoader = new ApiClient(activityRef,this);
        dataPlanHelper.setStatusBarBlue(this);

        // Each label prefers the server-supplied text in AppState.languageContents and falls back
        // to the bundled string resource when that entry is null.
        txtTitle.setText(AppState.languageContents.buyDataPlanDataPlansMadeSimple != null ? AppState.languageContents.buyDataPlanDataPlansMadeSimple : getString(R.string.data_plans_made_simple));
        txtSubTitle.setText(AppState.languageContents.homeDesc2 != null ? AppState.languageContents.homeDesc2 : getString(R.string.travel_without_des));
        txtCheckout.setText(AppState.languageContents.buyDataPlanCountriesIncluded != null ? AppState.languageContents.buyDataPlanCountriesIncluded : getString(R.string.countries_included));
        txtOtherTitle.setText(AppState.languageContents.buySeamlessTitle != null ? AppState.languageContents.buySeamlessTitle : getString(R.string.seamless_connectivity));
        txtOtherSubTitle.setText(AppState.languageContents.homeSeamlessDesc != null ? AppState.languageContents.homeSeamlessDesc : getString(R.string.other_data_pan_des));
        toolbarTitle.setText(AppState.languageContents.buyData != null ? AppState.languageContents.buyData : getString(R.string.title_buy_data));

        getSupportActionBar().setDisplayShowHomeEnabled( true);
        getSupportActionBar().setDisplayHomeAsUpEnabled( true);
        getSupportActionBar().setHomeAsUpIndicator( R.drawable.ic_back_white);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation( 0);

        mToolBar.setNavigationOnClickListener( new FinishActivityClickListener( this, 5));

        // The dialog window drops its title before setContentView, because Android rejects feature
        // requests once content has been added.
        progressDialog = new Dialog( activityRef);
        progressDialog.getWindow().requestFeature( Window.FEATURE_NO_TITLE);
        progressDialog.setContentView( R.layout.hotspot_progress_dialog);

        // When offline no request is made and the progress dialog never appears, and nothing in
        // this class retries later, so both lists stay empty.
        if (dataPlanHelper.isNetworkAvailable( BuyDataActivity.this)) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            // Guests send the empty token; a logged-in user's stored token gets a Bearer prefix.
            String authToken = "";
            if (sessionStore.isLoggedIn()) {
                authToken = "Bearer " + sessionStore.getUser().token;
            }
            // The reply is handled in onResult under the task id data_plan_detail, since this
            // activity was given to ApiClient as its ResultListener.
            dataPlanLoader.getDataPlans( sessionStore.getAppLanguageId(), authToken);
        } else {
            dataPlanHelper.showNoConnectionDialog( BuyDataActivity.this);
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so preferences are read from newBase and the
        // locale is set before the base context is attached, letting later resource lookups use
        // the chosen language.
        sessionStore = new UserPreferences(newBase);
        String lang = sessionStore.getAppLanguage();
        LocaleHelper.setLocale(newBase, lang);
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onResult(String taskId, String result, boolean isSuccess) {
        // Any callback ends the spinner, whether or not it succeeded and whatever its task id.
        if (progressDialog.isShowing())
            progressDialog.dismiss();

        // Other task ids are ignored once the dialog is closed.
        if ("data_plan_detail".equals(taskId)) {
            if (isSuccess) {
                ArrayList dataPlans = new ArrayList<>();
                dataPlans.addAll(AppState.dataPlanDetails);

                // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
                rvDataPlans.setLayoutManager( layoutManager);
                // The adapter gets AppState.dataPlanDetails itself, not the dataPlans copy above.
                BuyDataAdapter adapter = new BuyDataAdapter(activityRef, AppState.dataPlanDetails,this);
                rvDataPlans.setAdapter( adapter);
                rvDataPlans.setOnFlingListener( null);

                // The second section appears only when favoritePlans is non-null and non-empty;
                // otherwise its title, subtitle and list are GONE and take no space.
                if (AppState.favoritePlans != null && AppState.favoritePlans.size() > 0) {
                    txtOtherTitle.setVisibility( View.VISIBLE);
                    txtOtherSubTitle.setVisibility( View.VISIBLE);
                    rvOtherDataPlans.setVisibility( View.VISIBLE);
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, 1, false);
                    rvOtherDataPlans.setLayoutManager( layoutManager1);
                    BuyDataAdapter adapter1 = new BuyDataAdapter(activityRef, AppState.favoritePlans,this);
                    rvOtherDataPlans.setAdapter( adapter1);
                    rvOtherDataPlans.setOnFlingListener( null);

                } else {
                    txtOtherTitle.setVisibility( View.GONE);
                    txtOtherSubTitle.setVisibility( View.GONE);
                    rvOtherDataPlans.setVisibility( View.GONE);
                }
            } else {
                // On failure the result string is passed on to the error toast.
                dataPlanHelper.showErrorToast( BuyDataActivity.this, result);
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloaded on every resume, so a language change made on another screen is reflected when
        // the user returns here.
        sessionStore = new UserPreferences( this);
        // Arabic is right-to-left, so the arrows are mirrored
        if (sessionStore.getAppLanguage().equals( "ar")) {
            arrow_right.setRotation(180);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        } else {
            arrow_right.setRotation(0);
            // Every language other than Arabic gets back the unrotated arrow and the same
            // indicator that onCreate sets.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        }
    }
}
