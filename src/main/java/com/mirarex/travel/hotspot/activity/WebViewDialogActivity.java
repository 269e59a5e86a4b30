/*
 * Shows the page named by the "url" extra in a WebView built at runtime, under a toolbar with a
 * close icon, keeping the WebView hidden behind a running shimmer until a page finishes loading.
 * The language comes from "app_language" in the "hotspotAppUser" preferences and is applied in
 * attachBaseContext, onCreate and each onResume. onCreate configures the WebView and its single
 * client before calling loadUrl, because that client's onPageFinished is what reveals the page.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Locale;
import java.util.Properties;

import app.device.AppHelper;
import locale.LocaleHelper;
import app.prefs.Helpers;
import travel.eskimo.esim.R;

public class WebViewDialogActivity extends AppCompatActivity {

    public static final int ZERO_VALUE = 0;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.li_web_view)
    LinearLayout llDynamic;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout container;
    /**
     * Assigned in onCreate; null until then.
     */
    public WebView webView;

    /**
     * Same locale setup as WebViewActivity; applyOverrideConfiguration has to precede any
     * getResources call.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        String appLanguage = Helpers.getStringPref(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en");
        LocaleHelper.setLocale(newBase, appLanguage);
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_web_view_dialog);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        try {
            // Only from API 35; an exception while installing the listener is printed and setup
            // continues without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

                View rootView = findViewById(android.R.id.content);

                // Pads the page above the navigation bar and the app bar below the status bar.
                rootView.setOnApplyWindowInsetsListener(new WebViewInsetsListener(this));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }


        // The close icon takes the place of a back arrow and, through the listener below, calls
        // onBackPressed.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black_2);

        }
        mToolBar.setNavigationOnClickListener(view -> onBackPressed());

        Properties properties = new Properties();
        AppHelper.setLightStatusBar(WebViewDialogActivity.this);
        SharedPreferences sharedPreferences = getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Applies the stored language to this activity's resources; onResume repeats the same
        // steps.
        Locale myLocale = new Locale(sharedPreferences.getString("app_language", "en"));
        Configuration config = Helpers.setLocaleConfiguration(myLocale);
        config.locale = myLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Create WebView dynamically
        webView = new WebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // Make it visually transparent
        webView.setBackgroundColor(0x00000000);
        llDynamic.addView(webView);

        // File and content URLs stay blocked, and with zoom support and controls off the page
        // cannot be pinched.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webView.setWebChromeClient(new WebChromeClient() {

        });
        // onPageFinished can fire again on later navigations; hiding the shimmer and showing the
        // WebView are harmless to repeat.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {


                container.stopShimmer();
                container.setVisibility(View.GONE); // Hide shimmer after load
                webView.setVisibility(View.VISIBLE); // Show WebView
            }
        });

        String URL = getIntent().getStringExtra("url");
        final String from = getIntent().getStringExtra("title");
        mToolbarTitle.setText(from);

        // The WebView is hidden and the shimmer started before loadUrl, so the reveal in
        // onPageFinished comes after them.
        container.startShimmer();
        webView.setVisibility(View.GONE); // Hidden until page loads

        // With no "url" extra nothing is loaded, so the shimmer keeps running and the WebView
        // stays hidden.
        if (URL != null) {
            webView.loadUrl(URL);
        }

    }


    /**
     * Applies the stored language again each time the activity comes back to the foreground; the
     * close icon is left unchanged.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Locale myLocale = new Locale(sharedPreferences.getString("app_language", "en"));
        Configuration config = Helpers.setLocaleConfiguration(myLocale);
        config.locale = myLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }


}
