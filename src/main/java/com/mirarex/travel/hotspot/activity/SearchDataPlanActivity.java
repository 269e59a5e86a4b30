/*
 * Lets the user pick a country in order to see its data plans. The screen holds an alphabetically
 * indexed list of all countries kept in AppState.countryList, a search field, and a panel of past
 * searches read from shared preferences. onCreate either reuses the shared country list or
 * requests it again. onResult receives results by name and refreshes the list, the history panel
 * or the progress dialog. onCountriesLoaded, given one country, stores its title, type and image
 * in fields and requests its plan group, and openPlanDetail later passes those fields on to
 * DataPlanDetailActivity.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.adapter.CountrySearchAdapter;
import com.mirarex.travel.hotspot.adapter.SearchHistoryAdapter;
import com.mirarex.travel.hotspot.responses.HeaderPositionModel;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import analytics.Analytics;
import base.BaseActivity;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.CountriesListener;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.SearchCountriesAltCallback;
import app.core2.UserPreferences;
import app.device.AppHelper;
import locale.LocaleHelper;
import com.google.gson.reflect.TypeToken;
import app.prefs.Helpers;

import travel.eskimo.esim.R;

public class SearchDataPlanActivity extends BaseActivity implements ResultListener, ResultListener2, CountriesListener {
    /**
     * Same object as this; it serves as the Context and listener in several calls below.
     */
    public final SearchDataPlanActivity selfActivity = this;

    @BindView(R.id.rv_countries) IndexFastScrollRecyclerView mRecyclerView;
    @BindView(R.id.rv_regions) RecyclerView rvRegions;
    @BindView(R.id.rv_search_history) RecyclerView rvSearchHistory;
    @BindView(R.id.li_search_history) LinearLayout liSearchHistory;
    @BindView(R.id.txtSearch) EditText searchView;
    @BindView(R.id.search_history) TextView searchHistory;
    @BindView(R.id.cancel) TextView cancel;
    @BindView(R.id.clear) TextView clear;
    @BindView(R.id.scroller_view) NestedScrollView nestedScrollView;
    @BindView(R.id.android15statusBarPlaceHolder) View placeHolder;

    private ArrayList<ResCountriesWithNetwork.CountriesWithNetwork> countryArrayList = new ArrayList<>();
    /**
     * This is a title-less dialog shown while a request runs and dismissed in onResult. It is
     * created in onCreate, so it is null before that.
     */
    public Dialog progressDialog;
    public CountrySearchAdapter countrySearchAdapter;
    public SharedPreferences localPrefs;
    public Locale appLocale;
    public UserPreferences userSession;

    public ApiClient presenter;

    /**
     * These are set by onCountriesLoaded and read by openPlanDetail, so they describe the last
     * country handled; they stay empty until then.
     */
    public String planHeader = "", planSub = "", planType = "", planImage = "";
    /**
     * 0 is Context.MODE_PRIVATE, the mode both preference files are opened with in onResume.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Closes the soft keyboard for the activity's window; when nothing has focus, a new unattached
     * View is made so that getWindowToken is never called on null.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (null == view) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The saved language is applied to the base context before super, so the resources the
        // activity builds on use it.
        userSession = new UserPreferences(base);
        LocaleHelper.setLocale(base, userSession.getAppLanguage());
        super.attachBaseContext(base);
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lock the screen to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_search_data_plan);
        ButterKnife.bind(this);

        try {
            // VANILLA_ICE_CREAM is API 35, so only Android 15 and later get the insets listener;
            // any exception is printed and the screen carries on without it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                View rootView = findViewById(android.R.id.content);
                rootView.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener2(this, 13));
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        Properties p = new Properties();

        AppHelper.setLightStatusBarF2(this);

        // Replaces the instance made in attachBaseContext with one built on the created activity.
        userSession = new UserPreferences(selfActivity);

        progressDialog = new Dialog(SearchDataPlanActivity.this);
        // The no-title feature must be requested before setContentView, or Android throws.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        // RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // setting Indexbar color from resources
        mRecyclerView.setIndexBarColor(R.color.colorWhite);

        // setting Indexbar text color
        mRecyclerView.setIndexBarTextColor(R.color.colorBlue063);

        // Setting Indexbar stroke visibility
        mRecyclerView.setIndexBarStrokeVisibility(false);

        // setting Indexbar text size
        mRecyclerView.setIndexTextSize(15);

        // setting Indexbar width
        mRecyclerView.setIndexbarWidth(40);

        // Setting Indexbar visibility
        mRecyclerView.setIndexBarVisibility(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // All requests on this screen go through this presenter; the activity is passed as both
        // arguments.
        presenter = new ApiClient(this, this);
        // The shared search text starts empty on each visit to this screen.
        AppState.countrySearchText = "";

        // The cached list is reused only when it has entries and the is_language_selected flag is
        // false; in every other case the full list is requested again.
        if (AppState.countryList != null && AppState.countryList.size() != 0 && !userSession.prefs.getBoolean("is_language_selected", false)) {
            // reuse the country list that is already loaded
            populateCountries();
        } else {
            progressDialog.show();

            // Requests page 1 with up to 999 countries that have data, sorted by CountryName
            // ascending, in the app language id; search text, filter, user and region are sent as
            // empty strings.
            JsonObject searchCountryRequestParameters = new JsonObject();
            searchCountryRequestParameters.addProperty("pageIndex", 1);
            searchCountryRequestParameters.addProperty("pageSize", 999);
            searchCountryRequestParameters.addProperty("searchText", "");
            searchCountryRequestParameters.addProperty("filterType", "");
            searchCountryRequestParameters.addProperty("isHistory", Boolean.FALSE);
            searchCountryRequestParameters.addProperty("isHasDataValue", Boolean.TRUE);
            searchCountryRequestParameters.addProperty("userId", "");
            searchCountryRequestParameters.addProperty("regionId", "");
            searchCountryRequestParameters.addProperty("languageId", userSession.getAppLanguageId());
            JsonObject predicateObj = new JsonObject();
            predicateObj.addProperty("fieldName", "CountryName");
            predicateObj.addProperty("ascending", Boolean.TRUE);
            searchCountryRequestParameters.add("sortBy", predicateObj);

            // Users who are not logged in send an empty value; logged-in users send "bearer "
            // followed by their token.
            String bearerToken = "";
            if (userSession.isLoggedIn()) {
                bearerToken = "bearer " + userSession.getUser().token;
            }
            // The list is reset before the request is queued, so until the response arrives the
            // cache check above finds it empty.
            AppState.countryList = new ArrayList<>();
            presenter.apiService.getCountriesSearchHistory(bearerToken, searchCountryRequestParameters).enqueue(new SearchCountriesAltCallback(presenter));
        }

        nestedScrollView.setOnScrollChangeListener(new MultiActivityCallback(this, 18));

        Intent planIntent = getIntent();
        // When the screen is opened from home the keyboard is hidden; from anywhere else the
        // search field takes focus so it receives typing at once.
        if (planIntent != null && planIntent.hasExtra("request_from") && planIntent.getStringExtra("request_from").equals("home")) {
            hideKeyboard(this);
        } else {
            searchView.requestFocus();
        }

        // Cancel empties the field and closes the screen; clear below empties the search history.
        cancel.setOnClickListener(v -> {
            searchView.setText("");
            searchView.clearFocus();
            finish();
        });

        clear.setOnClickListener(new SearchDataPlanClickListener(this, 1));

        searchView.setOnTouchListener(new ClearIconTouchListener(this, 10));

        Drawable dCloseIcon = getResources().getDrawable(R.drawable.ic_close_gray, getTheme());
        Drawable dSearchIcon = getResources().getDrawable(R.drawable.ic_search_yellow_bg, getTheme());
        searchView.addTextChangedListener(new SearchFieldTextWatcher(this, dSearchIcon, dCloseIcon, 4));

        // Each label falls back to an English text when the language pack has no entry for it.
        searchView.setHint(AppState.languageContents.coverageSearchPlaceholder != null ? AppState.languageContents.coverageSearchPlaceholder : "Search plan by Country");

        cancel.setText(AppState.languageContents.cancelCapital != null ? AppState.languageContents.cancelCapital : "CANCEL");
        clear.setText(AppState.languageContents.clear != null ? AppState.languageContents.clear : "CLEAR");
        searchHistory.setText(AppState.languageContents.coverageSearchHistoryTitle != null ? AppState.languageContents.coverageSearchHistoryTitle : "Search History");

        // Arabic forces right-to-left text in the search field; every other language inherits the
        // layout direction.
        if (userSession.getAppLanguage().equals("ar")) {
            searchView.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            searchView.setTextDirection(View.TEXT_DIRECTION_INHERIT);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // apply the saved app language, then reload the search history
        SharedPreferences userPreferences = getSharedPreferences("hotspotAppUser", DEFAULT_FLAG);
        SharedPreferences.Editor editor = userPreferences.edit();
        // The language defaults to "en" when none is saved.
        appLocale = new Locale(userPreferences.getString("app_language", "en"));
        Configuration config = Helpers.setLocaleConfiguration(appLocale);
        config.locale = appLocale;
        // Pushes the locale into the current resources, so later string lookups use it.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // localPrefs is first opened here, so loadSearchHistory depends on onResume having run;
        // before that it throws and the catch hides the panel.
        localPrefs = getSharedPreferences("MyLocalDataSavedPreferences", DEFAULT_FLAG);

        loadSearchHistory();
    }

    /**
     * Reads the stored history (JSON under "countryList") and swaps each entry for the country
     * with the same id in AppState.countryList. It saves the list again when anything was swapped,
     * then shows the panel in reversed order or hides it.
     */
    public final void loadSearchHistory() {
        Context context = selfActivity;
        // loading search history
        try {
            String pref_country_list = localPrefs.getString("countryList", "");

            // With no stored history, AppState.searchHistory keeps whatever it held before.
            if (!pref_country_list.equals("")) {
                Gson gson = new Gson();
                // Gson needs the full generic list type from this TypeToken to build country
                // objects instead of plain maps.
                TypeToken search_history_type = TypeToken.get(new CountriesWithNetworkTypeToken().getType());
                AppState.searchHistory = (List) gson.fromJson(new StringReader(pref_country_list), search_history_type);
                // the search list might contain previous language, so checking with countryList which is current language, so that the search list contains proper language only
                if (AppState.countryList != null && !AppState.countryList.isEmpty() && (AppState.searchHistory != null && !AppState.searchHistory.isEmpty())) {
                    // first create a HashMap for quick lookups
                    Map<String, ResCountriesWithNetwork.CountriesWithNetwork> countryMap = new HashMap<>();
                    // If two countries share an id, the later one wins.
                    for (ResCountriesWithNetwork.CountriesWithNetwork country : AppState.countryList) {
                        countryMap.put(country.id, country); // country.id is used as the key
                    }

                    // now update the searchHistory to make sure it's in the correct language
                    boolean isListUpdated = false; // flag to check if updates are made
                    // For example, a stored history [{id "7", old-language name}] becomes [the id
                    // "7" entry of countryList]; ids that countryList lacks keep their stored
                    // entry.
                    for (int i = 0; i < AppState.searchHistory.size(); i++) {
                        ResCountriesWithNetwork.CountriesWithNetwork simItem = AppState.searchHistory.get(i);
                        if (simItem != null && simItem.id != null) {
                            ResCountriesWithNetwork.CountriesWithNetwork normalizedCountry = countryMap.get(simItem.id);
                            if (normalizedCountry != null) {
                                AppState.searchHistory.set(i, normalizedCountry); // update searchHistory with the normalized version
                                isListUpdated = true; // indicate that we have updated the list
                            }
                        }
                    }

                    // now write back to the Shared Preference
                    // after processing, store it back to shared preferences if updates were made
                    if (isListUpdated) {
                        Gson gson1 = new Gson();
                        String countryListJSon = gson1.toJson(AppState.searchHistory);
                        SharedPreferences.Editor editor = localPrefs.edit();
                        editor.putString("countryList", countryListJSon);
                        editor.apply();
                    }
                }
            }

            if (AppState.searchHistory != null && AppState.searchHistory.size() > 0) {
                // Reverses the shared list in place before handing it to the adapter.
                Collections.reverse(AppState.searchHistory);
                liSearchHistory.setVisibility(View.VISIBLE);
                rvSearchHistory.setLayoutManager(new LinearLayoutManager(selfActivity, LinearLayoutManager.VERTICAL, false));

                SearchHistoryAdapter countrySearchAdapter = new SearchHistoryAdapter(context, AppState.searchHistory, selfActivity, userSession.getAppLanguage(), this);
                countrySearchAdapter.setOnClickListener(this);
                rvSearchHistory.setAdapter(countrySearchAdapter);
                rvSearchHistory.setOnFlingListener(null);
            } else {
                liSearchHistory.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            liSearchHistory.setVisibility(View.GONE);
        }
    }

    // loads the data plans of the selected country
    @Override
    public final void onCountriesLoaded(ResCountriesWithNetwork.CountriesWithNetwork country) {
        // Only single countries come through here, so the type is "country" and there is no
        // sub-title or region.
        planHeader = country.countryName;
        planSub = "";
        planType = "country";
        planImage = country.countryRoundImage;

        // An analytics failure is printed and does not block the plan request.
        try {
            Map<String, Object> eventObj = new HashMap<String, Object>();
            eventObj.put("source", "type");
            Analytics.instance.capture("event_visit_product_detail", null, eventObj, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request identifies the country by countryId, not id, and regionId stays empty for a
        // single country.
        String searchedText = country.countryId, regionId = "";
        progressDialog.show();

        JsonObject loadPlansRequestParameters = new JsonObject();
        loadPlansRequestParameters.addProperty("countryId", searchedText);
        loadPlansRequestParameters.addProperty("regionId", regionId);
        loadPlansRequestParameters.addProperty("languageId", userSession.getAppLanguageId());
        // openPlanDetail, reached from the group_data_plan_detail case of onResult, reads the
        // fields set above.
        presenter.getDataPlanGroupDetails(loadPlansRequestParameters);
    }

    @Override
    public final void onResult(int position, String resultFor) {
        switch (resultFor) {
        }
    }

    /**
     * Dispatches by result name. Country-list results refresh the list and the history, history
     * results reload or hide the panel, and a plan-group result opens the detail screen; any other
     * name is ignored.
     */
    @Override
    public final void onResult(String resultFor, String response, boolean status) {
        switch (resultFor) {
            // The list and history are refreshed whatever the status.
            case "all_countries" :
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                populateCountries();
                loadSearchHistory();
                break;
            case "search_country_history" :
                if (status) {
                    loadSearchHistory();
                }
                break;
            // On failure the dialog closes, but the list and history stay as they were.
            case "search_countries" :
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (status) {
                    populateCountries();
                    loadSearchHistory();
                    return;
                }
                // error case
                return;
            // Success only hides the panel; the stored history is not touched here.
            case "remove_search_history" :
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (status) {
                    liSearchHistory.setVisibility(View.GONE);
                }
                break;
            case "group_data_plan_detail" :
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Even on success, openPlanDetail checks again that plan data is present; a
                // failure leaves the user on this screen.
                if (status) {
                    try {
                        openPlanDetail();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                break;
        }
    }

    /**
     * Sorts AppState.countryList in place, with a Vietnamese comparator for "vi" and by name
     * otherwise. It then records the position where each first letter starts and binds a new
     * adapter to the list.
     */
    public final void populateCountries() {
        if (userSession.getAppLanguage().equals("vi")) {
            CountriesVietnameseComparator comparatorObj = new CountriesVietnameseComparator();
            Collections.sort(AppState.countryList, comparatorObj);
        } else {
            CountriesNameComparator comparatorObj = new CountriesNameComparator();
            Collections.sort(AppState.countryList, comparatorObj);
        }

        String prevHeaderValue = "";
        int stringCount = 0;
        ArrayList<HeaderPositionModel> mModelList = new ArrayList<>();
        for (ResCountriesWithNetwork.CountriesWithNetwork countryObj : AppState.countryList) {
            // The header letter is the first character of the name's first word, so every name
            // must be non-empty or charAt(0) throws; split keeps at most five parts, and only the
            // first is used.
            String[] splited = countryObj.countryName.split(" ", 5);
            // For Albania, Algeria and Belgium, stringCount runs 0, 1, 2 and the headers are (0,
            // "A") and (2, "B"); a header is added whenever the letter differs from the previous
            // one.
            if (!String.valueOf(splited[0].charAt(0)).equals(prevHeaderValue)) {
                mModelList.add(new HeaderPositionModel(stringCount, String.valueOf(splited[0].charAt(0))));
                prevHeaderValue = String.valueOf(countryObj.countryName.charAt(0));
            }
            stringCount += 1;
        }

        // adding text watcher to the search field
        searchView.addTextChangedListener(new SearchTextWatcher(this, 10));

        // appLocale is set in onResume, so on the cached path from onCreate it is still null here.
        countrySearchAdapter = new CountrySearchAdapter(AppState.countryList, R.layout.country_card_search, getApplication(), mModelList, selfActivity, appLocale, "search", userSession.getAppLanguage(), false, this);
        mRecyclerView.setAdapter(countrySearchAdapter);
    }

    /**
     * Opens the detail screen only when plan data with fixed plans is present. It passes the
     * fields saved by onCountriesLoaded, and the regional id is empty because only countries set
     * them.
     */
    public final void openPlanDetail() {
        if (AppState.groupDataPlans != null && AppState.groupDataPlans.fixedDataPlans != null) {
            Intent planIntent1 = new Intent(selfActivity, DataPlanDetailActivity.class);
            planIntent1.putExtra("plan_detail_header", planHeader);
            planIntent1.putExtra("plan_detail_sub", planSub);
            planIntent1.putExtra("plan_detail_type", planType);
            planIntent1.putExtra("plan_detail_regional_id", "");
            planIntent1.putExtra("plan_detail_image", planImage);
            startActivity(planIntent1);
            // Replaces the default transition with a slide from the right; this call must follow
            // startActivity.
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }
}
