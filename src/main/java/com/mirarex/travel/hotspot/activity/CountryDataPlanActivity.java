/*
 * Shows the eSIM data plans offered for one country: local, regional and global fixed plans, plus
 * an optional unlimited tab, and a sign-up gift popup. onCreate reads the country name and id from
 * the launching intent, resets AppState.dataPlanList and enqueues the country plan request through
 * the ApiClient. It hands ApiClient this activity as its listener. Responses are handled in
 * onResult(String, String, boolean), keyed by the "from" tag, and that method fills each section
 * from the shared AppState.dataPlanList and AppState.languageContents. Adapter picks come back
 * through onResult(int, String), which reads AppState.dataPlanDetails to build the gift dialog.
 * The "promo_code_data_detail" result then leaves for MainActivity on success.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.adapter.TravelConnectedAdapter;
import com.mirarex.travel.hotspot.adapter.UnlimitedDataAdapter;
import com.mirarex.travel.hotspot.model.CustomerClicks;
import com.mirarex.travel.hotspot.model.DataPlanList;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;

import java.util.Locale;

import travel.eskimo.esim.R;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener2;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.listeners.DialogShowListener;
import locale.LocaleHelper;
import app.prefs.Helpers;

public class CountryDataPlanActivity extends base.BaseActivity implements ResultListener, ResultListener2 {
    @BindView(R.id.rv_local)
    RecyclerView rvLocal;

    @BindView(R.id.rv_regions)
    RecyclerView rvRegions;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;

    @BindView(R.id.rv_unlimited_plan)
    RecyclerView rvUnlimitedPlan;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.rv_global)
    RecyclerView rvGlobal;

    @BindView(R.id.txt_local)
    TextView txtLocal;

    @BindView(R.id.txt_global)
    TextView txtGlobal;

    @BindView(R.id.data_plan_local)
    MaterialCardView dataPlanLocal;

    @BindView(R.id.data_plan_regional)
    MaterialCardView dataPlanRegional;

    @BindView(R.id.data_plan_global)
    MaterialCardView dataPlanGlobal;

    @BindView(R.id.data_plan_regional_detail)
    MaterialCardView dataPlanRegionalDetail;

    @BindView(R.id.data_plan_global_detail)
    MaterialCardView dataPlanGlobalDetail;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.fixed_plan)
    TextView fixedPlan;

    @BindView(R.id.fixed_plan_sub)
    TextView fixedPlanSub;

    @BindView(R.id.plan_tab)
    CardView planTab;

    @BindView(R.id.btn_fixed_plan)
    MaterialCardView btnFixedPlan;

    @BindView(R.id.btn_unlimited)
    MaterialCardView btnUnlimitedPlan;

    @BindView(R.id.li_local_section)
    LinearLayout liLocalSection;

    @BindView(R.id.li_global_section)
    LinearLayout liGlobalSection;

    @BindView(R.id.li_regional_esim_section)
    LinearLayout liRegionalEsimSection;

    @BindView(R.id.li_fixed_plan_section)
    LinearLayout liFixedPlanSection;

    @BindView(R.id.li_unlimited_plan_section)
    LinearLayout liUnlimitedPlanSection;

    @BindView(R.id.txt_fixed_plan)
    TextView txtFixedPlan;

    @BindView(R.id.txt_unlimited_plan)
    TextView txtUnlimitedPlan;

    @BindView(R.id.unlimited_sub_title)
    TextView unlimitedSubTitle;

    @BindView(R.id.skeleton_loading_layout)
    ShimmerFrameLayout skeletonLoadingLayout;

    @BindView(R.id.data_plan_regional_count)
    MaterialCardView data_plan_regional_count;

    @BindView(R.id.data_plan_global_count)
    MaterialCardView data_plan_global_count;

    @BindView(R.id.txt_regional_number)
    TextView txt_regional_number;

    @BindView(R.id.txt_global_number)
    TextView txt_global_number;

    @BindView(R.id.txt_region)
    TextView txt_region;

    @BindView(R.id.main_layout)
    NestedScrollView mainLayout;

    @BindView(R.id.txt_plan_global_count_detail)
    TextView txtPlanGlobalCountDetail;

    @BindView(R.id.txt_plan_regional_count_detail)
    TextView txtPlanRegionalCountDetail;

    @BindView(R.id.local_country_name)
    TextView localCountryName;

    /**
     * Built in onCreate and used for the network check, the error toast, the no-connection dialog
     * and saving the language.
     */
    public AppHelper utils;
    /**
     * Plain progress dialog built in onCreate; onResult dismisses it before doing anything else,
     * so results must not arrive before onCreate has run.
     */
    public Dialog progressDialog;
    /**
     * Either "bearer " plus the logged-in user's token, or empty for guests; it is sent with the
     * plan request.
     */
    public String authHeader = "";
    public UserPreferences session;
    /**
     * Owns apiService; it is built with this activity as its listener.
     */
    public ApiClient presenter;
    /**
     * Taken from the "country_name" extra and used in the toolbar, the local label and the
     * "country + N" coverage text; it stays null when the extra is missing.
     */
    public String countryName;

    /**
     * Self reference used as the Context for adapters, layout managers and Glide.
     */
    public final CountryDataPlanActivity activity = this;
    /**
     * Index of the plan whose coverageCountry feeds the global coverage text.
     */
    public static final int defaultIndex = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Runs before onCreate, so it reads the saved language from the base context and applies
        // it before the activity's resources are created; onCreate later replaces this session
        // object.
        session = new UserPreferences(newBase);
        String languageCode = session.getAppLanguage();
        LocaleHelper.applyLocale(newBase, languageCode);
        super.attachBaseContext(newBase);
        // An empty override Configuration is applied after super.attachBaseContext, which the
        // platform permits only once and only before resources are first used.
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onResult(int selectedIndex, String from) {
        // Only the "signUpGift" tag is handled; any other tag is ignored.
        if (from.equals("signUpGift")) {
            try {
                // The index is looked up in the shared AppState.dataPlanDetails list. A null list,
                // an index out of range or an item of another type throws, gets caught, and no
                // dialog is shown.
                EsimDataPlanDetail selectedItem = (EsimDataPlanDetail) AppState.dataPlanDetails.get(selectedIndex);
                showSignUpGiftDialog(selectedItem);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onResult(String from, String data, boolean success) {
        // Dismissed for every tag, including ones this method otherwise ignores.
        if (progressDialog.isShowing()) progressDialog.dismiss();
        if ("data_plan_list".equals(from)) {
            // The skeleton is stopped and the content revealed whether the request succeeded or
            // failed, so the screen never stays on the shimmer.
            skeletonLoadingLayout.stopShimmer();
            skeletonLoadingLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            if (success) {
                // With unlimited plans, the Fixed/Unlimited tab bar is shown and the standalone
                // fixed-plan header hidden. Without them, the tab bar stays hidden and the header
                // stands in for it.
                if (AppState.dataPlanList != null
                        && AppState.dataPlanList.unlimitedDataPlans != null
                        && AppState.dataPlanList.unlimitedDataPlans.dataPlans != null
                        && !AppState.dataPlanList.unlimitedDataPlans.dataPlans.isEmpty()) {

                    planTab.setVisibility(View.VISIBLE);
                    fixedPlan.setVisibility(View.GONE);

                    // Unlimited plans scroll vertically, while the local, regional and global
                    // lists below are horizontal.
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                    rvUnlimitedPlan.setLayoutManager(layoutManager);
                    UnlimitedDataAdapter mAdapter = new UnlimitedDataAdapter(activity, AppState.dataPlanList.unlimitedDataPlans.dataPlans,
                            this);
                    rvUnlimitedPlan.setAdapter(mAdapter);
                    // Clearing the fling listener drops any snap helper left on the list, so the
                    // list scrolls freely.
                    rvUnlimitedPlan.setOnFlingListener(null);

                } else {
                    planTab.setVisibility(View.GONE);
                    fixedPlan.setVisibility(View.VISIBLE);
                }

                if (AppState.dataPlanList != null
                        && AppState.dataPlanList.localDataPlans != null
                        && AppState.dataPlanList.localDataPlans.dataPlans != null
                        && AppState.dataPlanList.localDataPlans.dataPlans.size() > 0) {

                    liLocalSection.setVisibility(View.VISIBLE);
                    dataPlanLocal.setVisibility(View.VISIBLE);
                    txtLocal.setText(AppState.dataPlanList.localDataPlans.esimDescriptions);
                    // The "country name" prefix label is hidden for local plans; only the section
                    // description is shown.
                    localCountryName.setVisibility(View.GONE);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                    rvLocal.setLayoutManager(layoutManager);
                    TravelConnectedAdapter mAdapter = new TravelConnectedAdapter(activity, AppState.dataPlanList.localDataPlans.dataPlans,
                            this);
                    rvLocal.setAdapter(mAdapter);
                    rvLocal.setOnFlingListener(null);
                } else {
                    liLocalSection.setVisibility(View.GONE);
                }

                // The regional section is shown only when it has at least one plan; otherwise the
                // whole section is hidden.
                if (AppState.dataPlanList != null
                        && AppState.dataPlanList.regionDataPlans != null
                        && AppState.dataPlanList.regionDataPlans.dataPlans != null
                        && AppState.dataPlanList.regionDataPlans.dataPlans.size() > 0) {

                    liRegionalEsimSection.setVisibility(View.VISIBLE);
                    dataPlanRegional.setVisibility(View.VISIBLE);
                    try {
                        if (AppState.dataPlanList.regionDataPlans.esimDescriptions != null
                                && !AppState.dataPlanList.regionDataPlans.esimDescriptions.equals("")) {

                            // The description is split into a name and a count. For "Europe (30)"
                            // the bracketed part is removed, giving "Europe", and every digit is
                            // kept, giving "30". Digits outside the brackets are also kept: "Asia
                            // 2 (15)" gives "215".
                            String plan_name = AppState.dataPlanList.regionDataPlans.esimDescriptions.replaceAll("\\(.*\\)", "").trim();
                            String plan_number = AppState.dataPlanList.regionDataPlans.esimDescriptions.replaceAll("[^0-9]", "");
                            // The count badge is made visible only when the description holds a
                            // digit. It is never hidden again here, so it keeps whatever
                            // visibility the layout gave it.
                            if (!plan_number.equals("")) {
                                data_plan_regional_count.setVisibility(View.VISIBLE);
                                txt_regional_number.setText(plan_number);
                            }
                            txt_region.setText(plan_name);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (AppState.dataPlanList.regionDataPlans.dataPlans != null && !AppState.dataPlanList.regionDataPlans.dataPlans.isEmpty()) {
                            // The coverage count comes from the first plan's coverageCountry
                            // string. A value of "30" with countryName "France" gives "France +
                            // 29", the selected country plus the other 29.
                            int countried = Integer.parseInt(AppState.dataPlanList.regionDataPlans.dataPlans.get(0).coverageCountry.trim());
                            String formattedCoverage = AppState.languageContents.coverageFixedSegmentFormattedCoverage;
                            // When the localized template exists, its "%@" placeholder receives
                            // "France + 29". Otherwise the English fallback "France + 29
                            // countries" is built.
                            if (formattedCoverage != null) {
                                txtPlanRegionalCountDetail.setText(formattedCoverage.replace("%@", countryName.concat(" + " + (countried - 1))));
                            } else {
                                txtPlanRegionalCountDetail.setText(countryName.concat(" + " + (countried - 1) + " ").concat("countries"));
                            }
                            // A non-numeric coverageCountry or a null countryName throws here and
                            // is caught. The detail card then keeps its default text and gets no
                            // click listener.
                            dataPlanRegionalDetail.setOnClickListener(new CountryPlanClickListener(this, 1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The regional list is bound even when the description or coverage parsing
                    // above failed.
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                    rvRegions.setLayoutManager(layoutManager);
                    TravelConnectedAdapter mAdapter = new TravelConnectedAdapter(activity, AppState.dataPlanList.regionDataPlans.dataPlans,
                            this);
                    rvRegions.setAdapter(mAdapter);
                    rvRegions.setOnFlingListener(null);
                } else {
                    liRegionalEsimSection.setVisibility(View.GONE);
                }

                if (AppState.dataPlanList != null
                        && AppState.dataPlanList.globalDataPlans != null
                        && AppState.dataPlanList.globalDataPlans.dataPlans != null
                        && AppState.dataPlanList.globalDataPlans.dataPlans.size() > 0) {

                    // The global section mirrors the regional one, but it reads the plan at
                    // defaultIndex and passes 2 instead of 1 to the detail click listener.
                    dataPlanGlobal.setVisibility(View.VISIBLE);
                    try {
                        if (AppState.dataPlanList.globalDataPlans.esimDescriptions != null
                                && !AppState.dataPlanList.globalDataPlans.esimDescriptions.equals("")) {

                            // Same split as the regional description: bracketed text is removed
                            // for the name and all digits are joined for the badge count.
                            String plan_name = AppState.dataPlanList.globalDataPlans.esimDescriptions.replaceAll("\\(.*\\)", "").trim();
                            String plan_number = AppState.dataPlanList.globalDataPlans.esimDescriptions.replaceAll("[^0-9]", "");
                            if (!plan_number.equals("")) {
                                data_plan_global_count.setVisibility(View.VISIBLE);
                                txt_global_number.setText(plan_number);
                            }
                            txtGlobal.setText(plan_name);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (AppState.dataPlanList.globalDataPlans.dataPlans != null && !AppState.dataPlanList.globalDataPlans.dataPlans.isEmpty()) {
                            // Coverage comes from plan defaultIndex (0); the "+ N" value is that
                            // count minus one, for the selected country.
                            int countried = Integer.parseInt(AppState.dataPlanList.globalDataPlans.dataPlans.get(defaultIndex).coverageCountry.trim());
                            String formattedCoverage = AppState.languageContents.coverageFixedSegmentFormattedCoverage;
                            if (formattedCoverage != null) {
                                txtPlanGlobalCountDetail.setText(formattedCoverage.replace("%@", countryName.concat(" + " + (countried - 1))));
                            } else {
                                txtPlanGlobalCountDetail.setText(countryName.concat(" + " + (countried - 1) + " ").concat("countries"));
                            }
                            dataPlanGlobalDetail.setOnClickListener(new CountryPlanClickListener(this, 2));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Unlike the regional section, this section's visibility is set only after the
                    // parsing steps, just before the list is bound.
                    liGlobalSection.setVisibility(View.VISIBLE);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                    rvGlobal.setLayoutManager(layoutManager);
                    TravelConnectedAdapter mAdapter = new TravelConnectedAdapter(activity, AppState.dataPlanList.globalDataPlans.dataPlans,
                            this);
                    // Only the global adapter gets this activity as an extra click listener,
                    // besides the listener passed to its constructor.
                    mAdapter.setOnClickListener(this);
                    rvGlobal.setAdapter(mAdapter);
                    rvGlobal.setOnFlingListener(null);
                } else {
                    liGlobalSection.setVisibility(View.GONE);
                }

            } else {
                // On failure, all three plan sections are hidden and the error text from the
                // response is shown as a toast. The unlimited tab keeps the state onCreate gave
                // it.
                liLocalSection.setVisibility(View.GONE);
                liRegionalEsimSection.setVisibility(View.GONE);
                liGlobalSection.setVisibility(View.GONE);
                utils.showErrorToast(this, data);
            }

        } else if (from.equals("promo_code_data_detail")) {
            // This second dismiss is guarded because the dialog was already dismissed at the top
            // of the method.
            try {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (success) {
                    // After a successful redeem, the cached gift details are cleared and
                    // MainActivity is opened with CLEAR_TOP and the "go_data_tab" extra. This
                    // activity then finishes, so back does not return to it.
                    AppState.dataPlanDetails = null;
                    Intent intent = new Intent(CountryDataPlanActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("go_data_tab", "go_data_tab");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    finish();
                } else {
                    // On failure the server message is shown in the error sheet, and the user
                    // stays on this screen.
                    showErrorDialog(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a message in a bottom sheet that cannot be cancelled, so only its OK button closes it.
     * A WebView renders the text, so HTML from the server is displayed as HTML.
     */
    public final void showErrorDialog(String message) {
        BottomSheetDialog errorDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        View contentView = getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null);
        errorDialog.setContentView(contentView);
        errorDialog.setCancelable(false);

        TextView headerTextView = errorDialog.findViewById(R.id.header);
        TextView btnOk = errorDialog.findViewById(R.id.btn_ok);
        LinearLayout li_web_view = errorDialog.findViewById(R.id.li_web_view);
        // The language is read from the "hotspotAppUser" preferences, "en" by default, and pushed
        // into the activity's resources, so the fallback strings below match the saved language.
        SharedPreferences settings = getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        String lang = settings.getString("app_language", "en");

        Locale locale = new Locale(lang);
        Configuration config = Helpers.setLocaleConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());

        WebView webViewArabicWordTag = new WebView(this);
        ActivityUtils.configureWebView(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, webViewArabicWordTag, 0, true);

        webViewArabicWordTag.setVerticalScrollBarEnabled(false);
        webViewArabicWordTag.setHorizontalScrollBarEnabled(false);
        // Plain text is wrapped in a centered paragraph. For example, "Code expired" becomes
        // "<html><body><p align="center">Code expired</p></body></html>". Text already containing
        // HTML tags is loaded unchanged.
        if (AppHelper.isHtmlTag(message)) {
            webViewArabicWordTag.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
        } else {
            webViewArabicWordTag.loadDataWithBaseURL(null, ("<html><body><p align=" + '"' + "center" + '"' + ">") + message + "</p></body></html>", "text/html", "UTF-8", null);
        }
        li_web_view.addView(webViewArabicWordTag);

        // Localized texts from AppState are preferred; the bundled string resources are used only
        // when a text is null.
        String message1 = AppState.languageContents.commonOops_ != null ? AppState.languageContents.commonOops_ : this.getString(R.string.oops);
        headerTextView.setText(message1);

        message1 = AppState.languageContents.ok != null ? AppState.languageContents.ok : this.getString(R.string.ok);
        btnOk.setText(message1);
        // The language name and id are saved again from preferences, with the defaults given here
        // used when nothing is stored.
        utils.saveLanguage(this, settings.getString("app_language_name", "English"), settings.getString("app_language_id", "7e8d05db-65cd-4e60-bc6e-b5852f92"));
        btnOk.setOnClickListener(new DismissClickListener(errorDialog, 5));
        try {
            // Show errors are caught, so a dialog requested while the window cannot show it is
            // dropped instead of crashing.
            if (!errorDialog.isShowing())
                errorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the sign-up gift sheet for one plan. It fills the amount, title, texts, ribbon, icon
     * and colors, then wires the redeem and close buttons.
     */
    public final void showSignUpGiftDialog(final EsimDataPlanDetail selectedItem) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        View contentView = getLayoutInflater().inflate(R.layout.sign_up_gift_code_dialog, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);

        // The behavior lookup is posted so it runs after the sheet is attached. Before that,
        // contentView has no parent whose layout params carry the BottomSheetBehavior.
        contentView.post(() -> {
            try {
                //Used to verify the contentView parent is not null before proceeding with the behavior.
                if (contentView.getParent() != null &&
                        contentView.getParent() instanceof android.view.ViewGroup &&
                        ((android.view.ViewGroup) contentView.getParent()).getParent() != null) {

                    //Obtains the BottomSheetBehavior from the contentView's parent.
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((android.view.ViewGroup) contentView.getParent()).getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    //Checks for null behavior and ensures it's of type BottomSheetBehavior
                    if (behavior != null && behavior instanceof BottomSheetBehavior) {
                        BottomSheetBehavior<?> loginBottomSheetBehavior = (BottomSheetBehavior<?>) behavior;
                        loginBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                            @Override
                            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                                // Any drag puts the sheet back to expanded, so it cannot be swiped
                                // down. It still closes through back, an outside tap
                                // (setCancelable(true)) or the close icon.
                                if (BottomSheetBehavior.STATE_DRAGGING == newState) {
                                    //Prevents the bottom sheet from collapsing by resetting its state to STATE_EXPANDED.
                                    loginBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                }
                            }

                            @Override
                            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        dialog.setOnShowListener(new DialogShowListener(this, dialog, 1));
        // The views are looked up on the dialog after setContentView; none is checked for null.
        TextView title = dialog.findViewById(R.id.title);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        TextView sub_title = dialog.findViewById(R.id.sub_title);
        TextView txt_gb_amount = dialog.findViewById(R.id.txt_gb_amount);
        TextView txt_gb = dialog.findViewById(R.id.txt_gb);
        CardView card_top_section = dialog.findViewById(R.id.card_top_section);
        TextView txt_top_label = dialog.findViewById(R.id.txt_top_label);
        ConstraintLayout data_plan_view = dialog.findViewById(R.id.data_plan_view);
        ImageView data_plan_icon = dialog.findViewById(R.id.data_plan_icon);
        LinearLayout data_section = dialog.findViewById(R.id.data_section);
        TextView txt_tap_to_claim = dialog.findViewById(R.id.txt_tap_to_claim);
        MaterialCardView btn_redeem = dialog.findViewById(R.id.btn_redeem);
        TextView txt_redeem = dialog.findViewById(R.id.txt_redeem);

        try{
            String amount = selectedItem.amountValue.toString();
            txt_gb_amount.setText(amount);
            txt_gb.setText(selectedItem.amountUnit);

            String title1 = "";
            if (AppState.languageContents.free250PopupTitle != null) {
                // The title's "%@" receives the amount and unit, for example "250" and "MB" give
                // "250 MB". With no localized title, the title is blank.
                title1 = AppState.languageContents.free250PopupTitle.replace("%@", amount.concat(" ").concat(selectedItem.amountUnit));
            }
            title.setText(title1);

            String sub_title_text = AppState.languageContents.free250PopupSubTitle != null ? AppState.languageContents.free250PopupSubTitle : "";
            sub_title.setText(sub_title_text);

            String btn_text = AppState.languageContents.free250PopupCta != null ? AppState.languageContents.free250PopupCta : "";
            txt_redeem.setText(btn_text);

            // The claim hint shows detailContentKey only when the plan carries a signupGiftCode;
            // otherwise the hint is cleared.
            if (selectedItem.signupGiftCode != null) {
                txt_tap_to_claim.setText(selectedItem.detailContentKey);
            } else {
                txt_tap_to_claim.setText("");
            }

            // A null or blank ribbon text hides the top ribbon card completely.
            if (selectedItem.ribbonText == null || selectedItem.ribbonText.trim().equals("")) {
                card_top_section.setVisibility(View.GONE);
            } else {
                card_top_section.setVisibility(View.VISIBLE);
                txt_top_label.setText(selectedItem.ribbonText);
            }

            // Disk caching is turned off for this request manager, so the icon is fetched from its
            // source rather than read from Glide's disk cache.
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
            RequestManager requestManager = Glide.with(activity);
            requestManager.applyDefaultRequestOptions(requestOptions);
            requestManager.load(selectedItem.icon).into(data_plan_icon);

            // White background and gray text are the defaults; they stay when the plan has no
            // colors or when a color fails to parse.
            int backgroundColor = this.getResources().getColor(R.color.colorWhite, this.getTheme());
            int fontColor = this.getResources().getColor(R.color.colorGray56, this.getTheme());
            String themecolor = selectedItem.themeColor;
            if (themecolor != null) {
                try {
                    // A "#" is added when missing, so "1A73E8" becomes "#1A73E8". An empty string
                    // throws in substring and an invalid value throws in parseColor. Both are
                    // ignored, so the default stays.
                    String color = selectedItem.themeColor.substring(0, 1).equals("#") ? selectedItem.themeColor : "#" + selectedItem.themeColor;
                    backgroundColor = Color.parseColor(color);
                } catch (Exception ignored) {
                }
            }

            String fontcolor = selectedItem.fontcolor;
            if (fontcolor != null) {
                try {
                    String color = selectedItem.fontcolor.substring(0, 1).equals("#") ? selectedItem.fontcolor : "#" + selectedItem.fontcolor;
                    fontColor = Color.parseColor(color);
                } catch (Exception ignored) {
                }
            }
            txt_top_label.setTextColor(fontColor);
            txt_gb_amount.setTextColor(fontColor);
            txt_gb.setTextColor(fontColor);
            data_plan_view.setBackgroundColor(backgroundColor);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The redeem button gets the selected plan and this dialog; the outcome is handled by the
        // "promo_code_data_detail" branch of onResult.
        btn_redeem.setOnClickListener(new PromoDialogClickListener(this, selectedItem, dialog, 2));

        img_close.setOnClickListener(new DismissClickListener(dialog, 4));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is locked to portrait before the layout is set.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_country_data_plan);
        // Must precede every use of the bound view fields, starting with the toolbar on the next
        // line.
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        try {
            // VANILLA_ICE_CREAM is API 35. The window-insets padding listener is installed only
            // from that level up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                final View rootView = findViewById(android.R.id.content);
                rootView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBarLayout, 11));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        utils = new AppHelper(this, 6);
        session = new UserPreferences(activity);
        presenter = new ApiClient(activity, this);
        // getSupportActionBar is non-null here only because setSupportActionBar ran above.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_black_arrow);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0.0f);
        // The toolbar's back arrow simply finishes the activity.
        mToolBar.setNavigationOnClickListener(v -> {
            finish();
        });
        AppHelper.setLightStatusBar(this);
        progressDialog = new Dialog(activity);
        // The no-title feature must be requested before setContentView, or the window rejects it.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        authHeader = "";
        // Guests send an empty auth header. A logged-in user sends the lowercase "bearer " prefix
        // followed by the token.
        if (session.isLoggedIn()) {
            authHeader = "bearer " + session.getUser().token;
        }
        // The screen starts with the content visible and every plan section hidden. Each section
        // is revealed only when the response has plans for it.
        skeletonLoadingLayout.stopShimmer();
        skeletonLoadingLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);

        planTab.setVisibility(View.GONE);
        liLocalSection.setVisibility(View.GONE);
        liRegionalEsimSection.setVisibility(View.GONE);
        liGlobalSection.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Both the name and the id extras are required. Without them the activity finishes with a
        // slide-down animation, yet the code after this block still runs once.
        if (intent != null && intent.hasExtra("country_name") && intent.hasExtra("country_id")) {
            countryName = intent.getStringExtra("country_name");
            localCountryName.setText(countryName.concat(" "));
            toolbarTitle.setText(countryName);
            if (utils.isNetworkAvailable(this)) {
                // The shimmer animates only when the progress dialog is not already up, but the
                // skeleton is shown and the content hidden either way until the response arrives.
                if (!progressDialog.isShowing()) {
                    skeletonLoadingLayout.startShimmer();
                }
                skeletonLoadingLayout.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.GONE);
                // The shared list is replaced with an empty one before the request, so the result
                // handler never reads another country's plans.
                AppState.dataPlanList = new DataPlanList();
                presenter.apiService.getCountryDataPlans(authHeader, intent.getStringExtra("country_id")
                        , session.getAppLanguageId()).enqueue(new ResponseCallback(presenter, 23));
            } else {
                // Offline, no request is made and the no-connection dialog is shown. The screen
                // keeps the empty state set above.
                utils.showNoConnectionDialog(this);
            }
        } else {
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
        }

        // The Fixed tab is selected first, so the fixed plan sections show by default.
        selectFixedPlan();
        // Each localized label falls back to an empty string when AppState has no text for it.
        String textContent = AppState.languageContents.coverageFixedSegmentName != null ? AppState.languageContents.coverageFixedSegmentName : "";
        txtFixedPlan.setText(textContent);

        textContent = AppState.languageContents.coverageUnlimitedSectionName != null ? AppState.languageContents.coverageUnlimitedSectionName : "";
        txtUnlimitedPlan.setText(textContent);

        textContent = AppState.languageContents.coverageUnlimitedSectionDesc != null ? AppState.languageContents.coverageUnlimitedSectionDesc : "";
        unlimitedSubTitle.setText(textContent);

        textContent = AppState.languageContents.coverageFixedSegmentName != null ? AppState.languageContents.coverageFixedSegmentName : "";
        fixedPlan.setText(textContent);

        textContent = AppState.languageContents.coverageFixedSegmentDesc != null ? AppState.languageContents.coverageFixedSegmentDesc : "";
        fixedPlanSub.setText(textContent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The session is rebuilt on every resume so a language changed elsewhere is picked up.
        // Arabic, a right-to-left language, gets the right-pointing back arrow.
        session = new UserPreferences(this);
        if (session.getAppLanguage().equals("ar")) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_black);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_black_arrow);
        }
    }

    @OnClick
    public void selectFixedPlan() {
        CustomerClicks customerClicks = AppState.customerClicks;

        btnFixedPlan.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        btnUnlimitedPlan.setCardBackgroundColor(getResources().getColor(R.color.colorGrayF2, getTheme()));
        txtFixedPlan.setTextColor(getResources().getColor(R.color.colorBlue05, getTheme()));
        txtUnlimitedPlan.setTextColor(getResources().getColor(R.color.colorGray97, getTheme()));
        liFixedPlanSection.setVisibility(View.VISIBLE);
        liUnlimitedPlanSection.setVisibility(View.GONE);
    }

    @OnClick
    public void selectUnlimitedPlan() {
        CustomerClicks customerClicks = AppState.customerClicks;
        btnUnlimitedPlan.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        btnFixedPlan.setCardBackgroundColor(getResources().getColor(R.color.colorGrayF2, getTheme()));
        txtUnlimitedPlan.setTextColor(getResources().getColor(R.color.colorBlue05, getTheme()));
        txtFixedPlan.setTextColor(getResources().getColor(R.color.colorGray97, getTheme()));
        liUnlimitedPlanSection.setVisibility(View.VISIBLE);
        liFixedPlanSection.setVisibility(View.GONE);
    }
}
