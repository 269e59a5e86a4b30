/*
 * Shows one cashback offer from Intent extras (logo, percentage text, description, end date, card
 * colour and button label). When the user is logged in, it also fetches the offer's HTML content
 * into a WebView that is built at the end of onCreate. The continue card opens the offer link in a
 * custom tab. For logged-in users it first sends a customer-click request and shows a progress
 * dialog, then waits for onResult to rewrite targetUrl before launching. The activity is given to
 * ApiClient as its ResultListener, so both requests report back through onResult, told apart by
 * their code string. The stored app language is applied in attachBaseContext, onCreate and
 * onResume.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.model.requestModel.CreateCustomerClickRequest;

import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.prefs.Helpers;
import locale.LocaleHelper;
import base.BaseActivity;
import com.bumptech.glide.request.RequestOptions;
import browser.CustomTabsBuilderHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Locale;

import travel.eskimo.esim.R;

public class CashBackDetail2Activity extends BaseActivity implements ResultListener {
    @BindView
    MaterialCardView cdMain;
    @BindView
    AppBarLayout mAppBar;
    @BindView
    Toolbar mToolBar;
    @BindView
    TextView toolbarTitle;
    @BindView
    ImageView mLogo;
    @BindView
    TextView mCashbackPercentage;
    @BindView
    TextView mDescription;
    @BindView
    TextView mEndDate;
    @BindView
    TextView txtContinue;
    @BindView
    MaterialCardView clContinue;
    @BindView
    LinearLayout llDynemic;
    /**
     * affiliateName starts empty so the button label can always be built; targetUrl stays null
     * until onClickContinue copies display_url into it, and onResult reads that value afterwards.
     */
    public String affiliateName = "", targetUrl;
    public ApiClient cashbackRepository;
    public Intent intent;
    /**
     * Holds the activity itself for the Context arguments passed in onCreate and onClickContinue.
     */
    public final CashBackDetail2Activity activity = this;
    public Dialog progressDialog;
    public UserPreferences session;
    public AppHelper clickEffect;
    public WebView webView;

    @Override
    public final void attachBaseContext(Context newBase) {
        // The stored language is read from newBase here because attachBaseContext runs before
        // onCreate; onCreate later replaces session with one built on the activity.
        session = new UserPreferences(newBase);
        String languageId = session.getAppLanguage();
        // The locale is set on newBase before super.attachBaseContext so the wrapped context
        // starts out with it.
        LocaleHelper.setLocale(newBase,languageId);
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Registered with Freshchat in onCreate and set back to null in onDestroy; the two calls
     * belong together.
     */
    public final MultiActivityCallback webviewListener = new MultiActivityCallback(this, 2);

    @Override
    public final void onResult(String errorCode, String text, boolean status) {
        // Dismissed first for any result code, because the click request shows the dialog before
        // it is enqueued.
        progressDialog.dismiss();
        if (errorCode.equals("create_cus_clicks")) {
            // On success with a click record, a lastURL from the response replaces the link
            // outright. Otherwise the click id is appended as aff_ext, joined with & when the URL
            // already has a query and with ? when it does not. For example, "shop/p?a=1" with id
            // "42" becomes "shop/p?a=1&aff_ext=42", and "shop/p" becomes "shop/p?aff_ext=42".
            if (status && AppState.customerClicks != null) {
                if(AppState.customerClicks.lastURL!=null){
                    targetUrl=AppState.customerClicks.lastURL;
                }
                else {
                    if (targetUrl.contains("?")) {
                        targetUrl = targetUrl.concat("&aff_ext=").concat(AppState.customerClicks.id);
                    } else {
                        targetUrl = targetUrl.concat("?aff_ext=").concat(AppState.customerClicks.id);
                    }
                }
            }
            // The link opens even when the request failed, in which case targetUrl is still the
            // plain display_url; the extra value 1 asks the custom tab to show the page title.
            CustomTabsBuilderHolder builder = new CustomTabsBuilderHolder();
            builder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            builder.build().launchUrl(this, Uri.parse(targetUrl));
        }
        // Loaded with a null base URL, so the page is rendered only from the HTML string in
        // AppState.affiliate.content.
        if (errorCode.equals("cashback_detail") && status) {
            webView.loadDataWithBaseURL(null, AppState.affiliate.content, "text/html", "UTF-8", null);
        }
    }

    @OnClick
    public void onClickContinue() {
        // Runs on every tap, before the display_url check.
        clickEffect.disableViewTemporarily(clContinue);
        if (intent.hasExtra("display_url")) {
            UserPreferences userPreferences =
                    new UserPreferences(activity);
            User currentUser = userPreferences.getUser();
            targetUrl = intent.getStringExtra("display_url");
            // The tracked path needs both a login and an affiliateID extra; otherwise the
            // untracked display_url opens straight away.
            if (userPreferences.isLoggedIn() && intent.hasExtra("affiliateID")) {
                // Register the click first; the link is opened from onResult
                progressDialog.show();
                // The token is sent as "bearer <token>", the same header form onCreate builds for
                // the detail request.
                String authorization = "bearer ".concat(currentUser.token);
                CreateCustomerClickRequest request = new CreateCustomerClickRequest(currentUser.userId,
                        intent.getIntExtra("affiliateID", 0), targetUrl);
                cashbackRepository.apiService.createCustomerClick(authorization, request)
                        .enqueue(new ApiResponseHandler(cashbackRepository, 22));
            } else {
                CustomTabsBuilderHolder builder = new CustomTabsBuilderHolder();
                builder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                builder.build().launchUrl(this, Uri.parse(targetUrl));
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_cash_back_detail2);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);

        try {
            // The insets listener is installed only on API 35 and above; any exception is printed,
            // and the screen carries on without the listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                View decorView = findViewById(android.R.id.content);

                decorView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBarLayout,6));
            }
        }
        catch (Exception error){
            error.printStackTrace();
        }

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        mToolBar.setNavigationOnClickListener(new FinishActivityClickListener(this, 7));

        Freshchat.getInstance(this).setWebviewListener(webviewListener);

        // Falls back to the bundled string resource when the downloaded language content has no
        // cashbackDetails entry.
        toolbarTitle.setText(AppState.languageContents.cashbackDetails==null ? getString(R.string.title_cashback_detail):AppState.languageContents.cashbackDetails);
        clickEffect = new AppHelper(this, 6);
        clickEffect.setLightStatusBarF2(this);
        intent = getIntent();
        // The activity serves ApiClient as both Context and ResultListener, which is how responses
        // reach onResult.
        cashbackRepository = new ApiClient(activity, this);
        session = new UserPreferences(this);

        progressDialog = new Dialog(activity);
        // The window feature must be requested before setContentView on the dialog, because a
        // window rejects requestFeature once content is set.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        // The detail request is sent under the same conditions as the tracked click: a display_url
        // extra, a login and an affiliateID extra. The app language id is sent along with it.
        if (intent.hasExtra("display_url")) {
            UserPreferences userPreferences =
                    new UserPreferences(activity);
            User currentUser = userPreferences.getUser();
            if (userPreferences.isLoggedIn() && intent.hasExtra("affiliateID")) {
                cashbackRepository.apiService.getCashback("bearer ".concat(currentUser.token),
                        intent.getIntExtra("affiliateID", 0), userPreferences.getAppLanguageId())
                        .enqueue(new ResponseCallback(cashbackRepository, 29));
            }
        }

        if (intent.hasExtra("affiliateLogo")) {
            String image = intent.getStringExtra("affiliateLogo");
            // Automatic disk caching becomes the default for this activity's Glide request manager
            // before the logo URL is loaded into mLogo.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            RequestManager glide = Glide.with(this);
            glide.applyDefaultRequestOptions(options);
            glide.load(image).into(mLogo);
        }
        if (intent.hasExtra("cashback_text")) {
            mCashbackPercentage.setText(intent.getStringExtra("cashback_text"));
        }
        // The description and end date are shown only when their extras are non-empty strings;
        // otherwise the views are set to GONE and take no space.
        if (intent.hasExtra("cashback_des") && intent.getStringExtra("cashback_des") != null
                && !intent.getStringExtra("cashback_des").equals("")) {
            mDescription.setVisibility(View.VISIBLE);
            mDescription.setText(intent.getStringExtra("cashback_des"));
        } else {
            mDescription.setVisibility(View.GONE);
        }

        if (intent.hasExtra("cashback_date") && intent.getStringExtra("cashback_date") != null
                && !intent.getStringExtra("cashback_date").equals("")) {
            mEndDate.setVisibility(View.VISIBLE);
            mEndDate.setText(intent.getStringExtra("cashback_date"));

        } else {
            mEndDate.setVisibility(View.GONE);
        }

        if (intent.hasExtra("package_name")) {
            if (intent.getStringExtra("package_name") != null && !intent.getStringExtra("package_name").equals("")) {
                intent.getStringExtra("partner_name");
            }
        }

        if (intent.hasExtra("affiliateName")) {
            if (intent.getStringExtra("affiliateName") != null && !intent.getStringExtra("affiliateName").equals("")) {
               affiliateName = intent.getStringExtra("affiliateName");
            }
        }

        if (intent.hasExtra("affiliateColor")) {
            if (intent.getStringExtra("affiliateColor") != null && !intent.getStringExtra("affiliateColor").equals("")) {
                String colorCode = intent.getStringExtra("affiliateColor");
                if (colorCode != null) {
                    // A colour without a leading # gets one, so "FF5722" becomes "#FF5722"; an
                    // unparseable value leaves the card colour unchanged because the exception is
                    // dropped.
                    try {
                        if (!colorCode.subSequence(0, 1).equals("#")) {
                            colorCode = "#" + colorCode;
                        }
                        cdMain.setCardBackgroundColor(Color.parseColor(colorCode));
                    } catch (Exception e) {

                    }

                }

            }
        }
        // The translated label has its "%@" placeholder replaced by the affiliate name. Without a
        // translation the English "Go to " plus the name is used, which is just "Go to " when no
        // affiliateName extra was given.
        txtContinue.setText(AppState.languageContents.cashbackCashbackDetailsGoToTitle!=null ? AppState.languageContents.cashbackCashbackDetailsGoToTitle.replace("%@",affiliateName) : "Go to ".concat(affiliateName));

        // The language code from the "hotspotAppUser" preferences (default "en") is pushed into
        // the activity's resources. onResume repeats this, so it is reapplied whenever the screen
        // comes back, for instance after the custom tab closes.
        SharedPreferences settings = getSharedPreferences("hotspotAppUser", MODE_PRIVATE);
        settings.edit();
        String language = settings.getString("app_language", "en");
        Locale locale = new Locale(language);
        Configuration configuration = Helpers.setLocaleConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        // The WebView is created in code and added to llDynemic with wrap_content height, so it
        // grows with its HTML. The transparent background lets the card show through, and
        // JavaScript is enabled for the loaded content.
        webView =new WebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        llDynemic.addView(webView);

    }
    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences settings = getSharedPreferences("hotspotAppUser", MODE_PRIVATE);
        settings.edit();
        String language = settings.getString("app_language", "en");
        Locale locale = new Locale(language);
        Configuration configuration = Helpers.setLocaleConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDestroy() {
        // Clears the listener registered in onCreate before the activity is torn down.
        Freshchat.getInstance(this).setWebviewListener(null);
        super.onDestroy();
    }
}
