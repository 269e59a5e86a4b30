/*
 * Shows the countries that have network partners as an alphabetical, searchable list. onCreate
 * sets locale, theme colours and the toolbar, shows a progress dialog and asks ApiClient for up to
 * 999 countries. The answer arrives through onResult, which dismisses the dialog and calls
 * populateCountries. populateCountries filters and sorts the shared AppState.networkList into
 * AppState.coverageCountries, records where each first letter begins, and attaches the adapter and
 * search listener. onResume applies the stored app language to the resources again.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.adapter.CountryAdapter;
import com.mirarex.travel.hotspot.responses.HeaderPositionModel;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import app.prefs.Helpers;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import locale.LocaleHelper;
import app.device.AppHelper;
import travel.eskimo.esim.R;

public class WorldWildCoverageActivity extends base.BaseActivity implements ResultListener {
    @BindView
    IndexFastScrollRecyclerView mRecyclerView;
    @BindView
    AppBarLayout mAppBar;
    @BindView
    Toolbar mToolBar;
    @BindView
    TextView toolbarTitle;
    @BindView
    SearchView searchView;
    public UserPreferences appPrefs;
    public static final int initialValue = 0;
    public Locale myLocale;
    public Dialog progressDialog;
    public ApiClient countriesPresenter;
    public CountryAdapter countryAdapter;
    /**
     * Always refers to this activity; it is passed as the first ApiClient argument.
     */
    public final WorldWildCoverageActivity self =  this;
    public AppHelper themeHelper;
    @Override
    public final void attachBaseContext(Context context) {
         // The stored language is applied to the incoming context before super attaches it, so
         // resources resolved through this activity use that language.
         appPrefs =           new UserPreferences(context);
         LocaleHelper.setAppLocale(context, appPrefs.getAppLanguage());
         super.attachBaseContext(context);

        // applyOverrideConfiguration is only accepted before the activity's resources are first
        // used, which is why it sits here and not in onCreate.
        applyOverrideConfiguration(new Configuration());
    }


    @Override
    public final void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_worldwild_covarage);
        // Binding has to follow setContentView, because the lookups search the inflated layout and
        // required views throw when absent.
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
         try {
             // On API 35 and above an insets listener on the content root receives the app bar and
             // a padding value. Any exception is printed and ignored so that screen setup carries
             // on.
             if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
                 AppBarLayout toolbar =   findViewById(R.id.app_bar);

                 View rootView  =  findViewById(android.R.id.content);
                 rootView.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener(toolbar,20));



             }
         }catch (Exception ex){
             ex.printStackTrace();
         }
        themeHelper =  new AppHelper(this, 6);

        // Server-provided texts win when present; otherwise the bundled string resources are used
        // for the title and the search hint.
        toolbarTitle.setText((AppState.languageContents.worldwideCoverage != null) ?
                AppState.languageContents.worldwideCoverage : getString(R.string.worldwide_coverage));
        searchView.setQueryHint((AppState.languageContents.countryPickerPlaceHolder != null) ?
                AppState.languageContents.countryPickerPlaceHolder : getString(R.string.search_country));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0.0F);
        mToolBar.setNavigationOnClickListener(new BackNavigationClickListener(this, 18));
        progressDialog = new Dialog(this);
        // A window feature must be requested before content is set on the dialog, so this order is
        // required.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setIndexBarColor(R.color.colorWhite);
        mRecyclerView.setIndexBarTextColor(R.color.colorBlue063);
        mRecyclerView.setIndexBarStrokeVisibility(false);
        mRecyclerView.setIndexTextSize(15);
        mRecyclerView.setIndexbarWidth(40);
        // The index bar is styled but stays hidden.
        mRecyclerView.setIndexBarVisibility(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // This replaces the preferences object created in attachBaseContext with one built on the
        // activity itself.
        appPrefs = new UserPreferences(this);
        // Work accounts get a purple status bar, app bar and toolbar; all other users get blue.
        if (appPrefs.isLoginWorkAccount()) {
            themeHelper.setStatusBarPurple(this);
            mAppBar.setBackgroundColor(getResources().getColor(R.color.colorLightPurple, getTheme()));
            mToolBar.setBackgroundColor(getResources().getColor(R.color.colorLightPurple, getTheme()));
        } else {
            themeHelper.setStatusBarBlue(this);
            mAppBar.setBackgroundColor(getResources().getColor(R.color.colorBlue, getTheme()));
            mToolBar.setBackgroundColor(getResources().getColor(R.color.colorBlue, getTheme()));
        }

        countriesPresenter = new ApiClient(self, this);
        progressDialog.show();

        JsonObject requestBody = new JsonObject();

        // Requests page 1 with a page size of 999, so a single response covers the full list,
        // sorted by CountryName in ascending order and filtered to entries with data, in the
        // user's language.
        requestBody.addProperty("pageIndex", 0 + 1);
        requestBody.addProperty("pageSize", 999);
        requestBody.addProperty("searchText", "");
        requestBody.addProperty("filterType", "");
        requestBody.addProperty("isHistory", false);
        requestBody.addProperty("isHasDataValue", true);
        requestBody.addProperty("userId", "");
        requestBody.addProperty("regionId", "");
        requestBody.addProperty("languageId", appPrefs.getAppLanguageId());

        JsonObject sortBy = new JsonObject();
        sortBy.addProperty("fieldName", "CountryName");
        sortBy.addProperty("ascending", true);
        requestBody.add("sortBy", sortBy);

        System.out.println(requestBody);
        countriesPresenter.loadPopularCountriesByRequest(requestBody);


    }

    @Override
    public final void onResult(String actionName, String errorMessage, boolean hasActiveSession) {
        // Only the "search_countries" action is handled; any other action name leaves the progress
        // dialog open and the list empty.
        switch (actionName) {
            case "search_countries":
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    populateCountries();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The shared coverage list is rebuilt from scratch on each call, so a repeated result never
     * duplicates entries.
     */
    public final void populateCountries() {
        try {
            AppState.coverageCountries = new ArrayList<>();
            for (ResCountriesWithNetwork.CountriesWithNetwork item : AppState.networkList) {
                // Countries with a null or empty partner list are left out.
                if (item.networkPartners != null && item.networkPartners.size() != 0) {
                    AppState.coverageCountries.add(item);
                }
            }

            //sorting the arrayList
            if (appPrefs.getAppLanguage().equals("vi")) {
                VietnameseCountryComparator nameComparator3 = new VietnameseCountryComparator();
                Collections.sort(AppState.coverageCountries, nameComparator3);
            } else {
                CountryNameComparator4 nameComparator4 = new CountryNameComparator4();
                Collections.sort(AppState.coverageCountries, nameComparator4);
            }

            // A header is recorded each time the initial of the first word changes. For example,
            // Albania, Austria and Belgium give (0, "A") and (2, "B"), where index is the row
            // position in the sorted list.
            int index = 0;
            String previousChar = "";
            ArrayList<HeaderPositionModel> headerPositionModel = new ArrayList<>();
            for (ResCountriesWithNetwork.CountriesWithNetwork s : AppState.coverageCountries) {
                String temp = s.countryName.split(" ", 5)[0];
                if (!String.valueOf(temp.charAt(0)).equals(previousChar)) {
                    headerPositionModel.add(new HeaderPositionModel(index, String.valueOf(temp.charAt(0))));
                    previousChar = String.valueOf(s.countryName.charAt(0));
                }
                index++;
            }

            System.out.println(headerPositionModel.toString());

            // The search listener is attached only after data has loaded; any exception in this
            // method, such as from an empty country name, is printed and leaves no adapter set.
            searchView.setOnQueryTextListener(new WorldWildCoverageSearchListener(this));
            // myLocale is the value last set by onResume.
            countryAdapter = new CountryAdapter(AppState.coverageCountries, R.layout.country_card, getApplication(), headerPositionModel, this, myLocale, "view", appPrefs.getAppLanguage(),"worldWild");
            mRecyclerView.setAdapter(countryAdapter);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences userPrefs =  this.getSharedPreferences(
                "hotspotAppUser",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPrefs.edit();
        // The language is read from the "hotspotAppUser" preferences and defaults to "en" when no
        // value is stored.
        String currentLanguage = userPrefs.getString("app_language", "en");
        String lang = currentLanguage;
        myLocale =  new Locale(lang);
        Configuration configuration = Helpers.setLocaleConfiguration(myLocale);
        configuration.locale = myLocale;
        // Pushing the configuration into the resources makes strings loaded after resume use the
        // stored language.
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }



}
