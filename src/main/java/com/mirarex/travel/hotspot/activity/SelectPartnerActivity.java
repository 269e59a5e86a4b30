/*
 * Loads the user's affiliate partners and returns the one the user taps to the calling activity.
 * onCreate binds the views, sets up the toolbar with a close icon, shows the progress dialog and
 * queues the affiliate request with the stored token and language id. When the "all_affiliate"
 * result arrives, the dialog is dismissed; on success the list is built from
 * AppState.affiliatePartners, with this activity as the adapter's listener. A "partner" tap sends
 * that entry's name, id and booking identifier back with RESULT_OK and closes the screen with a
 * slide-down animation.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarex.travel.hotspot.adapter.PartnerSelectAdapter;
import com.mirarex.travel.hotspot.model.AffiliatePartner;
import com.mirarex.travel.hotspot.model.User;

import java.util.Properties;

import base.BaseActivity;
import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import app.device.AppHelper;
import locale.LocaleHelper;
import app.prefs.Helpers;
import travel.eskimo.esim.R;

public class SelectPartnerActivity extends BaseActivity implements ResultListener2, ResultListener {
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_partner)
    RecyclerView rvPartner;

    /**
     * Same object as this; it is passed where a Context or an activity is expected.
     */
    public final SelectPartnerActivity thisActivity = this;

    public UserPreferences sessionManager;

    public ApiClient presenter;

    public Dialog progressDialog;

    /**
     * Read once in onCreate; its token authorizes the affiliate request.
     */
    public User user;


    @Override
    public final void attachBaseContext(Context newBase) {
        LocaleHelper.applyLanguage(newBase,
                Helpers.getStringPref(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en"));
        super.attachBaseContext(newBase);

        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Position indexes AppState.affiliatePartners, whose entries are read as AffiliatePartner. The id
     * and booking identifier are sent as strings, so the caller must read them with
     * getStringExtra.
     */
    @Override
    public final void onResult(int position, String requestCode) {
        // Any other request code leaves the screen open.
        if (!requestCode.equals("partner")) return;
        Intent intent = new Intent();
        intent.putExtra("partner_name", ((AffiliatePartner) AppState.affiliatePartners.get(position)).name);
        intent.putExtra("partner_id", String.valueOf(((AffiliatePartner) AppState.affiliatePartners.get(position)).id));
        intent.putExtra("partner_identifier_booking", String.valueOf(((AffiliatePartner) AppState.affiliatePartners.get(position)).identifierBooking));
        // setResult comes before finish so the caller receives these extras with RESULT_OK.
        this.setResult(Activity.RESULT_OK, intent);
        this.overridePendingTransition(R.anim.stay, R.anim.slide_down);
        this.finish();
    }


    @Override
    public final void onResult(String url, String msg, boolean requestCode) {
        // Matched case-insensitively, and other results are ignored. The dialog is dismissed
        // whether or not the request succeeded; on failure no adapter is set, so the list stays
        // empty.
        if (url.equalsIgnoreCase("all_affiliate")) {
            progressDialog.dismiss();
            if (requestCode) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
                this.rvPartner.setLayoutManager(layoutManager);
                // The adapter and the tap handler both read AppState.affiliatePartners, so
                // positions match only while that list is unchanged between display and tap.
                PartnerSelectAdapter adapter = new PartnerSelectAdapter(this, AppState.affiliatePartners, this);
                adapter.setOnClickListener(this);
                this.rvPartner.setAdapter(adapter);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_select_partner);
        ButterKnife.bind(this);
        this.setSupportActionBar(this.mToolBar);
        this.toolbarTitle.setText(R.string.txt_select_partner);
        String selectPartnerCapital = AppState.languageContents.selectPartnerCapital;
        // Replaces the text set just above, so the bundled string shows only when languageContents
        // has no selectPartnerCapital.
        this.toolbarTitle.setText(selectPartnerCapital == null ? this.getString(R.string.txt_select_partner)
                : selectPartnerCapital);
        try {
            // The padding is applied only from API level 35; older versions keep the default inset
            // handling.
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
            e.printStackTrace();
        }
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.getSupportActionBar().setElevation(0.0F);
        this.mToolBar.setNavigationOnClickListener(new BackNavigationClickListener(this, 8));
        this.sessionManager = new UserPreferences(this.thisActivity);
        this.user = this.sessionManager.getUser();
        this.presenter = new ApiClient(this.thisActivity, this);

        Properties properties = new Properties();
        AppHelper.setStatusBarBlue(this);
        this.progressDialog = new Dialog(this);
        // The feature must be requested before setContentView on the dialog.
        this.progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        // Shown before the request is queued and dismissed by the "all_affiliate" handler.
        progressDialog.show();
        ApiClient client = this.presenter;
        String token = this.user.token;
        String languageId = this.sessionManager.getAppLanguageId();
        // Example: the token "abc" is sent as "bearer abc", with a lower-case scheme, together
        // with the stored language id.
        client.apiService.getAffiliate("bearer " + token, languageId).enqueue(new ApiResponseCallback(client, 17));
    }
}
