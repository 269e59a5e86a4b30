/*
 * Runs the intro search screen, where the user looks up a country, sees up to five popular
 * destinations and opens a country's plan detail. onCreate binds the views. It then either
 * requests the full country list, or sorts and shows the list at once when AppState.countryList is
 * already filled and no language choice is flagged. onResult reacts to a method string: country
 * results fill the indexed list, popular results fill the short list, and plan detail results
 * launch DataPlanDetailActivity. That launch uses the fields stored when a country was picked.
 * Shared data lives in static AppState fields, which this class sorts and mutates in place.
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

import com.mirarex.travel.hotspot.adapter.IntroCountrySearchAdapter;
import com.mirarex.travel.hotspot.adapter.IntroPopularAdapter;
import com.mirarex.travel.hotspot.responses.HeaderPositionModel;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.CountriesListener;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.SearchCountriesAltCallback;
import app.core2.UserPreferences;
import app.device.AppHelper;
import locale.LocaleHelper;
import app.prefs.Helpers;

import travel.eskimo.esim.R;

/**
 * Acts as its own listener for results, adapter clicks and country selection, so the presenter and
 * the adapters are all handed this.
 */
public class IntroSearchDataPlanActivity extends base.BaseActivity implements ResultListener, ResultListener2, CountriesListener {
    public static final int ZERO_VALUE = 0;
    public UserPreferences sessionPrefs;
    public ApiClient presenter;
    public Locale currentLocale;
    public Dialog progressDialog;
    public IntroCountrySearchAdapter countryAdapter;
    /**
     * Alias for this, passed where an activity context is needed inside the result handler.
     */
    public final IntroSearchDataPlanActivity activity = this;

    @BindView(R.id.rv_countries)
    IndexFastScrollRecyclerView mRecyclerView;
    @BindView(R.id.rv_regions)
    RecyclerView rvRegions;
    @BindView(R.id.rv_popular_destination)
    RecyclerView rvPopularDestination;
    @BindView(R.id.txtSearch)
    EditText searchView;
    @BindView(R.id.li_popular_destination)
    LinearLayout liPopularDestination;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.txt_popular_destination)
    TextView txtPopularDestination;
    @BindView(R.id.scroller_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.android15statusBarPlaceHolder)
    View placeHolder;
    private List<ResCountriesWithNetwork.CountriesWithNetwork> countriesList = new ArrayList<>();

    // passed to the plan detail screen
    public String planHeader = "";
    public String planSub = "";
    public String planType = "";
    public String planImage = "";

    /**
     * Builds sessionPrefs from the incoming context so that the saved app language is set on it
     * before super attaches it. The empty override Configuration is applied after attachment, and
     * Android accepts it only before the resources are first read.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        sessionPrefs = new UserPreferences(newBase);
        LocaleHelper.setLocale(newBase, sessionPrefs.getAppLanguage());
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public void onResult(int result, String message) {
    }

    /**
     * Dispatches on the method name; any other name falls through with no effect. status matters
     * only for the popular and plan-detail replies, so a country search reply is shown even when
     * status is false.
     */
    @Override
    public void onResult(String method, String message, boolean status) {
        switch (method) {
            case "search_countries":
                try {
                    // Each UI step sits in its own try, so an exception while dismissing the
                    // dialog does not keep the list from being filled.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                try {
                    populateCountries();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case "popular_countries":
                // On a failed request the whole popular section is hidden.
                if (!status) {
                    try {
                        liPopularDestination.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    List<ResCountriesWithNetwork.CountriesWithNetwork> popularCountries = new ArrayList<>();
                    try {
                        // A null or empty AppState.popularCountries leaves popularCountries empty,
                        // yet the section below is still made visible with an empty adapter.
                        if (AppState.popularCountries != null && AppState.popularCountries.size() > ZERO_VALUE) {
                            // This mutates the shared AppState.popularCountries, so any other reader of
                            // that list sees the first entry as selected.
                            for (int i = 0; i < AppState.popularCountries.size(); i++) { // select the first country
                                if (i == 0)
                                    AppState.popularCountries.get(i).isSelected = true;
                                else AppState.popularCountries.get(i).isSelected = false;
                            }
                            // At most five entries are shown. For example, 8 entries show indices
                            // 0 to 4. subList is a view backed by popularCountries; the shorter case takes
                            // a copy.
                            if (AppState.popularCountries.size() > 5)
                                popularCountries = AppState.popularCountries.subList(0, 5);
                            else
                                popularCountries = new ArrayList<>(AppState.popularCountries);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // If marking or slicing throws, break leaves the section as it was and
                        // skips building the adapter.
                        break;
                    }

                    try {
                        liPopularDestination.setVisibility(View.VISIBLE);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
                        rvPopularDestination.setLayoutManager(mLayoutManager);

                        // The adapter gets this activity in two constructor positions and as its
                        // click listener, together with the current app language code.
                        final IntroPopularAdapter mAdapter = new IntroPopularAdapter(activity, popularCountries, this, sessionPrefs.getAppLanguage(),this);
                        mAdapter.setOnClickListener(this);

                        rvPopularDestination.setAdapter(mAdapter);
                        rvPopularDestination.setOnFlingListener(null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;

            // The dialog shown by onCountriesLoaded is dismissed whatever the status; the detail
            // screen opens only when status is true.
            case "group_data_plan_detail": //open detail

                try {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (status) {
                    try {
                        openGroupDataPlanDetail();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                break;
        }
    }

    /**
     * Hides the soft keyboard for the given activity; the flags value 0 puts no extra condition on
     * the hide request.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A View created here is not attached to any window, so its window token is null.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Sorts the shared country list in place, builds letter headers for the fast-scroll index,
     * attaches a search watcher and installs a new adapter. AppState.countryList must be non-null;
     * an empty list yields no headers and an empty adapter.
     */
    public void populateCountries() {
        // list and AppState.countryList are the same object, so the sort below reorders list too,
        // and every other reader of AppState.countryList sees the new order.
        final List<ResCountriesWithNetwork.CountriesWithNetwork> list = AppState.countryList;

        // The language code vi uses VietnameseCountryNameComparator; every other code uses
        // CountryNameComparator6.
        if (sessionPrefs.getAppLanguage().equals("vi")){
            Comparator comparator = new VietnameseCountryNameComparator();
            Collections.sort(AppState.countryList, comparator);
        }else {
            Collections.sort(AppState.countryList, new CountryNameComparator6());
        }

        ArrayList<HeaderPositionModel> mIndexList = new ArrayList<>();
        String mLastFirstChar = "";
        // Adds a header each time the first character of the name's first word differs from the
        // last header's. For example, Albania, Algeria, Bahamas give headers (0, "A") and (2,
        // "B"). A name that is empty or starts with a space makes charAt(0) throw, which ends the
        // method before the adapter is set.
        for (int i = 0; i < list.size(); i++) {
            ResCountriesWithNetwork.CountriesWithNetwork country = list.get(i);
            String s_name[] = country.countryName.split(" ", 5);
            if (!String.valueOf(s_name[ZERO_VALUE].charAt(0)).equals(mLastFirstChar)) {
                String n_name = s_name[ZERO_VALUE];
                mIndexList.add(new HeaderPositionModel(i, String.valueOf(n_name.charAt(0))));
                mLastFirstChar = String.valueOf(country.countryName.charAt(0));
            }
        }
        // Each call adds another watcher to searchView; watchers from earlier calls stay attached.
        SearchTextWatcher stw = new SearchTextWatcher(this, 7);
        searchView.addTextChangedListener(stw);

        // A new adapter replaces any earlier one. currentLocale is set only in onResume, so when
        // onCreate calls this method directly on first start, it is still null here.
        countryAdapter = new IntroCountrySearchAdapter(list,
                R.layout.intro_country_card, getApplication(), mIndexList, this,
                currentLocale, "search", sessionPrefs.getAppLanguage(), true, this);
        mRecyclerView.setAdapter(countryAdapter);

    }

    /**
     * Called with the picked country. It stores the country's name and round image for the detail
     * screen, logs the visit, shows the progress dialog and asks for that country's grouped plans
     * in the app language. planSub and the region are cleared, so nothing from an earlier regional
     * pick is carried over.
     */
    @Override
    public void onCountriesLoaded(ResCountriesWithNetwork.CountriesWithNetwork item) {
        planHeader = item.countryName;
        planSub = "";
        planType = "country";
        planImage = item.countryRoundImage;

        try {
            HashMap<String, String> properties = new HashMap<>();
            properties.put("source", "type");
            analytics.Analytics.tracker.capture("event_visit_product_detail", null,
                    properties, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String countryId = item.countryId;

        progressDialog.show();
        com.google.gson.JsonObject jsonMain = new com.google.gson.JsonObject();
        jsonMain.addProperty("countryId", countryId);
        jsonMain.addProperty("regionId", "");
        jsonMain.addProperty("languageId", sessionPrefs.getAppLanguageId());
        presenter.getDataPlanGroupDetails(jsonMain);
    }

    public void openGroupDataPlanDetail() {
        // Returns quietly when no group plans or no fixed plans are stored, so nothing opens and
        // the user stays on this screen.
        if (AppState.groupDataPlans == null || AppState.groupDataPlans.fixedDataPlans == null) return;

        // The extras carry the fields set in onCountriesLoaded; the regional id is always empty
        // from this screen.
        Intent i = new Intent(this, DataPlanDetailActivity.class);
        i.putExtra("plan_detail_header", planHeader);
        i.putExtra("plan_detail_sub", planSub);
        i.putExtra("plan_detail_type", planType);
        i.putExtra("plan_detail_regional_id", "");
        i.putExtra("plan_detail_image", planImage);
        startActivity(i);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Order matters here. setContentView must come before ButterKnife.bind so that the bound ids
     * exist. The dialog's requestFeature must come before its setContentView, because Android
     * rejects window features once content is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_intro_search_data_plan);
        ButterKnife.bind(this);
        try{
            // On API 35 and later the content view gets an insets listener; any failure is only
            // logged.
            int currentSdk = android.os.Build.VERSION.SDK_INT;
            if (currentSdk >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {//android 15
                View mainView = findViewById(android.R.id.content);
                mainView.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener2(this,4));
            }
        }catch (Exception e){e.printStackTrace();}

        Properties properties = new Properties();

        AppHelper.setLightStatusBar(this);

        // Replaces the instance made in attachBaseContext with one built on the activity itself.
        sessionPrefs = new UserPreferences(this);

        progressDialog = new Dialog(this);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        // The fast-scroll index bar is styled, then hidden with setIndexBarVisibility(false).
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setIndexBarColor(R.color.colorWhite);
        mRecyclerView.setIndexBarTextColor(R.color.colorBlue063);
        mRecyclerView.setIndexBarStrokeVisibility(false);
        mRecyclerView.setIndexTextSize(15);
        mRecyclerView.setIndexbarWidth(40);
        mRecyclerView.setIndexBarVisibility(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        presenter = new ApiClient(this, this);

        // Clears any search text kept in the shared AppState from a previous visit.
        AppState.countrySearchText = "";

        List<ResCountriesWithNetwork.CountriesWithNetwork> list = AppState.countryList;
        // Refetches when nothing is cached or when the is_language_selected flag is set, sending
        // the current languageId; otherwise the cached list is sorted and shown at once.
        if (list == null || list.size() == ZERO_VALUE||sessionPrefs.prefs.getBoolean("is_language_selected",false)) {
            progressDialog.show();
            com.google.gson.JsonObject jsonMain = new com.google.gson.JsonObject();
            jsonMain.addProperty("pageIndex", 1);
            // pageIndex 1 with pageSize 999 asks for up to 999 countries in a single page, sorted
            // by CountryName ascending.
            jsonMain.addProperty("pageSize", 999);
            jsonMain.addProperty("searchText", "");
            jsonMain.addProperty("filterType", "");
            jsonMain.addProperty("isHistory", false);
            jsonMain.addProperty("isHasDataValue", true);
            jsonMain.addProperty("userId", "");
            jsonMain.addProperty("regionId", "");
            jsonMain.addProperty("languageId", sessionPrefs.getAppLanguageId());
            com.google.gson.JsonObject jsonSortBy = new com.google.gson.JsonObject();
            jsonSortBy.addProperty("fieldName", "CountryName");
            jsonSortBy.addProperty("ascending", true);
            jsonMain.add("sortBy", jsonSortBy);

            String token = "";
            // Logged-in users send their token with a "bearer " prefix; guests send an empty
            // string.
            if (sessionPrefs.isLoggedIn())
                token = "bearer " + sessionPrefs.getUser().token;
            // The shared list is replaced by an empty one before the call, so any reader before
            // the reply sees an empty list rather than the old one.
            AppState.countryList = new ArrayList<>();
            presenter.apiService.getCountriesSearchHistory(token, jsonMain).enqueue(new SearchCountriesAltCallback(presenter));
        } else {
            populateCountries();
        }
        // Popular countries are requested on every create, whether or not the country list was
        // cached.
        presenter.loadPopularCountries(sessionPrefs.getAppLanguageId());

        nestedScrollView.setOnScrollChangeListener(new MultiActivityCallback(this, 9));

        Intent intent = getIntent();
        if (intent != null) {
            // When opened from home the keyboard is hidden; from anywhere else, or with no intent,
            // the search field takes focus.
            if (intent.hasExtra("request_from") && intent.getStringExtra("request_from").equals("home")) {
                hideKeyboard(this);
            } else {
                searchView.requestFocus();
            }
        } else {
            searchView.requestFocus();
        }
        cancel.setOnClickListener(new FinishActivityClickListener(this, 21));

        searchView.setOnTouchListener(new ClearIconTouchListener(this, 6));
        Drawable clearIcon = getResources().getDrawable(R.drawable.ic_close_gray97, getTheme());
        Drawable searchIcon = getResources().getDrawable(R.drawable.ic_search_black, getTheme());
        searchView.addTextChangedListener(new SearchFieldTextWatcher(this, searchIcon, clearIcon, 2));

        // The texts come from AppState.languageContents, with English fallbacks when a string is
        // null; languageContents itself must be non-null here.
        searchView.setHint(AppState.languageContents.whereAreYouGoing == null ? "Where are you going?" :
                AppState.languageContents.whereAreYouGoing);
        cancel.setText(AppState.languageContents.cancel == null ? "Cancel" : AppState.languageContents.cancel);
        txtPopularDestination.setText(AppState.languageContents.popularDestinations == null ? "Popular destinations"
                : AppState.languageContents.popularDestinations);

        // Arabic forces right-to-left text in the search field; every other language inherits its
        // direction from the parent.
        if(sessionPrefs.getAppLanguage().equals("ar")){
            searchView.setTextDirection(View.TEXT_DIRECTION_RTL);
        }else {
            searchView.setTextDirection(View.TEXT_DIRECTION_INHERIT);
        }
    }

    /**
     * Reapplies the saved language on every resume. app_language from the hotspotAppUser
     * preferences, defaulting to en, becomes currentLocale and is pushed into the resource
     * configuration.
     */
    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences mSharedPrefs =   getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        currentLocale = new Locale(mSharedPrefs.getString("app_language", "en"));
        Configuration config = Helpers.setLocaleConfiguration(currentLocale);
        config.locale = currentLocale;
        getResources().updateConfiguration(config,getResources().getDisplayMetrics());

        SharedPreferences mPrefs = getSharedPreferences("MyLocalDataSavedPreferences", Context.MODE_PRIVATE);
    }
}
