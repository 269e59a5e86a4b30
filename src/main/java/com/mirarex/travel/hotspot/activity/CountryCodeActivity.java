/*
 * Country picker screen: shows AppState.tagList in a fast-scroll list with a search field and
 * returns the picked country to the caller as the activity result. onCreate requests the list from
 * the server when the cached list is missing or empty or the is_language_selected flag is set;
 * otherwise it builds the list straight away. The server path shows a progress dialog and builds
 * the list once onResult gets the "all_countries" tag. populateCountries filters, sorts and groups
 * the countries into letter headers for CountryCodeAdapter. A tap arrives in onResult(int, String)
 * with the country name, which is turned into the returned code, id and flag.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarex.travel.hotspot.adapter.CountryCodeAdapter;
import com.mirarex.travel.hotspot.responses.HeaderPositionModel;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import app.device.AppHelper;
import locale.LocaleHelper;

import travel.eskimo.esim.R;
import android.app.Activity;

public class CountryCodeActivity extends AppCompatActivity implements ResultListener, ResultListener2 {

    public static final int DEFAULT_INT = 0;
    @BindView
    IndexFastScrollRecyclerView mRecyclerView;
    @BindView
    TextView toolbarTitle;
    @BindView
    Toolbar mToolBar;
    @BindView
    AppBarLayout mAppBar;
    @BindView
    EditText searchView;
    public CountryCodeAdapter countryAdapter;
    public final CountryCodeActivity activity = this;
    public ApiClient countryPresenter;
    public UserPreferences sessionManager;
    public Dialog progressDialog;
    /**
     * Filtered and sorted copy of AppState.tagList that the adapter shows and onResult(int,
     * String) searches; replaced by a new list on every populateCountries call.
     */
    public ArrayList<ResCountriesWithNetwork.CountriesWithNetwork> countries = new ArrayList<>();

    @Override
    public final void attachBaseContext(Context base) {
        // Created here, before onCreate, because the locale is read from it; onCreate later
        // replaces it with one built on the activity.
        sessionManager = new UserPreferences(base);
        LocaleHelper.setAppLocale(base, sessionManager.getAppLanguage());
        super.attachBaseContext(base);
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_country_code);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);

        try {
            if (Build.VERSION.SDK_INT >= 35) {
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                findViewById(android.R.id.content).setOnApplyWindowInsetsListener(
                        new InsetsPaddingListener(appBarLayout, 10));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Properties properties = new Properties();
        AppHelper.setStatusBarBlue(this);
        String countryTitle = AppState.languageContents.countryCode;
        toolbarTitle.setText(countryTitle != null ? countryTitle : getString(R.string.lbl_country_code));
        String searchHint = AppState.languageContents.countryPickerPlaceHolder;
        searchView.setHint(searchHint != null ? searchHint : getString(R.string.search_country));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0f);
        mToolBar.setNavigationOnClickListener(new FinishActivityClickListener(this, 10));

        progressDialog = new Dialog(this);
        progressDialog.getWindow().requestFeature(1);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        // Not cancelable, so the user cannot dismiss it while the country request runs.
        progressDialog.setCancelable(false);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setIndexBarColor(R.color.colorWhite);
        mRecyclerView.setIndexBarTextColor(R.color.colorBlue063);
        mRecyclerView.setIndexBarStrokeVisibility(false);
        mRecyclerView.setIndexTextSize(15);
        mRecyclerView.setIndexbarWidth(40);
        // The index bar is styled above but stays hidden.
        mRecyclerView.setIndexBarVisibility(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        sessionManager = new UserPreferences(this);
        countryPresenter = new ApiClient(activity, this);
        // When the is_language_selected flag is true, the list is fetched again even if a cached
        // list exists.
        if (AppState.tagList == null || AppState.tagList.size() == 0 || sessionManager.prefs.getBoolean("is_language_selected", false)) {
            progressDialog.show();
            ApiClient apiClient = countryPresenter;
            String languageId = sessionManager.getAppLanguageId();
            // The request is sent with the app language id.
            apiClient.service.getAllCountriesNetwork(languageId).enqueue(new ResponseCallback(apiClient, 19));
        } else {
            populateCountries();
        }
    }

    @Override
    public final void onResult(int data, String message) {
        if (message != null) {
            // Matching is by exact country name, e.g. a tap reporting "United Kingdom" returns the
            // entry with that name.
            for (ResCountriesWithNetwork.CountriesWithNetwork details : countries) {
                if (details.countryName.equals(message)) {
                    Intent returnIntent = new Intent();
                    // The code gets a "+" prefix, so "44" is returned as "+44".
                    returnIntent.putExtra("country_code", "+".concat(details.countryCode));
                    returnIntent.putExtra("country_code_id", details.countryId);
                    returnIntent.putExtra("country_flag", details.countryRectangleImage);
                    setResult(Activity.RESULT_OK, returnIntent);
                    // Slide-down exit animation, then the activity closes with RESULT_OK.
                    overridePendingTransition(R.anim.stay, R.anim.slide_down);
                    finish();
                }
            }
        }
    }

    @Override
    public final void onResult(String data, String message, boolean status) {
        // Other tags are ignored, and the progress dialog stays up for them.
        if (!data.equals("all_countries")) {
            return;
        }
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Runs whatever the status, building the list from what AppState.tagList holds; any
            // exception is logged.
            populateCountries();
        } catch (Exception exception22) {
            exception22.printStackTrace();
        }
    }

    public final void populateCountries() {
        countries = new ArrayList<>();
        // Only the presence of the FOR_LOGIN extra matters, not its value; with it, only countries
        // whose enableSignUp is true are listed.
        if (getIntent().hasExtra("FOR_LOGIN")) {
            for (ResCountriesWithNetwork.CountriesWithNetwork countrie : AppState.tagList) {
                if (countrie.enableSignUp) {
                    countries.add(countrie);
                }
            }
        } else {
            countries.addAll(AppState.tagList);
        }

        // Vietnamese uses CountryCollatorComparator; every other language uses
        // CountryNameComparator2.
        if (sessionManager.getAppLanguage().equals("vi")) {
            CountryCollatorComparator comparator = new CountryCollatorComparator();
            Collections.sort(countries, comparator);
        } else {
            Collections.sort(countries, new CountryNameComparator2());
        }

        // One header is added each time the first letter changes, e.g. sorted Albania, Algeria,
        // Belgium give (0, "A") and (2, "B"). The letter is taken from the first space-separated
        // word of the name, so every name must be non-empty.
        ArrayList<HeaderPositionModel> list1 = new ArrayList<>();
        String lastChar = "";
        for (int i1 = 0; i1 < countries.size(); i1++) {
            ResCountriesWithNetwork.CountriesWithNetwork list = countries.get(i1);
            String country_name = list.countryName.split(" ", 5)[0];

            if (!String.valueOf(country_name.charAt(0)).equals(lastChar)) {
                list1.add(new HeaderPositionModel(i1, String.valueOf(country_name.charAt(0))));
                lastChar = String.valueOf(list.countryName.charAt(0));
            }
        }
        System.out.println(list1.toString());

        // The search field gets a touch listener and two text watchers, one built with the search
        // and close icons and one with index 2.
        searchView.setOnTouchListener(new ClearIconTouchListener(this, 3));
        Drawable drawCloseIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_close_gray, getTheme());
        Drawable drawSearchIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_search_gray, getTheme());
        searchView.addTextChangedListener(new SearchFieldTextWatcher(this, drawSearchIcon, drawCloseIcon, 1));
        searchView.addTextChangedListener(new SearchTextWatcher(this, 2));

        // The adapter receives both the country list and the header positions, and this activity
        // is registered as its click listener.
        countryAdapter = new CountryCodeAdapter(countries, R.layout.country_code_card, getApplication(), list1);
        countryAdapter.setOnClickListener(CountryCodeActivity.this);
        mRecyclerView.setAdapter(countryAdapter);
    }
}
