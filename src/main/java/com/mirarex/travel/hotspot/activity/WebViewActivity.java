/*
 * Shows the web page named by the "url" intent extra in a WebView built at runtime, under a
 * toolbar titled with the "title" extra. attachBaseContext, onCreate and onResume all apply the
 * language stored under "app_language" in the "hotspotAppUser" preferences, defaulting to "en",
 * and onResume also picks the back arrow to match it. onCreate wires the views bound through
 * WebViewActivity_ViewBinding, colours the bars by the "login_work_account" flag, then loads the
 * page. When the intent has a "from" extra, a second client adds a half-scale viewport and hides
 * the shimmer once the page finishes; otherwise the shimmer is hidden at once.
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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Locale;
import java.util.Objects;
import java.util.Properties;

import app.device.AppHelper;
import locale.LocaleHelper;
import app.prefs.Helpers;
import travel.eskimo.esim.R;

public class WebViewActivity extends base.BaseActivity {

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Parent for the WebView created in onCreate, which fills it with MATCH_PARENT in both
     * directions.
     */
    @BindView(R.id.li_web_view)
    LinearLayout llDynemic;
    /**
     * Loading placeholder; each branch at the end of onCreate hides it and reveals the WebView.
     */
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout container;

    /**
     * Passes the stored language, default "en", to LocaleHelper before the base context is
     * attached to this activity.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        String appLanguage = Helpers.getStringPref(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en");
        LocaleHelper.setLocale(newBase, appLanguage);
        super.attachBaseContext(newBase);
        // An empty Configuration changes no fields, and Android accepts this call only before the
        // first getResources or getAssets, so it has to come right after attaching.
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Order matters: ButterKnife.bind must follow setContentView so the IDs exist, and
     * setSupportActionBar needs the bound mToolBar before the action bar calls below.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);

        try {
            // Runs only on API 35 and above; any exception while installing the listener is
            // printed and the rest of setup continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                AppBarLayout layout = findViewById(R.id.app_bar);

                View rootView = findViewById(android.R.id.content);

                // Keep the app bar below the system bars
                rootView.setOnApplyWindowInsetsListener((v, insets) -> {
                    // The systemBars type merges the status and navigation bars, so in portrait
                    // top is normally the status bar height; a 24dp status bar pushes the app bar
                    // content down by 24dp.
                    android.graphics.Insets systemBars =
                            insets.getInsets(android.view.WindowInsets.Type.systemBars());
                    layout.setPadding(
                            0,
                            systemBars.top,
                            0,
                            0);
                    // The insets are returned unconsumed so the content view's children still
                    // receive them.
                    return insets;
                });
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }


        // The built-in title is off because mToolbarTitle shows the text, and the navigation icon
        // calls onBackPressed through the listener set just below.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        mToolBar.setNavigationOnClickListener(view -> onBackPressed());

        Properties properties = new Properties();

        String url = getIntent().getStringExtra("url");
        final String from = getIntent().getStringExtra("title");

        mToolbarTitle.setText(from);

        // Applies the same stored language directly to this activity's resources; onResume repeats
        // these steps.
        SharedPreferences sharedPreferences = getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Locale myLocale = new Locale(sharedPreferences.getString("app_language", "en"));
        Configuration config = Helpers.setLocaleConfiguration(myLocale);
        config.locale = myLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Work-account sessions get a purple status bar, app bar and toolbar; any other state,
        // including a missing key, gets blue.
        if (sharedPreferences.getBoolean("login_work_account", false)) {
            AppHelper.setStatusBarPurple(this);
            mAppBar.setBackgroundColor(getResources().getColor(R.color.colorLightPurple, getTheme()));
            mToolBar.setBackgroundColor(getResources().getColor(R.color.colorLightPurple, getTheme()));

        } else {
            AppHelper.setStatusBarBlue(this);
            mAppBar.setBackgroundColor(getResources().getColor(R.color.colorBlue, getTheme()));
            mToolBar.setBackgroundColor(getResources().getColor(R.color.colorBlue, getTheme()));
        }

// Create WebView dynamically
        WebView webView = new WebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
// Make it visually transparent
        webView.setBackgroundColor(0x00000000);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);

        webView.setVerticalScrollBarEnabled(false);
        llDynemic.addView(webView);

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // ViewportWebViewClient handles the page unless the "from" branch below replaces it with
        // its own client.
        webView.setWebViewClient(new ViewportWebViewClient(this, webView));

        webView.loadUrl(url);

        // Only the presence of "from" is checked, not its value. The client is swapped for one
        // that injects a viewport tag and hides the shimmer, and the URL is loaded again under it.
        if (getIntent() != null && getIntent().hasExtra("from")) {
               webView.setWebChromeClient(new WebChromeClient() {
               });
               try {
                   webView.setWebViewClient(new WebViewClient() {
                       @Override
                       public void onPageFinished(WebView view, String url) {
                           // Builds a meta tag with a fixed 0.5 initial and maximum scale and user
                           // zoom off, and appends it to the first head element of the loaded
                           // page.
                           String js = "var meta = document.createElement('meta');" +
                                   "meta.name = 'viewport';" +
                                   "meta.content = 'width=device-width, initial-scale=0.5, maximum-scale=0.5, user-scalable=no';" +
                                   "document.getElementsByTagName('head')[0].appendChild(meta);";
                           // The null callback discards the script's result.
                           view.evaluateJavascript(js, null);
                           super.onPageFinished(view, url);

                           container.stopShimmer();
                           container.setVisibility(View.GONE); // Hide shimmer after load
                           webView.setVisibility(View.VISIBLE); // Show WebView
                       }
                   });
               }catch (Exception e)
               {
                   // If creating or setting the client throws, a plain WebViewClient is used, with
                   // no viewport script and no shimmer handling.
                   webView.setWebViewClient(new WebViewClient());
               }

               // Zoom is turned off for both gestures and on-screen controls, in line with
               // user-scalable=no in the injected tag.
               webView.getSettings().setJavaScriptEnabled(true);
               webView.getSettings().setDomStorageEnabled(true);
               webView.getSettings().setBuiltInZoomControls(false);
               webView.getSettings().setDisplayZoomControls(false);
               webView.getSettings().setSupportZoom(false);

               webView.loadUrl(url);
        }else
        {
               // Without "from" the placeholder is removed right away, before the page has
               // finished loading.
               container.stopShimmer();
               container.setVisibility(View.GONE);
               webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on every return to the activity, so a language changed elsewhere is applied again here.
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
        // "ar" selects ic_right_arrow_white, while "en" or any other value keeps ic_back_white;
        // requireNonNull throws if no support action bar is set.
        if (sharedPreferences.getString("app_language", "en").equals("ar")) {
            Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        } else {
            Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_back_white);
        }
    }

}
