/*
 * Shows the data plans for one country, which are requested over the network when the screen
 * opens. attachBaseContext applies the stored app language before any resources load. onCreate
 * binds the views, builds the auth header, resets the shared AppState.dataPlanList and sends the
 * request while a shimmer skeleton is shown. onResult acts only on the "data_plan_list" type and
 * reads the plans from that shared AppState object. It fills an unlimited list and local, regional
 * and global horizontal lists, and shows each section only when its plan list is non-empty. Two
 * tab cards switch between the fixed and unlimited sections.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.adapter.TravelConnectedAdapter;
import com.mirarex.travel.hotspot.adapter.UnlimitedDataAdapter;
import com.mirarex.travel.hotspot.model.DataPlanList;

import java.util.Objects;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import locale.LocaleHelper;

import travel.eskimo.esim.R;

public class IntroCountryDataPlanActivity extends AppCompatActivity implements ResultListener {

    /**
     * Holds the same object as this. It is passed wherever a Context or an adapter owner is
     * needed.
     */
    public final IntroCountryDataPlanActivity self = this;
    /**
     * Created in onCreate and dismissed in onResult when showing. None of the code here ever shows
     * it.
     */
    public Dialog progressDialog;
    public AppHelper errorHelper;
    public UserPreferences sessionManager;
    public ApiClient presenter;
    @BindView(R.id.main_layout)
    NestedScrollView mainLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_unlimited_plan)
    MaterialCardView btnUnlimitedPlan;
    @BindView(R.id.txt_unlimited_plan)
    TextView txtUnlimitedPlan;
    @BindView(R.id.btn_fixed_plan)
    MaterialCardView btnFixedPlan;
    @BindView(R.id.txt_fixed_plan)
    TextView txtFixedPlan;
    @BindView(R.id.li_fixed_plan_section)
    LinearLayout liFixedPlanSection;
    @BindView(R.id.li_unlimited_plan_section)
    LinearLayout liUnlimitedPlanSection;
    @BindView(R.id.rv_unlimited_plan)
    RecyclerView rvUnlimitedPlan;
    @BindView(R.id.txt_fixed_data_plan)
    TextView txtFixedDataPlan;
    @BindView(R.id.skeleton_loading_layout)
    ShimmerFrameLayout skeletonLoadingLayout;
    @BindView(R.id.plan_tab)
    CardView planTab;
    @BindView(R.id.txt_local)
    TextView txtLocal;
    @BindView(R.id.txt_local_des)
    TextView txtLocaleDes;
    @BindView(R.id.rv_local)
    RecyclerView rvLocal;
    @BindView(R.id.txt_global)
    TextView txtGlobal;
    @BindView(R.id.txt_global_des)
    TextView txtGlobalDes;
    @BindView(R.id.txt_regional_des)
    TextView txtRegionalDes;
    @BindView(R.id.rv_global)
    RecyclerView rvGlobal;
    @BindView(R.id.li_global_section)
    LinearLayout liGlobalSection;
    @BindView(R.id.li_local_section)
    LinearLayout liLocalSection;
    @BindView(R.id.rv_regions)
    RecyclerView rvRegions;
    @BindView(R.id.li_regional_esim_section)
    LinearLayout liRegionalEsimSection;
    @BindView(R.id.txt_fixed_plan_sub)
    TextView fixedPlanSub;
    @BindView(R.id.txt_unlimited_sub_title)
    TextView unlimitedSubTitle;
    @BindView(R.id.txt_region)
    TextView txt_region;
    /**
     * Read from the "country_name" extra and used as the toolbar title.
     */
    public String countryName;
    /**
     * Taken from the optional "network_list" extra. It stays empty when that extra is absent, and
     * it is inserted into the local section's description.
     */
    public String networkList = "";
    /**
     * Holds the Authorization value for the request. It stays empty for users who are not logged
     * in.
     */
    public String authToken = "";

    /**
     * Runs before onCreate, so sessionManager is created here from the raw base context. The
     * locale is set before super.attachBaseContext so that resources resolve in the stored
     * language.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        sessionManager = new UserPreferences(newBase);
        String lang = sessionManager.getAppLanguage();
        LocaleHelper.setLocale(newBase, lang);
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks this screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_intro_country_data_plan);
        // Must follow setContentView. Every @BindView field stays null until this call finds the
        // ids in the inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        try {
            // On API 35 and later, an insets listener on the content root applies the window
            // insets to the app bar. Any exception here is printed and ignored, so the screen
            // still opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                AppBarLayout mainLayout = findViewById(R.id.app_bar);
                View rootLayout = findViewById(android.R.id.content);
                rootLayout.setOnApplyWindowInsetsListener(new InsetsPaddingListener(mainLayout, 21));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        errorHelper = new AppHelper(this, 6);
        // Replaces the instance made in attachBaseContext with one built on the activity itself.
        sessionManager = new UserPreferences(self);
        presenter = new ApiClient(self, this);
        AppHelper.setLightStatusBar(this);
        // requireNonNull throws if no action bar exists. The setSupportActionBar call above is
        // what supplies one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        Objects.requireNonNull(getSupportActionBar()).setElevation(0);
        mToolBar.setNavigationOnClickListener(view -> finish());
        progressDialog = new Dialog(self);
        // requestFeature has to come before setContentView on the dialog's window. Android rejects
        // feature requests once content is set.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        // Get saved auth token
        authToken = "";
        // Example: a stored token "abc" gives the header "bearer abc". Logged-out users send an
        // empty string.
        if (sessionManager.isLoggedIn()) {
            authToken = "bearer " + sessionManager.getUser().token;
        }
        // Starting state: skeleton hidden, content shown, and all three plan sections hidden until
        // a result fills them.
        skeletonLoadingLayout.stopShimmer();
        skeletonLoadingLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        liLocalSection.setVisibility(View.GONE);
        liRegionalEsimSection.setVisibility(View.GONE);
        liGlobalSection.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Both the name and the id extras are required. If either is missing, the activity
        // finishes with a slide-down exit. The code after this if/else still runs in that case,
        // because finish() does not return early.
        if (intent != null && intent.hasExtra("country_name") && intent.hasExtra("country_id")) {
            countryName = intent.getStringExtra("country_name");
            if (intent.hasExtra("network_list")) {
                networkList = intent.getStringExtra("network_list");
            }
            toolbarTitle.setText(countryName);

            //get data plan list
            if (AppHelper.isNetworkAvailable(this)) {
                // The dialog was just created and never shown, so this check passes and the
                // shimmer starts.
                if (!progressDialog.isShowing()) {
                    skeletonLoadingLayout.startShimmer();
                }
                skeletonLoadingLayout.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.GONE);
                String countryId = intent.getStringExtra("country_id");
                String languageId = sessionManager.getAppLanguageId();
                // The shared list is swapped for an empty object before the request. onResult
                // reads the plans from this field, not from the callback arguments.
                AppState.dataPlanList = new DataPlanList();
                presenter.apiService.getCountryDataPlans(authToken, countryId, languageId).enqueue(new ResponseCallback(presenter, 23));
            } else {
                AppHelper.showNoConnectionDialog(this);
            }
        } else {
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
        }
        // The fixed-plan tab is the default selection. The unlimited tab only matters if onResult
        // later reveals planTab.
        selectFixedPlan();
        // Each label comes from AppState.languageContents and falls back to an empty string when
        // its entry is null.
        txtFixedPlan.setText(AppState.languageContents.coverageFixedSegmentNameCapitalized != null ? AppState.languageContents.coverageFixedSegmentNameCapitalized : "");
        txtUnlimitedPlan.setText(AppState.languageContents.coverageUnlimitedSectionNameCapitalized != null ? AppState.languageContents.coverageUnlimitedSectionNameCapitalized : "");
        unlimitedSubTitle.setText(AppState.languageContents.coverageUnlimitedSectionDesc != null ? AppState.languageContents.coverageUnlimitedSectionDesc : "");
        fixedPlanSub.setText(AppState.languageContents.coverageFixedSegmentDesc != null ? AppState.languageContents.coverageFixedSegmentDesc : "");
        txtFixedDataPlan.setText(AppState.languageContents.coverageFixedSegmentName != null ? AppState.languageContents.coverageFixedSegmentName : "");
    }

    @Override
    public final void onResume() {
        super.onResume();
        sessionManager = new UserPreferences(this);
        // Re-checked on every resume, so a language change made on another screen takes effect on
        // return. Arabic gets a right-pointing arrow; every other language gets the blue back
        // arrow.
        if (sessionManager.getAppLanguage().equals("ar")) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_black);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        }
    }

    @Override
    public final void onResult(String type, String responseCode, boolean success) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }


        if ("data_plan_list".equals(type)) {
            skeletonLoadingLayout.stopShimmer();
            skeletonLoadingLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);

            if (success) {
                // The plan tab appears only when there is at least one unlimited plan. Otherwise
                // the fixed-plan heading shows instead and the tab stays hidden, which leaves the
                // user on the fixed section chosen in onCreate.
                if (AppState.dataPlanList != null && AppState.dataPlanList.unlimitedDataPlans != null && (AppState.dataPlanList.unlimitedDataPlans.dataPlans != null && !AppState.dataPlanList.unlimitedDataPlans.dataPlans.isEmpty())) {
                    planTab.setVisibility(View.VISIBLE);
                    txtFixedDataPlan.setVisibility(View.GONE);
                    LinearLayoutManager mManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                    rvUnlimitedPlan.setLayoutManager(mManager);
                    UnlimitedDataAdapter mAdapter = new UnlimitedDataAdapter(self, AppState.dataPlanList.unlimitedDataPlans.dataPlans, this);
                    rvUnlimitedPlan.setAdapter(mAdapter);
                    // Clears any fling listener attached to the list.
                    rvUnlimitedPlan.setOnFlingListener(null);
                } else {
                    txtFixedDataPlan.setVisibility(View.VISIBLE);
                    planTab.setVisibility(View.GONE);
                }

                if (AppState.dataPlanList != null && AppState.dataPlanList.localDataPlans != null && AppState.dataPlanList.localDataPlans.dataPlans != null && AppState.dataPlanList.localDataPlans.dataPlans.size() > 0) {
                    liLocalSection.setVisibility(View.VISIBLE);
                    txtLocal.setText(AppState.dataPlanList.localDataPlans.title);
                    // The "{0}" placeholder is replaced by a newline followed by networkList.
                    // Example: "Works on {0}" with networkList "A, B" becomes "Works on" and then
                    // "A, B" on the next line. An empty networkList leaves only the newline.
                    txtLocaleDes.setText(AppState.dataPlanList.localDataPlans.description.replace("{0}", "\n".concat(networkList)));
                    LinearLayoutManager mManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                    rvLocal.setLayoutManager(mManager);
                    // Local plans go in a horizontal list. Regional and global plans below use the
                    // same adapter type.
                    TravelConnectedAdapter mAdapter = new TravelConnectedAdapter(self, AppState.dataPlanList.localDataPlans.dataPlans, this);
                    rvLocal.setAdapter(mAdapter);
                    rvLocal.setOnFlingListener(null);
                } else {
                    liLocalSection.setVisibility(View.GONE);
                }

                if (AppState.dataPlanList != null && AppState.dataPlanList.regionDataPlans != null && AppState.dataPlanList.regionDataPlans.dataPlans != null && AppState.dataPlanList.regionDataPlans.dataPlans.size() > 0) {
                    liRegionalEsimSection.setVisibility(View.VISIBLE);
                    try {
                        // The region title is shown only when esimDescriptions is non-null and the
                        // title is non-empty; otherwise the text is blanked. An exception here is
                        // printed and the text is left as it was.
                        if (AppState.dataPlanList.regionDataPlans.esimDescriptions != null  && !AppState.dataPlanList.regionDataPlans.title.isEmpty()) {
                            txt_region.setText(AppState.dataPlanList.regionDataPlans.title);

                        } else {
                            txt_region.setText("");
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // A non-empty description is shown; an empty one blanks the text. As with
                        // the title, an exception is printed and leaves the text untouched.
                        if (AppState.dataPlanList.regionDataPlans != null && !AppState.dataPlanList.regionDataPlans.description.isEmpty()) {
                            txtRegionalDes.setText(AppState.dataPlanList.regionDataPlans.description);

                        } else {
                            txtRegionalDes.setText("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LinearLayoutManager mManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                    rvRegions.setLayoutManager(mManager);
                    TravelConnectedAdapter mAdapter = new TravelConnectedAdapter(self, AppState.dataPlanList.regionDataPlans.dataPlans, this);
                    rvRegions.setAdapter(mAdapter);
                    rvRegions.setOnFlingListener(null);
                } else {
                    liRegionalEsimSection.setVisibility(View.GONE);
                }
                // The global section follows the same pattern as the regional one. The section
                // becomes visible only after its title and description are set.
                if (AppState.dataPlanList != null && AppState.dataPlanList.globalDataPlans != null && AppState.dataPlanList.globalDataPlans.dataPlans != null && AppState.dataPlanList.globalDataPlans.dataPlans.size() > 0) {
                    try {
                        if (AppState.dataPlanList.globalDataPlans.esimDescriptions != null  && !AppState.dataPlanList.globalDataPlans.title.isEmpty()) {
                            txtGlobal.setText(AppState.dataPlanList.globalDataPlans.title);


                        } else {
                            txtGlobal.setText("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (AppState.dataPlanList.globalDataPlans != null && !AppState.dataPlanList.globalDataPlans.description.isEmpty()) {
                            txtGlobalDes.setText(AppState.dataPlanList.globalDataPlans.description);
                        } else {
                            txtGlobalDes.setText("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    liGlobalSection.setVisibility(View.VISIBLE);
                    LinearLayoutManager mManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                    rvGlobal.setLayoutManager(mManager);
                    TravelConnectedAdapter mAdapter = new TravelConnectedAdapter(self, AppState.dataPlanList.globalDataPlans.dataPlans, this);
                    rvGlobal.setAdapter(mAdapter);
                    rvGlobal.setOnFlingListener(null);
                } else {
                    liGlobalSection.setVisibility(View.GONE);
                }
            } else {
                // On failure, all three sections are hidden and the response code is passed to the
                // error toast. The plan tab and the unlimited list keep whatever state they had.
                liLocalSection.setVisibility(View.GONE);
                liRegionalEsimSection.setVisibility(View.GONE);
                liGlobalSection.setVisibility(View.GONE);
                AppHelper.showErrorToast(this, responseCode);
            }
        }
    }

    /**
     * Also called directly from onCreate. It highlights the fixed card in blue with white text,
     * grays the unlimited label and swaps which section is visible. selectUnlimitedPlan mirrors
     * these colors, so the two methods must change together.
     */
    @OnClick(R.id.btn_fixed_plan)
    public void selectFixedPlan() {
        btnFixedPlan.setCardBackgroundColor(getResources().getColor(R.color.colorBlue05, getTheme()));
        btnUnlimitedPlan.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        txtFixedPlan.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
        txtUnlimitedPlan.setTextColor(getResources().getColor(R.color.colorGray97, getTheme()));
        liFixedPlanSection.setVisibility(View.VISIBLE);
        liUnlimitedPlanSection.setVisibility(View.GONE);
    }

    /**
     * Mirrors selectFixedPlan. It shows the unlimited section, whose list onResult fills only when
     * unlimited plans exist.
     */
    @OnClick(R.id.btn_unlimited_plan)
    public void selectUnlimitedPlan() {
        btnUnlimitedPlan.setCardBackgroundColor(getResources().getColor(R.color.colorBlue05, getTheme()));
        btnFixedPlan.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        txtUnlimitedPlan.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
        txtFixedPlan.setTextColor(getResources().getColor(R.color.colorGray97, getTheme()));
        liUnlimitedPlanSection.setVisibility(View.VISIBLE);
        liFixedPlanSection.setVisibility(View.GONE);
    }
}
