/*
 * Shows a list of countries and returns the chosen one to the caller as an activity result. If the
 * launching intent carries a "master_country" extra, the list is requested through ApiClient. It
 * is then filled from AppState.masterCountries when onResult(tag, error, isSuccess) receives
 * "master_country". Otherwise onCreate builds a fixed list of 28 countries. Both paths fill the
 * same countryList and attach a new CountrySelectAdapter that reports back to this activity. A tap
 * reaches onResult(position, type), which finds the country through the shared
 * AppState.selectedCountryId rather than the position.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarex.travel.hotspot.adapter.CountrySelectAdapter;
import com.mirarex.travel.hotspot.model.MasterCountry;

import alert.AlertBuilder;
import alertconfig.AlertParams;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import locale.LocaleHelper;
import app.prefs.Helpers;
import app.device.AppHelper;
import base.BaseActivity;

import java.util.ArrayList;

import travel.eskimo.esim.R;

public class SelectCountryActivity extends BaseActivity implements ResultListener2, ResultListener {

    /**
     * Final and set at construction, so it is usable before onCreate assigns activity. It serves
     * as the Context and listener handed to ButterKnife and the adapters.
     */
    public final SelectCountryActivity context = this;

    @BindView(R.id.btn_clear_txt)
    Button btnClearTxt;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.li_main_layout)
    LinearLayout liMainLayout;
    @BindView(R.id.rv_select_country)
    RecyclerView rvSelectCountry;
    @BindView(R.id.app_bar)
    AppBarLayout mAppbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Null until onCreate assigns it after binding and the action-bar setup; the lines before that
     * use context.
     */
    public SelectCountryActivity activity;
    public AppHelper themeHelper;
    /**
     * Created in onCreate; supplies the work-account flag, the app language and the language id
     * read there.
     */
    public UserPreferences countryConfig;
    @BindView(R.id.li_search_view)
    LinearLayout liSearchView;
    @BindView(R.id.rv_search_country)
    RecyclerView rvSearchCountry;
    public ApiClient apiRepository;
    /**
     * Final, so it is only cleared and refilled. It is filled either from AppState.masterCountries after
     * the "master_country" call or from the built-in list in onCreate.
     */
    public final ArrayList<MasterCountry> countryList = new ArrayList<MasterCountry>();

    @Override
    public final void attachBaseContext(Context base) {
        String languageCode = Helpers.getString(base, "hotspotAppUser", 0, "app_language", "en");
        LocaleHelper.applyLocale(base, languageCode);
        super.attachBaseContext(base);
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Only the type "country" is handled; any other type leaves the screen open with no result
     * set.
     */
    @Override
    public final void onResult(int position, String type) {
        if (type.equals("country")) {

            String id = "",
                    name = "",
                    code = "";
            // The position is not used. The picked entry is the first one whose id equals
            // AppState.selectedCountryId. If none matches, all three extras are empty strings.
            for (MasterCountry value : countryList
            ) {
                if (value.id.equals(AppState.selectedCountryId)) {
                    id = value.id;
                    name = value.name;
                    code = value.countryCode;
                    break;
                }
            }

            // Uses the same extra keys as the branch screen, with "selection type" fixed to
            // "country". RESULT_OK is set even when no entry matched.
            Intent intent = new Intent();
            intent.putExtra("selection id", id);
            intent.putExtra("selection", name);
            intent.putExtra("selection code", code);
            intent.putExtra("selection type", "country");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Empties the search text and swaps back from liSearchView to liMainLayout. btnClearTxt's own
     * visibility is left as it is.
     */
    @OnClick(R.id.btn_clear_txt)
    public void clearText() {

        etSearch.setText("");
        liSearchView.setVisibility(View.GONE);
        liMainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResult(String tag, String error, boolean isSuccess) {

        // The list is refilled from AppState.masterCountries without checking isSuccess, and the previous
        // entries are cleared first. Other tags are ignored, and this screen shows no progress
        // dialog.
        if (tag.equals("master_country")) {
            countryList.clear();
            countryList.addAll(AppState.masterCountries);
            // Orientation 1 is RecyclerView's vertical constant. A new manager and adapter are
            // attached on every "master_country" result.
            LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
            rvSelectCountry.setLayoutManager(manager);
            // The adapter receives countryList itself. Because the field is final and only cleared
            // and refilled, any earlier adapter holds the same object.
            CountrySelectAdapter adapter = new CountrySelectAdapter(context, countryList, context);
            adapter.setOnClickListener(context);
            rvSelectCountry.setAdapter(adapter);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_select_country);
        // Binding has to follow setContentView and precede setSupportActionBar and every use of
        // the bound views below.
        ButterKnife.bind(context);
        setSupportActionBar(mToolbar);


        // On API 35 and later, a WindowInsetsPaddingListener holding the app bar is set on the
        // content root. Any exception here is printed and setup continues.
        try {
            if (Build.VERSION.SDK_INT >= 35) {
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);

                View.OnApplyWindowInsetsListener listener = new WindowInsetsPaddingListener(appBarLayout, 5);
                View contentRoot = findViewById(android.R.id.content);
                contentRoot.setOnApplyWindowInsetsListener(listener);
            }
        } catch (Exception Ex) {
            Ex.printStackTrace();
        }

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        // Anything that reads activity must come after this line; the toolbar listener, AppHelper
        // and ApiClient below all do.
        activity = this;


        // The close icon set above is handled by a BackNavigationClickListener built with the now
        // non-null activity.
        mToolbar.setNavigationOnClickListener(new BackNavigationClickListener(activity, 5));
        themeHelper = new AppHelper(activity, 6);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Texts from AppState.languageContents win over the string resources when non-null.
        // languageContents itself is dereferenced, so it must be set before this screen opens.
        mToolbarTitle.setText(AppState.languageContents.nationality == null ? getString(R.string.nationality) : AppState.languageContents.nationality);
        etSearch.setHint(AppState.languageContents.countryPickerPlaceHolder == null ? getString(R.string.txt_search_country) : AppState.languageContents.countryPickerPlaceHolder);
        Intent intent = getIntent();
        // An "error_message" extra is shown once as a red alert with the error icon; no duration
        // is set on this alert, and loading continues afterwards.
        if (intent.hasExtra("error_message")) {

            String errorMessage = intent.getStringExtra("error_message");
            AlertBuilder alertBuilder = new AlertBuilder(activity);
            AlertParams alertParams = alertBuilder.params;
            alertParams.strokeColor = R.color.colorRed;
            alertParams.alertIcon = R.drawable.ic_error_icon;
            alertParams.textColor = R.color.colorWhite;
            alertParams.text = errorMessage;
            alertBuilder.show();
        }


        // countryConfig must exist before the theme and language checks below read it.
        countryConfig = new UserPreferences(context);
        // Built after activity is assigned; getMasterCountry below is the only request made from
        // this screen.
        apiRepository = new ApiClient(activity, this);

        // Work accounts get the purple status bar, app bar and toolbar; all other accounts get the
        // blue ones.
        if (countryConfig.isLoginWorkAccount()) {

            AppHelper.setStatusBarPurple(activity);
            mAppbar.setBackgroundColor(getResources().getColor(R.color.colorLightPurple));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.colorLightPurple));

        } else {

            AppHelper.setStatusBarBlue(activity);
            mAppbar.setBackgroundColor(getResources().getColor(R.color.colorBlue));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.colorBlue));

        }

        // Only the language code "ar" switches the search field to right-to-left; every other code
        // inherits the direction.
        if (countryConfig.getAppLanguage().equals("ar")) {
            etSearch.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            etSearch.setTextDirection(View.TEXT_DIRECTION_INHERIT);
        }

        // Only the presence of the extra is checked, not its value. On this path countryList stays
        // empty until onResult receives "master_country".
        if (intent.hasExtra("master_country")) {
            apiRepository.getMasterCountry(countryConfig.getAppLanguageId());
        } else {

            // Names come from string resources, so they follow the locale applied in
            // attachBaseContext. The last argument is a drawable resource id turned into a decimal
            // string.
            MasterCountry australia = new MasterCountry("1",
                    getString(R.string.austraila),
                    "AU",
                    false,
                    "australian",
                    "AUD",
                    String.valueOf(R.drawable.img_australia));


            MasterCountry austria = new MasterCountry("27",
                    getString(R.string.austria),
                    "AUS",
                    false,
                    "iban",
                    "EUR",
                    String.valueOf(R.drawable.img_austria));


            MasterCountry belgium = new MasterCountry("26",
                    getString(R.string.belgium),
                    "BE",
                    false,
                    "iban",
                    "EUR",
                    String.valueOf(R.drawable.img_belgium));

            MasterCountry canada = new MasterCountry("11",
                    getString(R.string.canada),
                    "CA",
                    false,
                    "canadian",
                    "CAD",
                    String.valueOf(R.drawable.img_canada));

            MasterCountry china = new MasterCountry("2",
                    getString(R.string.china),
                    "CN",
                    false,
                    "chinese_alipay",
                    "CNY",
                    String.valueOf(R.drawable.img_chinese));

            MasterCountry denmark = new MasterCountry("22",
                    getString(R.string.denmark),
                    "DK",
                    false,
                    "iban",
                    "DKK",
                    String.valueOf(R.drawable.img_denmark));

            MasterCountry france = new MasterCountry("17",
                    getString(R.string.france),
                    "FR",
                    false,
                    "iban",
                    "EUR",
                    String.valueOf(R.drawable.img_french));

            MasterCountry germany = new MasterCountry("16",
                    getString(R.string.germany),
                    "GE",
                    false,
                    "iban",
                    "EUR",
                    String.valueOf(R.drawable.img_german));

            MasterCountry greece = new MasterCountry("25",
                    getString(R.string.greece),
                    "GR",
                    false,
                    "iban",
                    "EUR",
                    String.valueOf(R.drawable.img_greece));

            MasterCountry hongKong = new MasterCountry("3",
                    getString(R.string.hongkong),
                    "HK",
                    false,
                    "hongkong",
                    "HKD",
                    String.valueOf(R.drawable.img_hong_kong));

            MasterCountry indonesia = new MasterCountry("4",
                    getString(R.string.indonesia),
                    "ID",
                    false,
                    "indonesian",
                    "IDR",
                    String.valueOf(R.drawable.img_indonesia));

            MasterCountry italy = new MasterCountry("19",
                    getString(R.string.italy),
                    "IT",
                    false,
                    "iban",
                    "EUR",
                    String.valueOf(R.drawable.img_italian));

            MasterCountry japan = new MasterCountry("5",
                    getString(R.string.japan),
                    "JP",
                    false,
                    "japanese",
                    "JPY",
                    String.valueOf(R.drawable.img_japan));

            MasterCountry malaysia = new MasterCountry("12",
                    getString(R.string.malasiaya),
                    "MY",
                    false,
                    "malaysian",
                    "MYR",
                    String.valueOf(R.drawable.img_malaysia));


            MasterCountry netherlands = new MasterCountry("24",
                    getString(R.string.netherlands),
                    "NE",
                    false,
                    "iban",
                    "EUR",
                    String.valueOf(R.drawable.img_netherlands));

            MasterCountry newZealand = new MasterCountry("6",
                    getString(R.string.newZealand),
                    "NZ",
                    false,
                    "newzealand",
                    "NZD",
                    String.valueOf(R.drawable.img_new_zealand));

            MasterCountry norway = new MasterCountry("23",
                    getString(R.string.norway),
                    "NO",
                    false,
                    "iban",
                    "NOK",
                    String.valueOf(R.drawable.img_norway));

            MasterCountry philippines = new MasterCountry("13",
                    getString(R.string.philippines),
                    "PH",
                    false,
                    "philippines",
                    "PHP",
                    String.valueOf(R.drawable.img_philippines));

            MasterCountry portugal = new MasterCountry("28",
                    getString(R.string.porthugal),
                    "PO",
                    false,
                    "iban",
                    "EUR",
                    String.valueOf(R.drawable.img_portugal));

            MasterCountry singapore = new MasterCountry("7",
                    getString(R.string.singapore),
                    "SG",
                    false,
                    "singapore",
                    "SGD",
                    String.valueOf(R.drawable.img_singapore));

            MasterCountry southKorea = new MasterCountry("8",
                    getString(R.string.south_korea),
                    "KR",
                    false,
                    "south_korean_paygate",
                    "KRW",
                    String.valueOf(R.drawable.img_south_korea));

            MasterCountry spain = new MasterCountry("18",
                    getString(R.string.spain),
                    "SP",
                    false,
                    "iban",
                    "EUR",
                    String.valueOf(R.drawable.img_spanish));

            MasterCountry sweden = new MasterCountry("21",
                    getString(R.string.sweden),
                    "SE",
                    false,
                    "iban",
                    "SEK",
                    String.valueOf(R.drawable.img_sweden));

            MasterCountry switzerland = new MasterCountry("20",
                    getString(R.string.switzerland),
                    "SW",
                    false,
                    "iban",
                    "CHF",
                    String.valueOf(R.drawable.img_switzerland));

            MasterCountry thailand = new MasterCountry("15",
                    getString(R.string.thailand),
                    "TH",
                    false,
                    "thailand",
                    "THB",
                    String.valueOf(R.drawable.img_thai));

            MasterCountry uk = new MasterCountry("9",
                    getString(R.string.uk),
                    "UK",
                    false,
                    "iban",
                    "GBP",
                    String.valueOf(R.drawable.img_uk));

            MasterCountry us = new MasterCountry("10",
                    getString(R.string.usa),
                    "US",
                    false,
                    "aba",
                    "USD",
                    String.valueOf(R.drawable.img_us));

            MasterCountry vietnam = new MasterCountry("14",
                    getString(R.string.vietnam),
                    "VN",
                    false,
                    "vietname_earthport",
                    "VND",
                    String.valueOf(R.drawable.img_vietnames));

            // The add calls, not the creation order above, set the order of the 28 rows; the list
            // is empty before them because this branch runs once in onCreate.
            countryList.add(australia);
            countryList.add(china);
            countryList.add(hongKong);
            countryList.add(indonesia);
            countryList.add(japan);
            countryList.add(newZealand);
            countryList.add(singapore);
            countryList.add(southKorea);
            countryList.add(uk);
            countryList.add(us);
            countryList.add(canada);
            countryList.add(malaysia);
            countryList.add(philippines);
            countryList.add(vietnam);
            countryList.add(thailand);
            countryList.add(germany);
            countryList.add(france);
            countryList.add(spain);
            countryList.add(italy);
            countryList.add(switzerland);
            countryList.add(sweden);
            countryList.add(denmark);
            countryList.add(norway);
            countryList.add(netherlands);
            countryList.add(greece);
            countryList.add(belgium);
            countryList.add(austria);
            countryList.add(portugal);

            // Same adapter setup as the "master_country" path, done at once because no request is
            // made.
            LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
            rvSelectCountry.setLayoutManager(manager);
            CountrySelectAdapter adapter = new CountrySelectAdapter(context, countryList, context);
            adapter.setOnClickListener(context);
            rvSelectCountry.setAdapter(adapter);
        }

        // The clear button starts hidden; clearText does not change its visibility.
        btnClearTxt.setVisibility(View.GONE);
        // The watcher is attached last, after the hint is set and, on the built-in path, after
        // countryList is filled.
        etSearch.addTextChangedListener(new SearchTextWatcher(context, 0));
    }
}
