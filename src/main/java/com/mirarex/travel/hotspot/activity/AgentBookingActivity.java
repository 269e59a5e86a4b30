/*
 * Shows an affiliate booking page in a WebView behind a loading card. onCreate binds views, styles
 * the toolbar and status bar, and reads the logo, URL and cashback text from the launch intent.
 * For a logged-in user with an affiliateID extra, it appends the user id to the URL and posts a
 * customer-click request. The reply reaches onResult, which reveals the page two seconds later.
 * Because the URL is loaded in the same onCreate pass, the page loads while still hidden behind
 * the progress card.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.model.requestModel.CreateCustomerClickRequest;
import com.wang.avi.AVLoadingIndicatorView;

import base.BaseActivity;
import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import decor.DecorViewWrapper;
import com.bumptech.glide.request.RequestOptions;
import locale.LocaleHelper;
import app.prefs.Helpers;
import windowinsets.Api26WindowController;
import windowinsets.Api30WindowController;
import windowinsets.Api35WindowController;
import windowinsets.LegacyWindowController;
import travel.eskimo.esim.R;

public class AgentBookingActivity extends BaseActivity implements ResultListener {

    public String displayUrl;

    public Intent launchIntent;

    public ApiClient apiClient;

    public UserPreferences userPreferences;

    /**
     * Kept as an explicit Context for ApiClient and UserPreferences.
     */
    public final AgentBookingActivity activity = this;

    @BindView
    ImageView imgLogo;

    @BindView
    TextView mCashback;

    @BindView
    Toolbar mToolbar;

    @BindView
    TextView mToolbarTitle;

    @BindView
    AVLoadingIndicatorView progress_search;

    @BindView
    MaterialCardView progress_view;

    @BindView
    WebView webView;

    @Override
    public final void attachBaseContext(Context context) {
        // Applies the language stored under app_language before super runs, so the base context is
        // built with that locale. When nothing is stored, it uses en.
        LocaleHelper.applyLocale(context, Helpers.getStringPref(context, "hotspotAppUser", 0, "app_language", "en"));
        super.attachBaseContext(context);
        // Android only accepts an override configuration before resources are first used, so this
        // has to happen here rather than in onCreate.
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onResult(String requestType, String message, boolean success) {
        // This is the only place in the class that makes the web view visible, and only for the
        // create_cus_clicks type. The success and message arguments are not read, so the page is
        // revealed whether the request succeeded or failed.
        if (requestType.equals("create_cus_clicks")) {
            // Reveal the page once the click has been registered
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Runs 2000 ms after the result, on the main looper, because views may only change
                // on the UI thread.
                progress_search.c();
                progress_view.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }, 2000L);
        }
    }

    @OnClick
    public void onClickContinue() {
        // overridePendingTransition must follow startActivity, because it applies to the
        // transition that was just started.
        startActivity(new Intent(getApplicationContext(), (Class<?>) CashBackDetail2Activity.class));
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is the portrait orientation constant.
        setRequestedOrientation(1);
        setContentView(R.layout.activity_agent_booking);
        // Fills the @BindView fields, so every view access below must come after this call.
        ButterKnife.bind(this);
        setSupportActionBar(this.mToolbar);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            AppBarLayout appBarLayout = findViewById(R.id.app_bar);
            // On API 35 and above, the window insets are handled by a listener given the app bar.
            findViewById(android.R.id.content).setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBarLayout, 3));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        this.mToolbar.setNavigationOnClickListener(new FinishActivityClickListener(this, 4));
        this.apiClient = new ApiClient(this.activity, this);
        // The page starts hidden, and the progress card covers it until onResult runs.
        this.webView.setVisibility(View.GONE);
        if (sdkInt < 35) {
            Window window = getWindow();
            // Integer.MIN_VALUE is the flag that lets the window draw the system bar background,
            // and setStatusBarColor has no effect without it.
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(Color.parseColor("#5EBDFF"));
        } else {
            try {
                Window window2 = getWindow();
                View decorView = window2.getDecorView();
                DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 35) {
                    Api35WindowController baseWindowController = new Api35WindowController(window2, decorViewWrapper);
                    // Passing false asks the controller not to apply light status bar styling.
                    baseWindowController.setLightStatusBars(false);
                } else if (sdk >= 30) {
                    Api30WindowController baseWindowController2 = new Api30WindowController(window2, decorViewWrapper);
                    baseWindowController2.setLightStatusBars(false);
                } else if (sdk >= 26) {
                    Api26WindowController baseWindowController3 = new Api26WindowController(window2, decorViewWrapper);
                    baseWindowController3.setLightStatusBars(false);
                } else {
                    LegacyWindowController baseWindowController4 = new LegacyWindowController(window2, decorViewWrapper);
                    baseWindowController4.setLightStatusBars(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.launchIntent = getIntent();
        this.mToolbarTitle.setText(R.string.title_app_name);
        if (this.launchIntent.hasExtra("affiliateLogo")) {
            String stringExtra = this.launchIntent.getStringExtra("affiliateLogo");
            RequestOptions imageRequestOptions = new RequestOptions();
            // The request manager is tied to this activity, so the logo load follows the
            // activity's lifecycle.
            com.bumptech.glide.RequestManager requests = com.bumptech.glide.Glide.get(this).getRequestManagerRetriever().get(this);
            requests.setDefaultRequestOptions(imageRequestOptions);
            requests.load(stringExtra).into(this.imgLogo);
        }
        if (this.launchIntent.hasExtra("display_url")) {
            // Without this extra, displayUrl stays null, and the concat calls below and loadUrl
            // depend on it being set.
            this.displayUrl = this.launchIntent.getStringExtra("display_url");
        }
        if (this.launchIntent.hasExtra("cashback_text")) {
            this.mCashback.setText(this.launchIntent.getStringExtra("cashback_text"));
        }
        this.userPreferences = new UserPreferences(this.activity);
        User user = this.userPreferences.getUser();
        if (this.userPreferences.isLoggedIn() && this.launchIntent.hasExtra("affiliateID")) {
            // The suffix starts with an ampersand, so the URL is expected to already carry a
            // query. For example, a URL ending in ?id=5 with user 42 becomes ?id=5&aff_ext=42.
            this.displayUrl = this.displayUrl.concat("&aff_ext=").concat(user.userId);
            ApiClient apiClient = this.apiClient;
            // The stored token is sent with a bearer prefix as the authorization value.
            String token = "bearer ".concat(user.token);
            String userId = user.userId;
            // If the extra is not an int, 0 is sent as the affiliate id.
            int intExtra = this.launchIntent.getIntExtra("affiliateID", 0);
            String url = this.displayUrl;
            CreateCustomerClickRequest request = new CreateCustomerClickRequest(userId, intExtra, url);
            // The call is queued asynchronously, and its outcome comes back to this activity
            // through onResult.
            apiClient.service.createCustomerClick(token, request).enqueue(new ApiResponseHandler(apiClient, 22));
        }
        // Show the loading indicator after a short delay
        AVLoadingIndicatorView aVLoadingIndicatorView = this.progress_search;
        aVLoadingIndicatorView.a = -1L;
        aVLoadingIndicatorView.d = false;
        aVLoadingIndicatorView.removeCallbacks(aVLoadingIndicatorView.e);
        if (!aVLoadingIndicatorView.c) {
            aVLoadingIndicatorView.postDelayed(aVLoadingIndicatorView.f, 500L);
            aVLoadingIndicatorView.c = true;
        }
        // JavaScript is enabled so the affiliate page can run its scripts.
        this.webView.getSettings().setJavaScriptEnabled(true);
        // 2 is OVER_SCROLL_NEVER, which removes the overscroll glow at the page edges.
        this.webView.setOverScrollMode(2);
        this.webView.setWebViewClient(new WebViewClientHandler(this, 1));
        // The URL loaded here includes the aff_ext suffix when it was appended above.
        this.webView.loadUrl(this.displayUrl);
        System.out.println("LOADINURL====".concat(this.displayUrl));
    }
}
