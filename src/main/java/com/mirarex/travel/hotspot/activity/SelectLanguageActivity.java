/*
 * Lists the app's languages; when one is picked, it saves the choice, refreshes server data in
 * that language and then applies the new locale. onCreate binds the views, colours the bars for a
 * work or personal account, sorts AppState.masterLanguages and passes this activity to both the
 * adapter and the ApiClient. A "language" result marks the choice in preferences and shows the
 * progress dialog. For a logged-in user it also updates the token and profile on the server, and
 * it then queues the plan, country, region and content requests. A later "language_changed" result
 * applies the locale, stores it and dismisses the dialog. It then either recreates this screen and
 * finishes, or restarts MainActivity when Arabic is the old or the new language.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.adapter.LanguageSelectAdapter;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.model.requestModel.UpdateProfileRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Properties;

import base.BaseActivity;
import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UnlimitedCountriesCallback;
import app.core2.UserPreferences;
import app.device.AppHelper;
import locale.LocaleHelper;
import app.prefs.Helpers;
import travel.eskimo.esim.R;

public class SelectLanguageActivity extends BaseActivity implements ResultListener, ResultListener2 {
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rv_select_language)
    RecyclerView rvSelectLanguage;
    /**
     * Rebuilt from preferences in onCreate, onResume and each "language" result, so reads see the
     * latest stored values.
     */
    public UserPreferences sessionManager;
    public Dialog progressDialog;
    public ApiClient presenter;
    public Locale locale;
    /**
     * Language code at creation; compared in the "language_changed" handler to decide whether
     * MainActivity is restarted.
     */
    public String initialLanguage = "";
    /**
     * ANDROID_ID of this device, sent along with the Firebase token; it is set at the end of
     * onCreate.
     */
    public String deviceId;

    @Override
    public final void onResult(int position, String requestCode) {
        // The position is not read; the chosen id is taken from AppState.selectedLanguageId, which
        // must already hold the new value when "language" is reported. Any other request code does
        // nothing.
        if (requestCode.equals("language")) {
            this.sessionManager = new UserPreferences(this);
            User userObject = this.sessionManager.getUser();
            this.sessionManager.editor.putBoolean("is_language_selected", true);
            // commit writes the flag synchronously, so it is stored before any of the requests
            // below are queued.
            this.sessionManager.editor.commit();
            this.progressDialog.show();
            // Only a logged-in user has a token for the token and profile calls; a guest goes
            // straight to the shared data requests.
            if (this.sessionManager.isLoggedIn()) {
                AppState.isPopupShown = true;
                String token = this.sessionManager.getUser().token;
                this.presenter.saveFirebaseToken(token, this.sessionManager.getUserFcmToken(), this.deviceId, AppState.selectedLanguageId);
                UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest(AppState.selectedLanguageId);
                this.presenter.updateProfile(userObject.token, updateProfileRequest);
            }

            // Example: the token "abc" gives "Bearer abc", while a guest sends an empty string.
            String authorization;
            if (this.sessionManager.isLoggedIn()) {
                authorization = "Bearer " + this.sessionManager.getUser().token;
            } else {
                authorization = "";
            }

            this.presenter.getDataPlans(AppState.selectedLanguageId, authorization);
            this.presenter.loadPopularCountries(this.sessionManager.getAppLanguageId());
            // Builds
            // {"isHasDataValue":true,"isDefaultRegion":true,"languageId":<id>,"sortBy":{"fieldName":"Name","ascending":true}}.
            JsonObject regionRequest = new JsonObject();
            JsonObject sortBy = new JsonObject();
            Boolean enabled = Boolean.TRUE;
            regionRequest.addProperty("isHasDataValue", enabled);
            regionRequest.addProperty("isDefaultRegion", enabled);
            regionRequest.addProperty("languageId", this.sessionManager.getAppLanguageId());
            sortBy.addProperty("fieldName", "Name");
            sortBy.addProperty("ascending", enabled);
            regionRequest.add("sortBy", sortBy);
            ApiClient regionClient = this.presenter;
            // Replaced with a new empty list before the request is queued, so entries loaded for
            // the previous language are dropped.
            AppState.regionalList = new ArrayList<>();
            regionClient.apiService.getRegionalList(regionRequest).enqueue(new ApiResponseCallback(regionClient, 23));
            ApiClient countriesClient = this.presenter;
            String languageId = this.sessionManager.getAppLanguageId();
            countriesClient.apiService.getUnlimitedCountries(languageId).enqueue(new UnlimitedCountriesCallback(countriesClient));
            this.presenter.getMobileLanguageContent(AppState.selectedLanguageId);
        }

    }

    @Override
    public final void onResult(String requestCode, String id, boolean code) {
        // Only "language_changed" is handled, and id and code are not read. The new Locale is
        // built from the stored app language, so that value must already be the new code when this
        // runs.
        if (requestCode.equals("language_changed")) {
            AppState.isCashbackLoaded = true;
            this.locale = new Locale(this.sessionManager.getAppLanguage());
            LocaleHelper.updateLanguage(this, this.sessionManager.getAppLanguage());
            UserPreferences preferences = this.sessionManager;
            String languageName = this.sessionManager.prefs.getString("app_language_name", "English");
            // Re-saves the current code with AppState.selectedLanguageId and the stored display
            // name, which defaults to "English" when none is saved.
            preferences.saveLanguage(preferences.getAppLanguage(), AppState.selectedLanguageId, languageName);
            Resources resources = this.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(this.locale);
            // Pushes the new locale into this activity's resources so lookups made from here on
            // use it.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            Intent intent;
            // Example: "en" to "fr" takes the first branch and only this screen is rebuilt. "en"
            // to "ar", or "ar" to "en", starts MainActivity with NEW_TASK and CLEAR_TOP, which
            // closes the screens above an existing MainActivity in the task.
            if (!this.initialLanguage.equals("ar") && !this.sessionManager.getAppLanguage().equals("ar")) {
                // Dismissed before recreate so the dialog does not stay attached to a window that
                // is being torn down.
                this.progressDialog.dismiss();
                this.recreate();
                this.finish();
            } else {
                this.progressDialog.dismiss();
                this.recreate();
                intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(intent);
                this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                this.finish();
            }
        }

    }

    /**
     * Applies the saved language, "en" when none is stored, to the base context before attaching,
     * so every resource lookup on this screen uses it.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        LocaleHelper.applyLanguage(newBase,
                Helpers.getStringPref(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en"));
        super.attachBaseContext(newBase);

        // applyOverrideConfiguration must run before the first getResources or getAssets call,
        // which is why it sits here.
        applyOverrideConfiguration(new Configuration());
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.setContentView(R.layout.fragment_select_language);
        // Must follow setContentView and come before any use of mToolbar, mAppBar or the other
        // bound fields.
        ButterKnife.bind(this);
        this.setSupportActionBar(this.mToolbar);
        try {
            // From API level 35 the content view handles the system bar insets itself: the app bar
            // is padded down by the top inset, and the insets are consumed so child views receive
            // none.
            if (android.os.Build.VERSION.SDK_INT >= 35) {
                AppBarLayout rootLayout = findViewById(R.id.app_bar);
                View contentView = findViewById(android.R.id.content);
                // Keeps the app bar below the system bars.
                contentView.setOnApplyWindowInsetsListener((v, insets) -> {
                    WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
                    Insets bars = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                    rootLayout.setPadding(0, bars.top, 0, 0);
                    return WindowInsetsCompat.CONSUMED.toWindowInsets();
                });
            }
        } catch (Exception e) {
            // If installing the listener fails, the failure is logged and the screen keeps its
            // default inset handling.
            e.printStackTrace();
        }
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        this.mToolbar.setNavigationOnClickListener(new BackNavigationClickListener(this, 7));
        this.sessionManager = new UserPreferences(this);
        Properties properties = new Properties();
        this.progressDialog = new Dialog(this);
        // 1 is Window.FEATURE_NO_TITLE; a window feature must be requested before setContentView
        // on the dialog.
        this.progressDialog.getWindow().requestFeature(1);
        this.progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        // Captured once here; later language changes do not update it while this instance lives.
        this.initialLanguage = this.sessionManager.getAppLanguage();
        if (this.sessionManager.isLoginWorkAccount()) {
            AppHelper.setStatusBarPurple(this);
            mAppBar.setBackgroundColor(this.getResources().getColor(R.color.colorLightPurple));
            mToolbar.setBackgroundColor(this.getResources().getColor(R.color.colorLightPurple));
        } else {
            AppHelper.setStatusBarBlue(this);
            mAppBar.setBackgroundColor(this.getResources().getColor(R.color.colorBlue));
            mToolbar.setBackgroundColor(this.getResources().getColor(R.color.colorBlue));
        }
        this.presenter = new ApiClient(this, this);
        String languageCapital = AppState.languageContents.languageCapital;
        // Server-provided title text wins; the bundled string is used only when languageContents
        // has none.
        this.mToolbarTitle.setText(languageCapital == null ? this.getString(R.string.language) : languageCapital);
        // Sorts AppState.masterLanguages in place before the adapter receives it.
        Collections.sort(AppState.masterLanguages, new androidx.recyclerview.widget.r(6));
        // 1 is the vertical orientation, and false keeps the items in top-to-bottom order.
        this.rvSelectLanguage.setLayoutManager(new LinearLayoutManager(this, 1, false));
        LanguageSelectAdapter adapter = new LanguageSelectAdapter(this, AppState.masterLanguages, this);
        adapter.setOnClickListener(this);
        this.rvSelectLanguage.setAdapter(adapter);
        this.deviceId = Settings.Secure.getString(this.getContentResolver(), "android_id");
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.sessionManager = new UserPreferences(this);
        String appLanguage = this.sessionManager.getAppLanguage();
        // Arabic gets the right-pointing arrow and every other code gets the left-pointing one.
        // The check is repeated on every resume, so a language stored elsewhere in the meantime is
        // reflected.
        if (appLanguage.equals("ar")) {
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        } else {
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        }
    }
}
