/*
 * Displays a two-pane screen: a list of active partners fetched from the server, and a fixed
 * explanation of how cashback works. Two cards act as tabs that swap which pane is visible.
 * onCreate sets the theme, layout, bindings, localized labels and starting pane, then shows a
 * blocking progress dialog and asks ApiClient for active partners, with this activity as the
 * listener. onResult closes the dialog and, for the "active_partners" reply, fills the list from
 * shared AppState. The language stored under "app_language" in the "hotspotAppUser" preferences is
 * applied when the base context is attached and again on every resume.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.adapter.CatAgencyAdapter;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import locale.LocaleHelper;
import app.prefs.Helpers;

import java.util.Locale;
import java.util.Properties;

import travel.eskimo.esim.R;

/**
 * Shows the cashback partners and explains how cashback works.
 * */
public class CategoryDetailViewActivity extends AppCompatActivity implements ResultListener {

    /**
     * Alias for this activity, handed to UserPreferences, ApiClient, the layout manager and the
     * adapter.
     */
    public final CategoryDetailViewActivity self = this;

    @BindView(R.id.rv_cat_list)
    RecyclerView rvCatList;

    @BindView(R.id.main_layout)
    ConstraintLayout mainLayout;

    @BindView(R.id.btn_how_it_work)
    MaterialCardView btnHowItWork;

    @BindView(R.id.title)
    TextView txtTitle;

    @BindView(R.id.textView9)
    TextView textView9;

    @BindView(R.id.textView10)
    TextView textView10;

    @BindView(R.id.textView15)
    TextView textView15;

    @BindView(R.id.textView14)
    TextView textView14;

    @BindView(R.id.textView17)
    TextView textView17;

    @BindView(R.id.textView16)
    TextView textView16;

    @BindView(R.id.textView20)
    TextView textView20;

    @BindView(R.id.textView22)
    TextView textView22;

    @BindView(R.id.textView23)
    TextView textView23;

    @BindView(R.id.btn_explore)
    MaterialCardView btnExplore;

    @BindView(R.id.txt_explore)
    TextView txtExplore;

    @BindView(R.id.txt_how_it_work)
    TextView txtHowItWork;

    @BindView(R.id.cn_how_cashback_work)
    ConstraintLayout cnHowCashbackWork;

    @BindView(R.id.img_back)
    ImageView imgBack;


    /**
     * Created in onCreate, so it is null before that, and closed in onResult.
     */
    public Dialog progressDialog;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The stored language (default "en") is set on the incoming context before super keeps it,
        // so this activity's resources resolve in that language.
        LocaleHelper.setLocale(newBase, Helpers.getPreferenceString(newBase, "hotspotAppUser", 0, "app_language", "en"));
        super.attachBaseContext(newBase);
        // Must come after super and before any resource is read, because Android rejects
        // applyOverrideConfiguration once resources have been fetched.
        applyOverrideConfiguration(new Configuration());

    }


    @OnClick(R.id.img_back)
    public void clickBack() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }


    @OnClick(R.id.btn_explore)
    public void clickExplore() {
        // Selects the Explore tab: its card turns white with blue text, the other card turns grey
        // with grey text, and only the partner list stays in the layout. clickHowItWork is the
        // mirror image, so the two methods must change together.
        btnExplore.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        btnHowItWork.setCardBackgroundColor(getResources().getColor(R.color.colorGrayF2, getTheme()));
        txtExplore.setTextColor(getResources().getColor(R.color.colorBlue05, getTheme()));
        txtHowItWork.setTextColor(getResources().getColor(R.color.colorGray97, getTheme()));
        rvCatList.setVisibility(View.VISIBLE);
        cnHowCashbackWork.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_how_it_work)
    public void clickHowItWork() {
        btnHowItWork.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        btnExplore.setCardBackgroundColor(getResources().getColor(R.color.colorGrayF2, getTheme()));
        txtHowItWork.setTextColor(getResources().getColor(R.color.colorBlue05, getTheme()));
        txtExplore.setTextColor(getResources().getColor(R.color.colorGray97, getTheme()));
        cnHowCashbackWork.setVisibility(View.VISIBLE);
        rvCatList.setVisibility(View.GONE);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The theme must be set before super.onCreate and setContentView, or the layout inflates
        // with the manifest theme.
        setTheme(R.style.AppThemeWhite);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_category_detail_view);
        // Below API 35 the layout is drawn behind a transparent status bar. The second
        // setSystemUiVisibility call replaces the flags set by the first.
        if (Build.VERSION.SDK_INT < 35) {
            // make full transparent statusBar
            Window w = getWindow();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            w.setStatusBarColor(Color.TRANSPARENT);
        }
        // Needs the content view set above, because it fills every @BindView field and click
        // handler. None of them may be touched before this line.
        ButterKnife.bind(this);
        progressDialog = new Dialog(this);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        // Back and outside touches cannot close the dialog, so it stays up until onResult runs.
        progressDialog.setCancelable(false);
        Intent intent = getIntent();
        UserPreferences preferences = new UserPreferences(self);
        ApiClient apiClient = new ApiClient(self, this);
        // Each label uses the server text from AppState.languageContents and falls back to the
        // bundled string only when that text is null. An empty string is shown as it is.
        txtTitle.setText(AppState.languageContents.howItWorkTitle == null ? getString(R.string.book_your_travel_amp_nget_cashback) : AppState.languageContents.howItWorkTitle);
        textView9.setText(AppState.languageContents.homeGuide1 == null ? getString(R.string.search_your_travel_partner) : AppState.languageContents.homeGuide1);
        textView10.setText(AppState.languageContents.homeGuideDesc1 == null ? getString(R.string.select_partner_des) : AppState.languageContents.homeGuideDesc1);
        textView15.setText(AppState.languageContents.cashbacTitle2 == null ? getString(R.string.book_and_save_money) : AppState.languageContents.cashbacTitle2);
        textView14.setText(AppState.languageContents.homeGuideDesc2 == null ? getString(R.string.book_save_mony_des) : AppState.languageContents.homeGuideDesc2);
        textView17.setText(AppState.languageContents.cashbacTitle3 == null ? getString(R.string.get_your_savings_in_cashback) : AppState.languageContents.cashbacTitle3);
        textView16.setText(AppState.languageContents.cashbacDecs3 == null ? getString(R.string.direct_credit_des) : AppState.languageContents.cashbacDecs3);
        textView20.setText(AppState.languageContents.homeActivityDesc == null ? getString(R.string.trip_or_activity) : AppState.languageContents.homeActivityDesc);
        textView22.setText(AppState.languageContents.cashbacDecs5 == null ? getString(R.string.minimum_of_s_25) : AppState.languageContents.cashbacDecs5);
        textView23.setText(AppState.languageContents.homeTip == null ? getString(R.string.cachback_text) : AppState.languageContents.homeTip);
        txtExplore.setText(AppState.languageContents.homeExploreCapitalized == null ? getString(R.string.txt_explore) : AppState.languageContents.homeExploreCapitalized);
        txtHowItWork.setText(AppState.languageContents.homeHowItWorksCapitalized == null ? getString(R.string.how_it_works) : AppState.languageContents.homeHowItWorksCapitalized);
        ResourcesCompat.getFont(this, R.font.inter_regular);
        ResourcesCompat.getFont(this, R.font.inter_semi_bold);

        // Any intent with a "request_from" extra, whatever its value, opens on the How it works
        // pane. All other intents open on Explore.
        if (intent != null && intent.hasExtra("request_from")) {
            clickHowItWork();
        }else{
            clickExplore();
        }

        // Logged-out users send an empty token. Logged-in users send "Bearer " plus the stored
        // token, so token "abc" becomes "Bearer abc".
        String token = "";
        if (preferences.isLoggedIn()) {
            token = "Bearer " + preferences.getUser().token;
        }
        progressDialog.show();
        apiClient.getActivePartners(preferences.getAppLanguageId(), token);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The language is read again on every resume, so a change made on another screen applies
        // here when the user comes back.
        SharedPreferences pref = getSharedPreferences("hotspotAppUser", MODE_PRIVATE);
        SharedPreferences.Editor e = pref.edit();
        Locale locale = new Locale(pref.getString("app_language", "en"));
        locale.setDefault(locale);
        // Create a new configuration object
        Properties properties = new Properties();
        Configuration config = new Configuration();
        config.locale = locale;
        // Update the configuration of the resources
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // Only "ar" turns the back arrow 180 degrees for right-to-left reading. Every other code
        // resets it to 0, which matters when the language is switched back.
        if(pref.getString("app_language", "en").equals("ar")){
            imgBack.setRotation(180);
        }else{
            imgBack.setRotation(0);
        }
    }

    @Override
    public final void onResult(String desc, String status, boolean b) {
        try {
            // The dialog is closed for every callback, whatever its desc or status. A null desc
            // then throws at the check and is caught below.
            progressDialog.dismiss();
            if (desc.equals("active_partners")) {
                // Orientation 1 is vertical. Each "active_partners" reply builds a new manager and
                // adapter, which replace any earlier ones.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(self, 1, false);
                rvCatList.setLayoutManager(linearLayoutManager);
                linearLayoutManager.setAutoMeasureEnabled(true);
                // Rows come from AppState.activePartnersCopy, not from the result arguments.
                CatAgencyAdapter catAgencyAdapter = new CatAgencyAdapter(self, AppState.activePartnersCopy, self);

                rvCatList.setAdapter(catAgencyAdapter);
            }
        } catch (Exception e) {
            // Any failure while handling a result is printed and swallowed, so the callback cannot
            // crash the activity.
            e.printStackTrace();
        }
    }
}
