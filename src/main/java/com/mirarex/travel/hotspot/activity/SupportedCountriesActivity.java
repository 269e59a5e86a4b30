/*
 * Lists the countries that have at least one network partner, optionally narrowed to one region or
 * the global set, with first-letter section headers and a search box. onCreate builds the progress
 * dialog and ApiClient, then picks a filter from the intent extras and calls requestCountries. The
 * activity is handed to ApiClient as both listeners. The string onResult dismisses the dialog and
 * calls populateCountries, which rebuilds the shared AppState.coverageCountries and installs a new
 * CountryAdapter. filterCountries then narrows that list into the adapter.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.adapter.CountryAdapter;
import com.mirarex.travel.hotspot.model.Regional;
import com.mirarex.travel.hotspot.responses.HeaderPositionModel;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import base.BaseActivity;
import app.prefs.Helpers;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import app.device.AppHelper;
import locale.LocaleHelper;

import travel.eskimo.esim.R;

/**
 * Implements both listener interfaces because onCreate hands it to ApiClient for both roles; each
 * onResult acts only on the keys it checks.
 */
public class SupportedCountriesActivity extends BaseActivity implements ResultListener, ResultListener2 {
    /**
     * Serves as the all-countries result code in onResult and as the fallback for
     * data_plan_filter_type, so an absent or non-int extra reads as 0.
     */
    public static final int DEFAULT_VALUE = 0;
    public final SupportedCountriesActivity self = this;
    @BindView(R.id.rv_countries)
    IndexFastScrollRecyclerView mRecyclerView;
    @BindView(R.id.txtSearch)
    EditText searchView;
    @BindView(R.id.category)
    MaterialCardView category;
    @BindView(R.id.txt_region_section)
    TextView txtRegionSection;
    @BindView(R.id.android15statusBarPlaceHolder)
    View placeHolder;
    /**
     * Built in onCreate; requestCountries shows it and the string onResult dismisses it, so
     * requestCountries must not run before onCreate sets it.
     */
    public Dialog progressDialog;
    public ApiClient presenter;
    /**
     * Replaced on every populateCountries call; filterCountries writes into it, so filtering
     * before the first populateCountries would find it null.
     */
    public CountryAdapter countryAdapter;
    public UserPreferences session;
    /**
     * Set in onResume from the stored app language and passed to each new CountryAdapter; it is
     * null until onResume first runs.
     */
    public Locale locale;

    @Override
    public void attachBaseContext(Context newBase) {
        // The preferences are read from newBase before super.attachBaseContext so the stored
        // language is applied to the context the activity is built on.
        session = new UserPreferences(newBase);
        LocaleHelper.applyLanguage(newBase, session.getAppLanguage());
        super.attachBaseContext(newBase);
        // Android accepts an override configuration only before the activity's resources are first
        // read, which is why it is applied here.
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Only details "regional" is handled. Result 0 requests every country and 1 the global set.
     * Any other value is an index into AppState.regions whose element must be a Regional,
     * and its id becomes regionId. Details must not be null, since switching on a null String
     * throws.
     */
    @Override
    public void onResult(int result, String details) {
        switch (details) {
            case "regional":
                switch (result) {
                    case DEFAULT_VALUE:
                        requestCountries("", "");
                        break;
                    case 1:
                        requestCountries("GLOBAL", "");
                        break;
                    default:
                        // Results 0 and 1 are caught above, so elements 0 and 1 are never read
                        // here; result 3, for example, requests REGION with the id of element 3.
                        requestCountries("REGION", ((Regional) AppState.regions.get(result)).id);
                        break;
                }
                break;
        }
    }

    @Override
    public void onResult(String result, String details, boolean isCategory) {
        switch (result) {
            case "all_countries":
                // A failure while dismissing is printed and does not stop the list from being
                // rebuilt below.
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    populateCountries();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "search_countries":
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For a search result the list is rebuilt only when isCategory is true; otherwise
                // only the dialog is closed.
                if (isCategory) {
                    try {
                        populateCountries();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Matches case-insensitively on the country name or on any entry of
     * mobileMultiLanguageCountries. An empty text matches every country. The order of
     * AppState.coverageCountries, sorted by populateCountries, is kept so letter headers stay
     * grouped.
     */
    public void filterCountries(String text) {
        ArrayList<ResCountriesWithNetwork.CountriesWithNetwork> newList = new ArrayList<>();
        for (ResCountriesWithNetwork.CountriesWithNetwork countriesWithNetwork : AppState.coverageCountries) {
            if (countriesWithNetwork.countryName.toLowerCase().contains(text.toLowerCase())) {
                newList.add(countriesWithNetwork);
            } else {
                // mobileMultiLanguageCountries must be non-null for any country whose name does
                // not match, since the loop runs over it; the break keeps a country from being
                // added twice.
                for (String str : countriesWithNetwork.mobileMultiLanguageCountries) {
                    if (str.toLowerCase().contains(text.toLowerCase())) {
                        newList.add(countriesWithNetwork);
                        break;
                    }
                }
            }
        }
        if (newList.isEmpty()) {
            newList = new ArrayList<>();
        }
        // i is the row index, and a header is added whenever the first letter of the first word
        // differs from the last one seen: Albania, Algeria, Belgium give A at 0 and B at 2. The
        // check is case-sensitive, and an empty name or one starting with a space throws, because
        // s2[0] is then empty.
        int i = 0;
        ArrayList<HeaderPositionModel> modelArrayList = new ArrayList<>();
        String s = "";
        for (ResCountriesWithNetwork.CountriesWithNetwork s1 : newList) {
            String[] s2 = s1.countryName.split(" ", 5);
            if (!(String.valueOf(s2[0].charAt(0)).equals(s))) {
                modelArrayList.add(new HeaderPositionModel(i, String.valueOf(s2[0].charAt(0))));
                s = String.valueOf(s1.countryName.charAt(0));
            }
            i++;
        }
        // The filtered list and its own header positions replace the adapter's content; the shared
        // list itself is left unchanged.
        countryAdapter.filterList(newList, modelArrayList);
    }

    /**
     * filterType is empty, GLOBAL or REGION in this class, and regionId is empty except for
     * REGION; up to 999 countries come back in one page, sorted by name ascending.
     */
    public void requestCountries(String filterType, String regionId) {
        progressDialog.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageIndex", 1);
        jsonObject.addProperty("pageSize", 999);
        jsonObject.addProperty("searchText", "");
        jsonObject.addProperty("filterType", filterType);
        jsonObject.addProperty("isHistory", false);
        jsonObject.addProperty("isHasDataValue", true);
        jsonObject.addProperty("userId", "");
        jsonObject.addProperty("regionId", regionId);
        jsonObject.addProperty("languageId", session.getLanguageId());

        JsonObject sort = new JsonObject();
        sort.addProperty("fieldName", "CountryName");
        sort.addProperty("ascending", true);

        jsonObject.add("sortBy", sort);
        presenter.loadPopularCountriesByRequest(jsonObject);
    }

    /**
     * Rebuilds AppState.coverageCountries from AppState.networkList, keeping only countries with at
     * least one network partner. Null and empty partner lists are dropped. The result is sorted,
     * given letter headers and put into a new adapter.
     */
    public void populateCountries() {
        // A new list is assigned rather than cleared, so an adapter holding the previous list
        // keeps that previous object.
        AppState.coverageCountries = new ArrayList<>();
        for (ResCountriesWithNetwork.CountriesWithNetwork countriesWithNetwork : AppState.networkList) {
            if (countriesWithNetwork.networkPartners == null || countriesWithNetwork.networkPartners.size() == 0) {

            } else {
                AppState.coverageCountries.add(countriesWithNetwork);
            }
        }
        // Sorting must come before header building, because a header is added each time the first
        // letter changes; an unsorted list would give one letter several headers.
        Collections.sort(AppState.coverageCountries, new CountryNameComparator());
        int i = 0;
        ArrayList<HeaderPositionModel> modelArrayList = new ArrayList<>();
        String s = "";
        for (ResCountriesWithNetwork.CountriesWithNetwork s1 : AppState.coverageCountries) {
            String[] s2 = s1.countryName.split(" ", 5);
            if (!(String.valueOf(s2[0].charAt(0)).equals(s))) {
                modelArrayList.add(new HeaderPositionModel(i, String.valueOf(s2[0].charAt(0))));
                s = String.valueOf(s1.countryName.charAt(0));
            }
            i++;
        }
        countryAdapter = new CountryAdapter(AppState.coverageCountries, R.layout.country_card, getApplication(), modelArrayList, this, locale, "view", session.getAppLanguage(), "supported");
        mRecyclerView.setAdapter(countryAdapter);

        // With data_plan_filter_type 1 and a country name in the intent, the list is narrowed to
        // that name and the method returns before the search watcher is attached, so typing does
        // not refilter.
        if (getIntent() != null) {
            if (getIntent().hasExtra("data_plan_filter_type") && getIntent().hasExtra("data_plan_coverage_country_name")) {
                if (getIntent().getIntExtra("data_plan_filter_type", DEFAULT_VALUE) == 1) {
                    filterCountries(getIntent().getStringExtra("data_plan_coverage_country_name"));
                    return;
                }
            }
        }
        // Attached only after the adapter exists, because filtering writes into countryAdapter.
        searchView.addTextChangedListener(new SearchTextWatcher(self, 13));
    }

    @OnClick(R.id.btn_back)
    public void onClickBack() {
        // overridePendingTransition takes effect when it is called right after finish.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_supported_countries);
        ButterKnife.bind(this);
        try {
            // On API level 35 and above the content root gets an insets listener; any exception
            // here is printed and setup continues.
            if (Build.VERSION.SDK_INT >= 35) {
                View rootView = findViewById(android.R.id.content);
                rootView.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener2(self, 14));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Properties props = new Properties();
        AppHelper.setLightStatusBar(self);
        progressDialog = new Dialog(SupportedCountriesActivity.this);
        // Android requires requestFeature before setContentView on the dialog's window, or it
        // throws.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        mRecyclerView.setHasFixedSize(true);


        mRecyclerView.setIndexBarColor(R.color.colorWhite);
        mRecyclerView.setIndexBarTextColor(R.color.colorBlue063);
        mRecyclerView.setIndexBarStrokeVisibility(false);
        mRecyclerView.setIndexTextSize(15);
        mRecyclerView.setIndexbarWidth(40f);
        mRecyclerView.setIndexBarVisibility(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        presenter = new ApiClient(self, self);
        Intent intent = getIntent();
        ArrayList<String> entitlementIdsList = new ArrayList<>();
        session = new UserPreferences(this);

        searchView.setHint(AppState.languageContents.coverageSearchSupportedPlaceholder == null ? "Supported Countries" : AppState.languageContents.coverageSearchSupportedPlaceholder);
        try {
            // A non-empty region_id requests REGION and titles the section, for example Europe
            // (42). Filter type 0 requests GLOBAL, and anything else requests every country. A
            // null count makes concat throw after the request is sent, so the title stays unset.
            if (intent.hasExtra("region_id") && intent.hasExtra("region_name") && intent.hasExtra("coverage_country_count")
                    && intent.getStringExtra("region_id") != null && !intent.getStringExtra("region_id").equals("")) {
                requestCountries("REGION", intent.getStringExtra("region_id"));
                category.setVisibility(View.GONE);
                txtRegionSection.setText(intent.getStringExtra("region_name").concat(" (").concat(intent.getStringExtra("coverage_country_count")).concat(")"));
            } else if (intent.hasExtra("data_plan_filter_type") && intent.getIntExtra("data_plan_filter_type", DEFAULT_VALUE) == 0) {
                String value = AppState.languageContents.commonGlobal == null ? "Global" : AppState.languageContents.commonGlobal;
                requestCountries("GLOBAL", "");
                category.setVisibility(View.GONE);
                txtRegionSection.setText(value.concat(" (").concat(intent.getStringExtra("coverage_country_count")).concat(")"));
            } else {
                category.setVisibility(View.GONE);
                requestCountries("", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A touch listener and a text watcher holding the close icon are attached here, apart from
        // the filtering watcher that populateCountries adds.
        searchView.setOnTouchListener(new ClearIconTouchListener(self, 13));
        final Drawable cross = getResources().getDrawable(R.drawable.ic_close_gray, getTheme());
        searchView.addTextChangedListener(new ClearIconTextWatcher(self, cross, 8));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume from hotspotAppUser, defaulting to en, and applied to the resources;
        // the locale is kept for the next adapter.
        SharedPreferences pref = getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        pref.edit();
        locale = new Locale(pref.getString("app_language", "en"));
        Resources resources = getResources();
        Configuration configuration = Helpers.setLocaleConfiguration(locale);
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
