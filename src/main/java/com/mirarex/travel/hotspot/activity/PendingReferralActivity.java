/*
 * Shows the current user's pending referral rewards in a vertical list that loads in pages.
 * onCreate sets up the toolbar, the localised texts and a progress dialog, builds the adapter over
 * the referrals list, shows the dialog and requests page 1, then adds a scroll listener.
 * loadReferrals sends an authorised request for 10 items of one page. The reply comes back through
 * onResult, which takes the parsed page from AppState.pendingReferral rather than from the JSON
 * string, appends it and records the page count. The paging fields are public so that other code
 * can read and change them.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.mirarex.travel.hotspot.adapter.PendingReferralAdapter;
import com.mirarex.travel.hotspot.model.PendingReferral;

import java.util.Locale;
import java.util.Properties;

import travel.eskimo.esim.R;

public class PendingReferralActivity extends base.BaseActivity implements app.core2.ResultListener
{
    @butterknife.BindView(R.id.rv_referrals)
    androidx.recyclerview.widget.RecyclerView rvReferrals;
    @butterknife.BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar mToolbar;
    @butterknife.BindView(R.id.app_bar)
    com.google.android.material.appbar.AppBarLayout mAppBar;
    @butterknife.BindView(R.id.toolbar_title)
    android.widget.TextView mToolbarTitle;
    @butterknife.BindView(R.id.txt_detail)
    android.widget.TextView txtDetail;
    @butterknife.BindView(R.id.android15statusBarPlaceHolder)
    android.view.View placeHolder;
    public Dialog progressDialog;
    public androidx.recyclerview.widget.LinearLayoutManager layoutManager;
    public app.core2.UserPreferences sessionManager;
    public PendingReferralActivity activity;
    public PendingReferralAdapter adapter;
    /**
     * Page numbers start at 1, and onCreate requests this value for the first load.
     */
    public int currentPage = 1;
    /**
     * Replaced by numOfPages from each non-empty response.
     */
    public int totalPages = 1;
    /**
     * onResult resets this to false after a non-empty page; no code in this class sets it to true.
     */
    public boolean isLoading = false;
    /**
     * onCreate gives this list a new instance before building the adapter with it, and onResult
     * appends to it before notifying that adapter.
     */
    public java.util.ArrayList<PendingReferral> referrals = new java.util.ArrayList<>();
    public app.core2.ApiClient referralRepository;

    public PendingReferralActivity()
    {
        new java.util.ArrayList<>();
    }

    /**
     * The language saved under "app_language" in the "hotspotAppUser" preferences (default "en")
     * is applied to the incoming context before it is attached, and an empty override
     * configuration is then applied.
     */
    @Override
    public final void attachBaseContext(android.content.Context base)
    {
        locale.LocaleHelper.applyLanguage(base, app.prefs.Helpers.getStringPref(base, "hotspotAppUser", android.content.Context.MODE_PRIVATE, "app_language", "en"));
        super.attachBaseContext(base);
        applyOverrideConfiguration(new android.content.res.Configuration());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_pending_referrals);
        // Binding must follow setContentView, because the bound views exist only once the layout
        // is inflated.
        butterknife.ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        // Android 15 inset handling
        android.view.View contentView = findViewById(android.R.id.content);
        // The insets listener is added only on API 35 and above; older versions keep the default
        // inset handling.
        if (android.os.Build.VERSION.SDK_INT >= 35)
        {
            contentView.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener2(this, 9));
        }

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0.0F);
        mToolbar.setNavigationOnClickListener(new FinishActivityClickListener(this, 28));

        // Set localised strings
        mToolbarTitle.setText(app.core2.AppState.languageContents.referralPendingTitle != null
                ? app.core2.AppState.languageContents.referralPendingTitle : "Pending Rewards");
        // The description falls back to empty text when missing, while the title falls back to a
        // fixed English string.
        txtDetail.setText(app.core2.AppState.languageContents.referralPendingDescription != null
                ? app.core2.AppState.languageContents.referralPendingDescription : "");

        new Properties();
        app.device.AppHelper.setLightStatusBar(this);
        activity = this;
        sessionManager = new app.core2.UserPreferences(this);
        // The activity is passed as the ResultListener, so replies to requests made through this
        // client arrive in onResult.
        referralRepository = new app.core2.ApiClient(activity, this);
        progressDialog = new Dialog(this);
        // A window feature must be requested before the dialog's content view is set.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        // Any referral detail left in shared state from earlier is cleared when this screen is
        // created.
        app.core2.AppState.referralDetail = null;
        referrals = new java.util.ArrayList<>();
        layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(
                this, androidx.recyclerview.widget.RecyclerView.VERTICAL, false);
        // The adapter reads the user id and app language from sessionManager once, at creation.
        adapter = new PendingReferralAdapter(R.layout.row_pending_referral, this, referrals,
                sessionManager.getUser().userId, sessionManager.getAppLanguage());
        rvReferrals.setLayoutManager(layoutManager);
        rvReferrals.setAdapter(adapter);

        // A failure to show the dialog is only logged, and loading still goes ahead.
        try { progressDialog.show(); } catch (Exception e) { e.printStackTrace(); }
        loadReferrals(currentPage);

        rvReferrals.addOnScrollListener(new androidx.recyclerview.widget.z_2(this, 5));
    }

    /**
     * When logged in, sends "bearer " plus the user's token with the given page and a page size of
     * 10, and the reply is handled asynchronously. When not logged in, it dismisses the dialog and
     * hides the list, and no onResult call follows.
     */
    public final void loadReferrals(int loadPage)
    {
        if (sessionManager.isLoggedIn())
        {
            com.mirarex.travel.hotspot.model.User user = sessionManager.getUser();
            app.core2.ApiClient client = referralRepository;
            String authorization = ViewUtils.concatStrings(client, "bearer ", user.token);
            client.apiService.getPendingReferrals(authorization, loadPage, 10)
                    .enqueue(new app.core2.ApiResponseHandler(client, 4));
        }
        else
        {
            try { progressDialog.dismiss(); } catch (Exception e) { e.printStackTrace(); }
            rvReferrals.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResult(String responseType, String jsonResponse, boolean status)
    {
        // The dialog is dismissed for every response type before the type is checked.
        try { progressDialog.dismiss(); } catch (Exception e) { e.printStackTrace(); }

        // jsonResponse and status are not read; the page data comes from AppState.pendingReferral.
        if (responseType.equals("pending_referrals"))
        {
            // Example: page 1 returns 10 rows with numOfPages 3, so referrals holds 10 items and
            // totalPages becomes 3. If a later page is empty, the branch is skipped and the list
            // stays visible because referrals is not empty.
            if (app.core2.AppState.pendingReferral != null
                    && app.core2.AppState.pendingReferral.pendingReferralList != null
                    && app.core2.AppState.pendingReferral.pendingReferralList.size() > 0)
            {
                referrals.addAll(app.core2.AppState.pendingReferral.pendingReferralList);
                totalPages = app.core2.AppState.pendingReferral.numOfPages;
                adapter.notifyDataSetChanged();
                rvReferrals.setVisibility(View.VISIBLE);
                isLoading = false;
            }
            else if (referrals.isEmpty())
            {
                rvReferrals.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The saved language is applied again to the resources on each resume, so a language changed
     * elsewhere shows once this screen returns.
     */
    @Override
    public final void onResume()
    {
        super.onResume();
        SharedPreferences settings = getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        settings.edit();
        String langStr = settings.getString("app_language", "en");
        Locale locale = new Locale(langStr);
        // The locale is set both through the helper and directly on config.locale before resources
        // are updated.
        Configuration config = app.prefs.Helpers.setLocaleConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }
}
