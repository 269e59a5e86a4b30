/*
 * Shows the signed-in user's referral summary and a paged list of referrals, and lets the user
 * share an invite link. onCreate binds the views and sets localized labels. It then creates the
 * preferences, API client and progress dialog, clears AppState.referralDetail and requests page 1
 * through loadReferrals. onResult reads the shared AppState.referralDetail to fill the summary and
 * append rows to the list the adapter holds. Both invite buttons go through shareInvite, which
 * logs an analytics event and sends a text intent, and the pending section opens
 * PendingReferralActivity.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarex.travel.hotspot.adapter.ReferralAdapter;
import com.mirarex.travel.hotspot.model.User;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;

import analytics.Analytics;
import base.BaseActivity;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import locale.LocaleHelper;
import app.prefs.Helpers;

import travel.eskimo.esim.R;

public class MyReferralActivity extends BaseActivity implements ResultListener {
    public ReferralAdapter referralAdapter;
    /**
     * This list is replaced in onCreate before the adapter is built, and the adapter receives the
     * new list. Rows appended here in onResult therefore reach the adapter, but assigning a
     * different list later would leave the adapter showing the old one.
     */
    public ArrayList referrals = new ArrayList<>();

    @BindView
    ImageView imgPending;
    @BindView
    TextView lblCompleteReferrals;
    @BindView
    TextView lblEarnedData;
    @BindView
    TextView lblPending;
    @BindView
    AppBarLayout mAppBar;
    @BindView
    Toolbar mToolbar;
    @BindView
    TextView mToolbarTitle;
    @BindView
    ConstraintLayout noReferrals;
    @BindView
    LinearLayout pendingSection;
    @BindView
    View placeHolder;
    @BindView
    ConstraintLayout referralSection;
    @BindView
    RecyclerView rvReferrals;
    @BindView
    TextView txtCompleteReferrals;
    @BindView
    TextView txtEarnedData;
    @BindView
    TextView txtEmptySubTitle;
    @BindView
    TextView txtEmptyTitle;
    @BindView
    TextView txtInvite;
    @BindView
    TextView txtInvite2;
    @BindView
    TextView txtPendingCount;

    public Dialog progressDialog = null;
    public MyReferralActivity selfRef = null;
    /**
     * Pages are numbered from 1, and totalPages is overwritten from each non-empty response's
     * numOfPages.
     */
    public int pageNumber = 1;
    public int totalPages = 1;
    public UserPreferences sessionManager = null;
    public ApiClient referralRepository = null;
    /**
     * Cleared only in onResult, when a non-empty page arrives.
     */
    public boolean isLoading = false;
    public LinearLayoutManager layoutManager;

    public MyReferralActivity() {
        new ArrayList<>();
    }

    @OnClick
    public void ClickPendingReferrals() {
        startActivity(new Intent(this, (Class<?>) PendingReferralActivity.class));
        // Replaces the default transition with slide animations. This handler is reached only
        // while pendingSection is clickable, which onResult allows only for a positive pending
        // count.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @OnClick
    public void clickInvite() {
        shareInvite(this.sessionManager.getUserReferralCode());
    }

    @OnClick
    public void clickInvite2() {
        shareInvite(this.sessionManager.getUserReferralCode());
    }

    @Override
    public final void onResult(String str, String str2, boolean z2) {
        // progressDialog is created in onCreate. Any exception from dismissing it is printed and
        // ignored, so the result is still rendered.
        try {
            this.progressDialog.dismiss();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Only the my_referrals result is handled; for any other key nothing happens beyond
        // dismissing the dialog.
        if (str.equals("my_referrals")) {
            if (AppState.referralDetail != null) {
                this.txtCompleteReferrals.setText(String.valueOf(AppState.referralDetail.totalSuccess));
                this.txtEarnedData.setText(String.valueOf(AppState.referralDetail.totalDataEarned));
                // A null pending count shows as "0". For example, a count of 3 shows "3", shows
                // the pending icon and makes the section clickable, while null or 0 hides the icon
                // and disables clicks.
                this.txtPendingCount.setText(AppState.referralDetail.totalPendingReferral == null ? "0" : String.valueOf(AppState.referralDetail.totalPendingReferral));
                Integer num = AppState.referralDetail.totalPendingReferral;
                if (num == null || num.intValue() <= 0) {
                    this.imgPending.setVisibility(View.GONE);
                    this.pendingSection.setClickable(false);
                } else {
                    this.imgPending.setVisibility(View.VISIBLE);
                    this.pendingSection.setClickable(true);
                }
                try {
                    // Replaces the plain value set above with at most one decimal place followed
                    // by a space and the unit. DecimalFormat("0.#") turns 2.0 into "2" and 1.25
                    // into "1.2" (half-even rounding). If formatting or concat throws, the plain
                    // value stays.
                    String strFormat = new DecimalFormat("0.#").format(AppState.referralDetail.totalDataEarned);
                    this.txtEarnedData.setText(strFormat.concat(" ").concat(AppState.referralDetail.totalDataAmountUnit));
                } catch (Exception unused) {
                }
            }
            // A non-empty page is appended to the rows from earlier pages rather than replacing
            // them. The early return skips the empty-state check below.
            if (AppState.referralDetail != null && AppState.referralDetail.myReferralList != null && AppState.referralDetail.myReferralList.size() > 0) {
                this.referrals.addAll(AppState.referralDetail.myReferralList);
                this.totalPages = AppState.referralDetail.numOfPages;
                this.referralAdapter.notifyDataSetChanged();
                this.noReferrals.setVisibility(View.GONE);
                this.rvReferrals.setVisibility(View.VISIBLE);
                this.referralSection.setVisibility(View.VISIBLE);
                this.isLoading = false;
                return;
            }
            // The empty state appears only when no rows were loaded before, so an empty later page
            // keeps the rows already shown.
            if (this.referrals.isEmpty()) {
                this.noReferrals.setVisibility(View.VISIBLE);
                this.referralSection.setVisibility(View.GONE);
                this.rvReferrals.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The stored app_language (default "en") is applied to the incoming context before super
        // wraps it, so this activity's resources load in the chosen language.
        LocaleHelper.setLocale(context, Helpers.getPreferenceString(context, "hotspotAppUser", 0, "app_language", "en"));
        super.attachBaseContext(context);
        applyOverrideConfiguration(new Configuration());
    }

    public final void loadReferrals(int i2) {
        // Without a login, no request is made and the empty state is shown directly.
        if (this.sessionManager.isLoggedIn()) {
            User user = this.sessionManager.getUser();
            try {
                this.progressDialog.show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            ApiClient referralRepository = this.referralRepository;
            // The header value is built from "bearer " and the user's token. The request asks for
            // page i2 with 10 items per page.
            String authorization = ActivityUtils.concatStrings(referralRepository, "bearer ", user.token);
            // The call is enqueued asynchronously. This ApiClient was constructed with this
            // activity, which implements ResultListener.
            referralRepository.apiService.getMyReferrals(authorization, i2, 10).enqueue(new ResponseCallback(referralRepository, 4));
            return;
        }
        this.noReferrals.setVisibility(View.VISIBLE);
        this.rvReferrals.setVisibility(View.GONE);
        this.referralSection.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is portrait orientation.
        setRequestedOrientation(1);
        setContentView(R.layout.activity_my_referrals);
        // Must run before any view field is touched, because those fields are null until binding
        // fills them.
        ButterKnife.bind(this);
        setSupportActionBar(this.mToolbar);
        View viewFindViewById = findViewById(android.R.id.content);
        // The insets listener is installed only on API 35 and above.
        if (Build.VERSION.SDK_INT >= 35) {
            viewFindViewById.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener2(this, 7));
        }
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0.0f);
        this.mToolbar.setNavigationOnClickListener(new FinishActivityClickListener(this, 26));
        // Each label falls back to an English default when the matching text in
        // AppState.languageContents is null.
        this.mToolbarTitle.setText(AppState.languageContents.referralTitle == null ? "My Referrals" : AppState.languageContents.referralTitle);
        this.lblCompleteReferrals.setText(AppState.languageContents.referralSummaryInvited == null ? "Referrals" : AppState.languageContents.referralSummaryInvited);
        this.lblEarnedData.setText(AppState.languageContents.referralSummaryData == null ? "Data earned" : AppState.languageContents.referralSummaryData);
        this.lblPending.setText(AppState.languageContents.referralSummaryPending == null ? "Pending" : AppState.languageContents.referralSummaryPending);
        this.txtInvite2.setText(AppState.languageContents.referralButtonInviteNow == null ? "Invite now" : AppState.languageContents.referralButtonInviteNow);
        this.txtEmptyTitle.setText(AppState.languageContents.referralEmptyTitle == null ? "You haven’t referred anyone yet" : AppState.languageContents.referralEmptyTitle);
        this.txtEmptySubTitle.setText(AppState.languageContents.referralEmptyDescription == null ? "Did you know? For every friend referred, you both get 500MB (up to 15 GB of data)!" : AppState.languageContents.referralEmptyDescription);
        this.txtInvite.setText(AppState.languageContents.referralEmptyInviteButton == null ? "Invite now" : AppState.languageContents.referralEmptyInviteButton);
        new Properties();
        AppHelper.setLightStatusBar(this);
        this.selfRef = this;
        // sessionManager, referralRepository and progressDialog must all exist before
        // loadReferrals runs at the end of this method, because it uses all three.
        this.sessionManager = new UserPreferences(this);
        this.referralRepository = new ApiClient(this.selfRef, this);
        Dialog dialog = new Dialog(this);
        this.progressDialog = dialog;
        // Feature 1 is Window.FEATURE_NO_TITLE, requested before the dialog's content view is set.
        dialog.getWindow().requestFeature(1);
        this.progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        this.imgPending.setVisibility(View.GONE);
        // Binding attached a click listener, which makes the view clickable. This turns clicks off
        // until onResult sees a positive pending count.
        this.pendingSection.setClickable(false);
        // Clears the shared detail so onResult cannot render data left over from an earlier visit.
        AppState.referralDetail = null;
        this.referrals = new ArrayList<>();
        // Vertical orientation, not reversed.
        this.layoutManager = new LinearLayoutManager(this, 1, false);
        ReferralAdapter referralAdapter = new ReferralAdapter(R.layout.row_referral_history, this, this.referrals, this.sessionManager.getUser().userId, this.sessionManager.getAppLanguage());
        this.referralAdapter = referralAdapter;
        this.rvReferrals.setLayoutManager(this.layoutManager);
        this.rvReferrals.setAdapter(referralAdapter);
        // The first page is requested before the scroll listener is attached.
        loadReferrals(this.pageNumber);
        this.rvReferrals.addOnScrollListener(new androidx.recyclerview.widget.z_2(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        // Re-applies the stored language to this activity's resources on every resume, reading the
        // same preference as attachBaseContext.
        Locale locale = new Locale(sharedPreferences.getString("app_language", "en"));
        Configuration configuration = Helpers.setLocaleConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    public final void shareInvite(String str) {
        try {
            HashMap map = new HashMap<>();
            map.put("action_type", "invite_clicked");
            // A failure in analytics is printed and does not stop the share.
            Analytics.instance.capture("event_referral_page_action", null, map, null, null, null, new Date());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        String appLanguageIosCode = this.sessionManager.getAppLanguageIosCode();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        String str2 = "https://referral.example/".concat(appLanguageIosCode).concat("/").concat(str);
        String str3 = AppState.languageContents.inviteShareDesc;
        if (str3 == null) {
            str3 = "";
        }
        // first placeholder takes the invite link, any further ones the referral code
        String strReplace = str3.replaceFirst("%@", str2).replace("%@", str);
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", strReplace);
        // The chooser is shown with an empty title.
        startActivity(Intent.createChooser(intent, ""));
    }
}
