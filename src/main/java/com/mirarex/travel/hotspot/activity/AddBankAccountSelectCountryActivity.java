/*
 * Shows a fixed list of 28 countries so the user can pick the country of a bank account, and
 * returns the pick to the calling screen as a result. onCreate builds the list and hands it to a
 * BankAccountCountrySelectAdapter, passing this activity as its click listener. When the "country"
 * callback arrives, the activity looks up AppState.selectedCountryId in the list, puts the id,
 * name and code into a result Intent and finishes. AppState.selectedCountryId must already hold
 * the chosen id by then. A "master_country" callback can replace the list with
 * AppState.masterCountries. The app language is applied in attachBaseContext and again in
 * onResume.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarex.travel.hotspot.adapter.BankAccountCountrySelectAdapter;
import com.mirarex.travel.hotspot.api.Api;
import com.mirarex.travel.hotspot.model.MasterCountry;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;

import alertconfig.AlertParams;
import base.BaseActivity;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import app.device.AppHelper;
import alert.AlertBuilder;
import locale.LocaleHelper;
import app.prefs.Helpers;
import travel.eskimo.esim.R;

/**
 * Implements both listener interfaces, so a single instance takes the adapter's selection callback
 * (resultCode, sender) and the data-loaded callback (sender, url, success).
 */
public class AddBankAccountSelectCountryActivity extends BaseActivity implements ResultListener2, ResultListener {

    /**
     * Alias for this, passed wherever the activity itself is handed out, such as the adapter and
     * UserPreferences.
     */
    public final AddBankAccountSelectCountryActivity activity = AddBankAccountSelectCountryActivity.this;
    /**
     * The same list instance is given to every adapter created here, and it is searched when a
     * selection arrives; the "master_country" path changes its contents in place.
     */
    public final ArrayList<MasterCountry> countries = new ArrayList<>();

    /**
     * Created in onCreate and created again in onResume, where it supplies the language used to
     * build locale.
     */
    public UserPreferences languageManager;
    public Locale locale;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.select_country)
    TextView lblSelectCountry;
    @BindView(R.id.li_main_layout)
    LinearLayout liMainLayout;
    @BindView(R.id.rv_select_country)
    RecyclerView rvSelectCountry;

    /**
     * Runs before onCreate. It sets the locale on the base context from the "app_language" value
     * in the "hotspotAppUser" preferences, defaulting to "en", so that resources this activity
     * resolves use that language.
     */
    @Override
    public final void attachBaseContext(Context base){
        LocaleHelper.setLocale(base, Helpers.getStringPref(base, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en"));
        // super must receive the context after the locale is set; applyOverrideConfiguration is
        // only allowed after super.attachBaseContext and before any resources are used.
        super.attachBaseContext(base);
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Only the "country" sender is handled. The selected country is the entry whose id equals
     * AppState.selectedCountryId. If no entry matches, all three extras are empty strings but the result
     * is still RESULT_OK.
     */
    @Override
    public final void onResult(int resultCode, String sender) {
        // Any other sender leaves the activity open with no result set. A null sender would throw
        // a NullPointerException here.
        if (sender.equals("country")) {

            String supported_country = "";
            String supported_country_tag = "";
            String supported_country_code = "";
            for (MasterCountry objCountry : countries) {
                // The first match wins because of the break. For example, selectedCountryId "10"
                // matches the USA entry and yields extras "10", the localized USA name and "US".
                if (objCountry.id.equals(AppState.selectedCountryId)) {
                    supported_country = objCountry.id;
                    supported_country_tag = objCountry.name;
                    supported_country_code = objCountry.countryCode;
                    break;
                }
            }

            // The keys contain spaces and must be read back with exactly these strings; "selection
            // type" is always "country".
            Intent intent = new Intent();
            intent.putExtra("selection id", supported_country);
            intent.putExtra("selection", supported_country_tag);
            intent.putExtra("selection code", supported_country_code);
            intent.putExtra("selection type", "country");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Only "master_country" is acted on; other senders are ignored. The list is replaced by
     * AppState.masterCountries and a fresh adapter is attached.
     */
    @Override
    public final void onResult(String sender, String url, boolean success) {
        // Acts on the success flag in no way, so the list is replaced however the load ended.
        // Switching on a null String throws a NullPointerException.
        switch (sender) {
            case "master_country":
                // Clearing before adding keeps entries from the fixed list or an earlier load from
                // staying alongside the new ones.
                countries.clear();
                countries.addAll(AppState.masterCountries);
                // A new layout manager and a new adapter are built on each load, the same setup
                // onCreate uses.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                rvSelectCountry.setLayoutManager(layoutManager);
                BankAccountCountrySelectAdapter reviewStepAdapter = new BankAccountCountrySelectAdapter(activity, countries, activity);
                reviewStepAdapter.setOnClickListener(activity);
                rvSelectCountry.setAdapter(reviewStepAdapter);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait, so no rotation can recreate the activity and rebuild the
        // list.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_add_bank_country_select);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        // Only on API 35 and later is a window-insets listener, given the app bar, attached to the
        // content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final AppBarLayout appBarLayout = findViewById(R.id.app_bar);
            final View container = findViewById(android.R.id.content);

            container.setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBarLayout, 1));
        }

        // getSupportActionBar returns the toolbar set just above, so it is non-null here. The
        // close icon takes the place of the default up arrow.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        // Taps on the navigation icon go to this listener rather than to the default up
        // navigation.
        mToolbar.setNavigationOnClickListener(new FinishActivityClickListener(this, 1));
        Properties p = new Properties();

        AppHelper.setStatusBarBlue(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Server-provided text from AppState.languageContents is used when present; a null entry
        // falls back to the bundled string resource.
        mToolbarTitle.setText((AppState.languageContents.addABankAccountCap == null) ? getString(R.string.add_bank_account) : AppState.languageContents.addABankAccountCap);
        lblSelectCountry.setText((AppState.languageContents.selectCountryOf == null) ? getString(R.string.select_country_of_bank_account) : AppState.languageContents.selectCountryOf);

        Intent intent = getIntent();
        // An optional "error_message" extra from the caller is shown straight away as an alert
        // with a red background, error icon and white text.
        if (intent.hasExtra("error_message")) {
            String error_message = intent.getStringExtra("error_message");
            AlertBuilder alertBuilder = new AlertBuilder(this);
            AlertParams params = alertBuilder.params;
            params.backgroundColor = R.color.colorRed;
            params.icon = R.drawable.ic_error_icon;
            params.textColor = R.color.colorWhite;
            params.message = error_message;
            alertBuilder.show();
        }

        languageManager = new UserPreferences(activity);
        Api.getAPIService();
        SharedPreferences sp = activity.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Fixed list of countries supported for bank accounts
        MasterCountry masterCountryAustraila = new MasterCountry("1", getString(R.string.austraila), "AU", false, "australian", "AUD", String.valueOf(R.drawable.img_australia_));
        // Constructor order is id, display name, short code, false, payout type, currency, then
        // the flag drawable id as a string. The id is the value matched against
        // AppState.selectedCountryId.
        MasterCountry masterCountryChina = new MasterCountry("2", getString(R.string.china), "CN", false, "chinese_alipay", "CNY", String.valueOf(R.drawable.img_chinese));
        // Ids run from "1" to "28" in the order the entries are added below. Many European entries
        // share the "iban" type and "EUR" currency, so only the id tells them apart in the result
        // lookup.
        MasterCountry masterCountryHongkong = new MasterCountry("3", getString(R.string.hongkong), "HK", false, "hongkong", "HKD", String.valueOf(R.drawable.img_hong_kong));
        MasterCountry masterCountryIndonesia = new MasterCountry("4", getString(R.string.indonesia), "ID", false, "indonesian", "IDR", String.valueOf(R.drawable.img_indonesia));
        MasterCountry masterCountryJapan = new MasterCountry("5", getString(R.string.japan), "JP", false, "japanese", "JPY", String.valueOf(R.drawable.img_japan));
        MasterCountry masterCountryNewzealand = new MasterCountry("6", getString(R.string.newZealand), "NZ", false, "newzealand", "NZD", String.valueOf(R.drawable.img_new_zealand));
        MasterCountry masterCountrySingapore = new MasterCountry("7", getString(R.string.singapore), "SG", false, "singapore", "SGD", String.valueOf(R.drawable.img_singapore));
        MasterCountry masterCountrySouthKorea = new MasterCountry("8", getString(R.string.south_korea), "KR", false, "south_korean_paygate", "KRW", String.valueOf(R.drawable.img_south_korea));
        // UK uses the "iban" type, as the European entries do, but with GBP as its currency.
        MasterCountry masterCountryUk = new MasterCountry("9", getString(R.string.uk), "UK", false, "iban", "GBP", String.valueOf(R.drawable.img_uk));
        MasterCountry masterCountryUsa = new MasterCountry("10", getString(R.string.usa), "US", false, "aba", "USD", String.valueOf(R.drawable.img_us));
        MasterCountry masterCountryCanada = new MasterCountry("11", getString(R.string.canada), "CA", false, "canadian", "CAD", String.valueOf(R.drawable.img_canada));
        MasterCountry masterCountryMalaysia = new MasterCountry("12", getString(R.string.malasiaya), "MY", false, "malaysian", "MYR", String.valueOf(R.drawable.img_malaysia));
        MasterCountry masterCountryPhilippines = new MasterCountry("13", getString(R.string.philippines), "PH", false, "philippines", "PHP", String.valueOf(R.drawable.img_philippines));
        MasterCountry masterCountryVietnam = new MasterCountry("14", getString(R.string.vietnam), "VN", false, "vietname_earthport", "VND", String.valueOf(R.drawable.img_vietnames));
        MasterCountry masterCountryThailand = new MasterCountry("15", getString(R.string.thailand), "TH", false, "thailand", "THB", String.valueOf(R.drawable.img_thai));
        MasterCountry masterCountryGermany = new MasterCountry("16", getString(R.string.germany), "GE", false, "iban", "EUR", String.valueOf(R.drawable.img_german));
        MasterCountry masterCountryFrance = new MasterCountry("17", getString(R.string.france), "FR", false, "iban", "EUR", String.valueOf(R.drawable.img_french));
        MasterCountry masterCountrySpain = new MasterCountry("18", getString(R.string.spain), "SP", false, "iban", "EUR", String.valueOf(R.drawable.img_spanish));
        MasterCountry masterCountryItaly = new MasterCountry("19", getString(R.string.italy), "IT", false, "iban", "EUR", String.valueOf(R.drawable.img_italian));
        MasterCountry masterCountrySwitzerland = new MasterCountry("20", getString(R.string.switzerland), "SW", false, "iban", "CHF", String.valueOf(R.drawable.img_switzerland));
        MasterCountry masterCountrySweden = new MasterCountry("21", getString(R.string.sweden), "SE", false, "iban", "SEK", String.valueOf(R.drawable.img_sweden));
        MasterCountry masterCountryDenmark = new MasterCountry("22", getString(R.string.denmark), "DK", false, "iban", "DKK", String.valueOf(R.drawable.img_denmark));
        MasterCountry masterCountryNorway = new MasterCountry("23", getString(R.string.norway), "NO", false, "iban", "NOK", String.valueOf(R.drawable.img_norway));
        MasterCountry masterCountryNetherlands = new MasterCountry("24", getString(R.string.netherlands), "NE", false, "iban", "EUR", String.valueOf(R.drawable.img_netherlands));
        MasterCountry masterCountryGreece = new MasterCountry("25", getString(R.string.greece), "GR", false, "iban", "EUR", String.valueOf(R.drawable.img_greece));
        MasterCountry masterCountryBelgium = new MasterCountry("26", getString(R.string.belgium), "BE", false, "iban", "EUR", String.valueOf(R.drawable.img_belgium));
        MasterCountry masterCountryAustria = new MasterCountry("27", getString(R.string.austria), "AUS", false, "iban", "EUR", String.valueOf(R.drawable.img_austria));
        MasterCountry masterCountryPortugal = new MasterCountry("28", getString(R.string.porthugal), "PO", false, "iban", "EUR", String.valueOf(R.drawable.img_portugal));

        // Adding order is the row order on screen, and it must match the adapter's positions for a
        // tap to pick the intended country.
        countries.add(masterCountryAustraila);
        countries.add(masterCountryChina);
        countries.add(masterCountryHongkong);
        countries.add(masterCountryIndonesia);
        countries.add(masterCountryJapan);
        countries.add(masterCountryNewzealand);
        countries.add(masterCountrySingapore);
        countries.add(masterCountrySouthKorea);
        countries.add(masterCountryUk);
        countries.add(masterCountryUsa);
        countries.add(masterCountryCanada);
        countries.add(masterCountryMalaysia);
        countries.add(masterCountryPhilippines);
        countries.add(masterCountryVietnam);
        countries.add(masterCountryThailand);
        countries.add(masterCountryGermany);
        countries.add(masterCountryFrance);
        countries.add(masterCountrySpain);
        countries.add(masterCountryItaly);
        countries.add(masterCountrySwitzerland);
        countries.add(masterCountrySweden);
        countries.add(masterCountryDenmark);
        countries.add(masterCountryNorway);
        countries.add(masterCountryNetherlands);
        countries.add(masterCountryGreece);
        countries.add(masterCountryBelgium);
        countries.add(masterCountryAustria);
        countries.add(masterCountryPortugal);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSelectCountry.setLayoutManager(layoutManager);
        // The activity is passed as the third constructor argument and again as the click
        // listener, so taps come back to onResult(int, String).
        BankAccountCountrySelectAdapter reviewStepAdapter = new BankAccountCountrySelectAdapter(activity, countries, activity);
        reviewStepAdapter.setOnClickListener(activity);
        rvSelectCountry.setAdapter(reviewStepAdapter);
    }

    /**
     * Runs on every return to the screen, not only the first time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        languageManager = new UserPreferences(AddBankAccountSelectCountryActivity.this);
        // The locale is built from UserPreferences.getAppLanguage, which is a separate read from
        // the "app_language" preference used in attachBaseContext.
        locale = new Locale(languageManager.getAppLanguage());
        final Configuration configuration = Helpers.setLocaleConfiguration(locale);
        // The locale is also set directly on the returned configuration before it is applied.
        configuration.locale = locale;
        // Changes the resources configuration for later lookups only; views that are already
        // inflated keep the text they were given in onCreate.
        getResources().updateConfiguration(configuration, getResources()
                .getDisplayMetrics());
    }
}
