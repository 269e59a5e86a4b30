/*
 * Shows one data plan's detail screen from the extras of the launching intent, and drives the buy
 * or gift-code redeem flow from it. onCreate reads the extras, fills localized texts, builds the
 * category's description WebView and then calls bindPlanDetails to fill and color the plan card.
 * The buy and redeem taps branch on eSIM support and login state: they open LoginActivity, show
 * the incompatible-device sheet, or start a maintenance request through ApiClient. ApiClient
 * reports back through onResult, which dispatches on the request-code string to open the order
 * screen, post the redeem request, or show success, error and maintenance sheets. The toolbar menu
 * offers support chat and sharing of the plan link.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.euicc.EuiccManager;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import analytics.AnalyticsEvents;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.model.DataPackages;
import com.mirarex.travel.hotspot.model.User;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import base.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.content.ContextCompat;
import core.ApiCallback;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.EditorActionListener2;
import app.core2.UserPreferences;
import decor.DecorViewWrapper;
import launcher.ActivityLauncher;
import analytics.Analytics;
import app.device.AppHelper;
import windowinsets.Api26WindowController;
import windowinsets.Api30WindowController;
import windowinsets.Api35WindowController;
import windowinsets.LegacyWindowController;
import windowinsets.BaseWindowController;

import travel.eskimo.esim.R;

/**
 * Implements ResultListener and passes itself to the ApiClient built in onCreate, so that request
 * outcomes arrive in onResult.
 */
public class NewBuyDataPlanActivity extends BaseActivity implements ResultListener {

    public static final int REQUEST_CODE = 0;

    /**
     * Progress dialog built in onCreate; shown before each network request and dismissed at the
     * top of onResult.
     */
    public Dialog loadingDialog;
    /**
     * Recreated in applyOverrideConfiguration, onCreate and onResume; the most recent instance is
     * the one in use.
     */
    public UserPreferences userPreferences;
    public ApiClient apiClient;
    /**
     * Bearer header for authenticated calls, rebuilt from the stored user's token in onCreate and
     * again in onResume, so a token stored while LoginActivity was on top is used after returning.
     */
    public String authHeader;
    public User user;
    public AppHelper appHelper;
    /**
     * The device's ANDROID_ID; sent as udid in the redeem request and used to derive that
     * request's token.
     */
    public String deviceId;
    /**
     * Created in onCreate with a theme chosen by account type, and dismissed in onDestroy if it is
     * still showing.
     */
    public Dialog promptDialog;
    /**
     * Alias for this, used as the Context inside anonymous listeners, where a bare this would mean
     * the listener object.
     */
    public final NewBuyDataPlanActivity self = this;
    /**
     * Registered while the activity object is constructed, before onCreate; the tap handlers use
     * it to launch LoginActivity with a result handler.
     */
    public final ActivityLauncher activityLauncher = ActivityLauncher.register(this);
    /**
     * Handed to Freshchat in onCreate as its webview listener.
     */
    public final MultiActivityCallback webviewListener = new MultiActivityCallback(this, 14);

    /**
     * True when the screen was opened to redeem a gift code rather than buy; it switches the
     * titles, the button labels and the chat menu item.
     */
    public Boolean giftCard = false;
    /**
     * Gift code to redeem; sent in the redeem request body and compared with the stored referral
     * code once the result arrives.
     */
    public String giftCode;
    /**
     * The '#'-prefixed font color from the intent, set in bindPlanDetails; onCreateOptionsMenu
     * tints the chat icon with it and falls back to white when it is null or cannot be parsed.
     */
    public String fontColor;
    /**
     * The launching intent; the coverage row tap also retargets this same object at another
     * activity.
     */
    public Intent planIntent;
    /**
     * Result of EuiccManager.isEnabled on Android P and later; stays false on older versions and
     * when the lookup throws. It decides whether the buy and redeem taps may go on toward
     * checkout.
     */
    public boolean isEsimEnabled;
    /**
     * Category extra; 'OnCruise' and 'InFlight' select the alternate description section, anything
     * else the standard one.
     */
    public String dataPlanCategory = "";
    /**
     * Tier extra; 'Unlimited' selects the unlimited mascot and the value is copied into the
     * ordered DataPackages entry.
     */
    public String dataPlanTier = "";
    /**
     * Package name and id are copied from the intent only when the buy maintenance check passes,
     * for the add-to-cart analytics event.
     */
    public String packageName = "";
    /**
     * Filter type re-read from the intent when a gift code result arrives, and logged as text with
     * the gift code event.
     */
    public Integer filterType = 0;
    public String packageId = "";
    /**
     * Guarantee HTML from the intent; forwarded to YourOrderActivity only when it is non-empty.
     */
    public String guaranteeText = "";

    /**
     * Options menu kept by onCreateOptionsMenu; null until the framework has created the menu.
     */
    public Menu optionsMenu;
    /**
     * ButterKnife fills these bound views in onCreate; they stay null until ButterKnife.bind has
     * run.
     */
    @BindView(R.id.toolBar)
    Toolbar mToolBar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.card_view)
    MaterialCardView dataPlanView;
    @BindView(R.id.parent_card_view)
    ShadowLayout dataPlanMainView;

    @BindView(R.id.data_only)
    TextView dataOnly;
    @BindView(R.id.lb_data_plan)
    TextView lbDataPlan;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_gb)
    TextView txtGb;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.esim_type)
    TextView esimType;
    @BindView(R.id.txt_gb_amount)
    TextView txtGbAmount;
    @BindView(R.id.img_global)
    ImageView imgGlobal;
    @BindView(R.id.btn_buy)
    Button btnBuy;

    @BindView(R.id.buy_now)
    ConstraintLayout beforeSignNew;

    @BindView(R.id.btnBuyNow)
    Button btnBuyNow;

    /**
     * Tapping this container runs onClickBuy; btnBuy inside it shows the price with the buy-now
     * text.
     */
    @BindView(R.id.after_signin)
    ConstraintLayout afterSignin;

    /**
     * Tapping this container opens the supported-devices list.
     */
    @BindView(R.id.before_sign)
    ConstraintLayout beforeSign;

    @BindView(R.id.btnRedeem)
    Button btnRedeem;

    @BindView(R.id.txt_validity)
    TextView txtValidity;
    @BindView(R.id.lb_validity)
    TextView lbValidity;
    @BindView(R.id.standard)
    ConstraintLayout standard;
    @BindView(R.id.otherPlans)
    ConstraintLayout otherPlans;
    @BindView(R.id.li_standard_web_view)
    LinearLayout liStandardWebView;
    @BindView(R.id.li_other_web_view)
    LinearLayout liOtherWebView;
    @BindView(R.id.gift_title)
    TextView giftTitle;

    @BindView(R.id.giftContentFor1)
    TextView giftContentFor1;
    @BindView(R.id.giftContentFor2)
    TextView giftContentFor2;
    @BindView(R.id.giftContentFor3)
    TextView giftContentFor3;
    @BindView(R.id.bottomBtns)
    ShadowLayout bottomBtns;

    @BindView(R.id.txt_additional_info)
    LinearLayout txtAdditionalInfo;

    @BindView(R.id.txt_eskimo_guarantee)
    LinearLayout txtEskimoGuarantee;

    @BindView(R.id.countrySection)
    ConstraintLayout countrySection;

    @BindView(R.id.txt_countries)
    TextView txtCountries;

    @BindView(R.id.dataSection)
    LinearLayout dataSection;

    @BindView(R.id.btn_check_device)
    Button btn_check_device;

    @BindView(R.id.btn_check_1)
    Button btnCheck1;

    @BindView(R.id.btn_check_2)
    Button btnCheck2;

    @BindView(R.id.lb_specialFeature)
    TextView lbSpecialFeature;
    @BindView(R.id.txt_dataTransfer)
    TextView txtDataTransfer;
    @BindView(R.id.txt_dataRollover)
    TextView txtDatRollover;
    @BindView(R.id.lb_coverage)
    TextView lbCoverage;
    @BindView(R.id.img_mascot)
    ImageView imgMascot;
    @BindView(R.id.info_icon)
    ImageView infoIcon;
    @BindView(R.id.img_data_plan)
    ImageView imgDataPlan;
    @BindView(R.id.img_data_plan_1)
    ImageView imgDataPlan1;
    @BindView(R.id.liRestrictedPayment)
    LinearLayout liRestrictedPayment;
    /**
     * Plan card background that takes the theme color in bindPlanDetails.
     */
    @BindView(R.id.card_parent)
    LinearLayout cardsParent;


    /**
     * Buy tap on the signed-in container. Without eSIM support a guest is sent to LoginActivity
     * and a logged-in user sees the incompatible-device sheet; with eSIM support the loading
     * dialog appears, the maintenance request starts and the flow resumes in onResult.
     */
    @OnClick(R.id.after_signin)
    public void onClickBuy() {
        // Blocks repeated taps on the buy button while the flow starts.
        appHelper.disableButtonTemporarily(btnBuy);
        if (!isEsimEnabled) {
            if (!userPreferences.isLoggedIn()) {
                Intent in = new Intent(NewBuyDataPlanActivity.this, LoginActivity.class);
                // next_activity is read by LoginActivity after sign-in; the same value is used by
                // the buy, sign-up and redeem taps on this screen.
                in.putExtra("next_activity", "newDataPlanWithPopup");
                // resolveActivity returns null when nothing can handle the intent; the launch and
                // its transition are then skipped and the tap has no visible effect.
                if (in.resolveActivity(getPackageManager()) != null) {
                    activityLauncher.launch(in, new NewBuyDataPlanResultHandler(this, 1));
                    overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                }
            } else {
                showIncompatibleDeviceDialog();
            }
        } else {
            // Shown only when hidden; onResult dismisses it as its first step.
            if (!loadingDialog.isShowing())
                loadingDialog.show();
            apiClient.getSingtelMaintenance(getString(R.string.maintenanceMsg2));
        }
    }

    /**
     * Opens the supported-devices list with a slide-up transition.
     */
    @OnClick(R.id.before_sign)
    public void onClickCheck() {
        startActivity(new Intent(NewBuyDataPlanActivity.this, SupportedDevicesActivity.class));
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    @OnClick(R.id.btn_check_1)
    public void onClickCheck_1() {
        onClickCheck();
    }

    /**
     * Same branches as onClickBuy, for the buy-now button, differing only in the screen transition
     * and in the handler passed to the launcher.
     */
    @OnClick(R.id.beforeSignParent)
    public void onClickSignUp() {
        appHelper.disableButtonTemporarily(btnBuyNow);
        if (!isEsimEnabled) {
            if (!userPreferences.isLoggedIn()) {
                Intent in = new Intent(self, LoginActivity.class);
                in.putExtra("next_activity", "newDataPlanWithPopup");
                if (in.resolveActivity(getPackageManager()) != null) {
                    activityLauncher.launch(in, new NewBuyDataPlanResultHandler(this, 2));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            } else {
                showIncompatibleDeviceDialog();
            }
        } else {
            if (!loadingDialog.isShowing())
                loadingDialog.show();
            apiClient.getSingtelMaintenance(getString(R.string.maintenanceMsg2));
        }
    }

    /**
     * Fills an empty locale list with the language stored in UserPreferences, so for example 'ar'
     * selects Arabic resources; a configuration that already carries locales passes through
     * unchanged.
     */
    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if(overrideConfiguration.getLocales().isEmpty()){
            // Built from self here because this runs from attachBaseContext, before onCreate
            // creates the field's usual instance.
            userPreferences = new UserPreferences(self);
            Locale locale = new Locale(userPreferences.getAppLanguage());
            overrideConfiguration.setLocale(locale);
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Passes a fresh Configuration, whose locale list is empty, so applyOverrideConfiguration
     * takes its branch that sets the stored app language. ContextThemeWrapper accepts an override
     * configuration only before resources are first read, which is why this runs right after the
     * base context is attached.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration config = new Configuration();
        applyOverrideConfiguration(config);

    }

    /**
     * Builds the screen in a set order: layout and ButterKnife binding, toolbar and insets,
     * helpers and the user's token, intent extras, localized texts, the category's description
     * WebView, plan images, and finally bindPlanDetails for the card.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks this screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_new_buy_data_plan);
        // Must follow setContentView, because binding looks up the @BindView ids in the inflated
        // layout.
        ButterKnife.bind(this);

        // getSupportActionBar below returns this toolbar's action bar, so the toolbar must be set
        // first.
        setSupportActionBar(mToolBar);

        try {
            // On API 35 and later the app bar's top padding follows the system bars' top inset,
            // which keeps the toolbar below the status bar when content is laid out edge to edge;
            // left, right and bottom padding keep their values.
            if (Build.VERSION.SDK_INT >= 35) {
                AppBarLayout appBar = findViewById(R.id.app_bar);
                View contentView = findViewById(android.R.id.content);

                contentView.setOnApplyWindowInsetsListener((v, insets) -> {
                    Insets systemBarInsets = insets.getInsets(WindowInsets.Type.systemBars());

                    appBar.setPadding(
                            appBar.getPaddingLeft(),
                            systemBarInsets.top,
                            appBar.getPaddingRight(),
                            appBar.getPaddingBottom()
                    );
                    // Returns the insets unconsumed so child views still receive them.
                    return insets;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        toolbarTitle.setText(R.string.title_buy_data_plan);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);//show back button
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        // Default tint; bindPlanDetails replaces it when the intent carries a theme color.
        mToolBar.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBlue000)));
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Freshchat.getInstance(this).setWebviewListener(webviewListener);
        userPreferences = new UserPreferences(this);
        user = userPreferences.getUser();
        apiClient = new ApiClient(this, this);
        // The literal 'bearer ' plus the stored token; onResume rebuilds it the same way.
        authHeader = "bearer " + user.token;
        loadingDialog = new Dialog(this);
        // requestFeature must precede setContentView on the dialog's window, which rejects the
        // feature request afterwards.
        loadingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.hotspot_progress_dialog);
        appHelper = new AppHelper(this, 6);
        // On Android O and later Settings.Secure scopes ANDROID_ID per app signing key and user.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        planIntent = getIntent();
        // Screen-view logging is wrapped so an analytics failure cannot stop the screen from being
        // built.
        try {
            Analytics.instance.screen("plan_detail_page", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // EuiccManager is available from Android P; below that isEsimEnabled keeps its false
            // default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                EuiccManager mgr = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
                isEsimEnabled = mgr.isEnabled();
            }
        } catch (Exception e) {
            isEsimEnabled = false;
        }
        // Each extra is read only when present, so missing ones keep the field defaults: false,
        // empty strings, or null for giftCode.
        if (planIntent.hasExtra("gift_card"))
            giftCard = planIntent.getBooleanExtra("gift_card", false);
        if (planIntent.hasExtra("guarantee_text")) {
            // Kept for onResult, which forwards it to the order screen.
            guaranteeText = planIntent.getStringExtra("guarantee_text");
        }
        if (planIntent.hasExtra("gift_code"))
            giftCode = planIntent.getStringExtra("gift_code");
        if (planIntent.hasExtra("data_plan_category"))
            dataPlanCategory = planIntent.getStringExtra("data_plan_category");
        if (planIntent.hasExtra("data_plan_tier"))
            dataPlanTier = planIntent.getStringExtra("data_plan_tier");

        // Server-provided text in AppState.languageContents takes priority throughout this class;
        // each null entry falls back to a bundled string resource or a fixed literal.
        String checkCompatibilityDevice = AppState.languageContents.checkDeviceCompatibility != null ? AppState.languageContents.checkDeviceCompatibility : getString(R.string.check_device_compatibility);

        // Both check-device buttons share one label.
        btn_check_device.setText(checkCompatibilityDevice);
        btnCheck1.setText(checkCompatibilityDevice);

        String buyNow = AppState.languageContents.buyDataPlanBuyNow != null ? AppState.languageContents.buyDataPlanBuyNow : getString(R.string.buy_now);

        btnBuyNow.setText(buyNow);

        String specialFeature = AppState.languageContents.checkoutContentFour != null ? AppState.languageContents.checkoutContentFour : "";
        lbSpecialFeature.setText(specialFeature);

        // Both feature lines start hidden; bindPlanDetails shows them from the special_feature
        // extra.
        txtDataTransfer.setVisibility(View.GONE);
        txtDatRollover.setVisibility(View.GONE);

        // Gift redemption hides the other-plans section and relabels the toolbar, the redeem
        // button and the three install steps for redeeming.
        if (giftCard) {
            otherPlans.setVisibility(View.GONE);
            String redeemNow = AppState.languageContents.redeemNow != null ? AppState.languageContents.redeemNow : getString(R.string.redeem_now);
            btnRedeem.setText(redeemNow);

            String title = AppState.languageContents.redeemButtonHowToInstalEsim != null ? AppState.languageContents.redeemButtonHowToInstalEsim : getString(R.string.how_to_connect_your_esim);
            giftTitle.setText(title);

            String subHead2 = AppState.languageContents.redeemInstallEsim2 != null ? AppState.languageContents.redeemInstallEsim2 : getString(R.string.redeem_data_plan);
            giftContentFor2.setText(subHead2);

            String subHead1 = AppState.languageContents.redeemInstallEsim1 != null ? AppState.languageContents.redeemInstallEsim1 : getString(R.string.compatibility_it_must_support_esim);
            giftContentFor1.setText(subHead1);

            String subHead3 = AppState.languageContents.redeemInstallEsim3 != null ? AppState.languageContents.redeemInstallEsim3 : getString(R.string.selected_data_plan_des_3);
            giftContentFor3.setText(subHead3);

            String yourEsim = AppState.languageContents.redeemDataPlan != null ? AppState.languageContents.redeemDataPlan : getString(R.string.title_redeem_data_plan);
            toolbarTitle.setText(yourEsim);

            // Normally null at this point because the framework creates the options menu after
            // onCreate; onCreateOptionsMenu then applies the same gift_card rule itself.
            if (optionsMenu != null) {

                MenuItem item = optionsMenu.findItem(R.id.chat);
                item.setVisible(false);
                item.setEnabled(false);
            }

        } else {

            // Buying reuses btnRedeem with the buy-now label; its handler onReddem decides what
            // happens on tap.
            String orderNow = AppState.languageContents.buyDataPlanBuyNow != null ? AppState.languageContents.buyDataPlanBuyNow : getString(R.string.buy_now);
            btnRedeem.setText(orderNow);

            String title = AppState.languageContents.buyDataPlan != null ? AppState.languageContents.buyDataPlan : getString(R.string.title_buy_data_plan);
            toolbarTitle.setText(title);

            // The category picks one of three description layouts: OnCruise and InFlight put their
            // HTML into the other-plans container and hide the standard section, while anything
            // else, including an empty category, uses the standard section.
            if (dataPlanCategory != null && dataPlanCategory.equals("OnCruise")) {
                otherPlans.setVisibility(View.VISIBLE);
                standard.setVisibility(View.GONE);
                // Each layout builds its own WebView with UTF-8 text, JavaScript enabled and a
                // transparent background so the section color shows through.
                WebView wv = new WebView(self);
                WebSettings webSettings = wv.getSettings();
                webSettings.setDefaultTextEncodingName("UTF-8");
                webSettings.setJavaScriptEnabled(true);
                wv.loadUrl("javascript:document.documentElement.lang='null';");
                wv.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                wv.setBackgroundColor(Color.TRANSPARENT);
                // When the description text is null the WebView is still added, but stays empty.
                if (AppState.languageContents.dataPlansOncruiseDesc != null) {
                    String st = "<html><body>" + AppState.languageContents.dataPlansOncruiseDesc + "</body></html>";
                    wv.loadDataWithBaseURL(null, st, "text/html", "UTF-8", null);
                }
                liOtherWebView.addView(wv);
            } else if (dataPlanCategory != null && dataPlanCategory.equals("InFlight")) {
                otherPlans.setVisibility(View.VISIBLE);
                standard.setVisibility(View.GONE);
                WebView wv = new WebView(self);
                WebSettings webSettings = wv.getSettings();
                webSettings.setDefaultTextEncodingName("UTF-8");
                webSettings.setJavaScriptEnabled(true);
                wv.loadUrl("javascript:document.documentElement.lang='null';");
                wv.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                wv.setBackgroundColor(Color.TRANSPARENT);

                if (AppState.languageContents.dataPlansInflightDesc != null) {
                    String st = "<html><body>" + AppState.languageContents.dataPlansInflightDesc + "</body></html>";
                    wv.loadDataWithBaseURL(null, st, "text/html", "UTF-8", null);
                }
                liOtherWebView.addView(wv);
            } else {
                standard.setVisibility(View.VISIBLE);
                otherPlans.setVisibility(View.GONE);
                WebView wv = new WebView(self);
                WebSettings webSettings = wv.getSettings();
                webSettings.setDefaultTextEncodingName("UTF-8");
                webSettings.setJavaScriptEnabled(true);
                wv.loadUrl("javascript:document.documentElement.lang='null';");
                wv.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                wv.setBackgroundColor(Color.TRANSPARENT);
                if (AppState.languageContents.dataPlansStandardDesc != null) {

                    // the country count becomes clickable through the "country" JavaScript interface
                    String country = "<span onclick='country.onclick(this.value)'>" + AppState.languageContents.buyDataPlan60countries + "</span>";
                    String description = AppState.languageContents.dataPlansStandardDesc;

                    // Every occurrence of the country-count phrase is wrapped in the span; a
                    // description without the phrase loads unchanged. The phrase must be non-null
                    // whenever the description is set, since String.replace throws on a null
                    // target.
                    description = description.replace(AppState.languageContents.buyDataPlan60countries, country);

                    description = "<html><body>" + description + "</body></html>";

                    wv.loadData(description, "text/html", "UTF-8");
                }
                try {
                    // Exposes NewBuyDataPlanJsInterface to the page under the name 'country',
                    // which is the object the span's onclick calls.
                    wv.addJavascriptInterface(new NewBuyDataPlanJsInterface(this), "country");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                liStandardWebView.addView(wv);
            }
            if (optionsMenu != null) {
                MenuItem item = optionsMenu.findItem(R.id.chat);
                item.setVisible(true);
                item.setEnabled(true);
            }


        }

        // ImageName comes in two forms. When idGiftPlan is present and false it holds a drawable
        // resource id as decimal text; otherwise it is treated as a Glide source. The default of
        // true means a missing idGiftPlan takes the Glide path.
        if (getIntent().hasExtra("ImageName")) {

            if (getIntent().hasExtra("idGiftPlan") && !getIntent().getBooleanExtra("idGiftPlan", true)) {

                try {
                    // Both images get the same drawable; a non-numeric value makes parseInt throw,
                    // the error is logged and both images keep their layout defaults.
                    imgDataPlan1.setImageDrawable(getResources().getDrawable(Integer.parseInt(getIntent().getStringExtra("ImageName")), getTheme()));
                    imgDataPlan.setImageDrawable(getResources().getDrawable(Integer.parseInt(getIntent().getStringExtra("ImageName")), getTheme()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                // DATA stores the original fetched source on disk, so reopening the plan can reuse
                // it instead of fetching it again.
                RequestOptions pictureConfig = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA);

                // imgDataPlan and imgDataPlan1 receive the same image through two separate loads.
                Glide.with(self)
                        .applyDefaultRequestOptions(pictureConfig)
                        .load(getIntent().getStringExtra("ImageName"))
                        .into(imgDataPlan);

                Glide.with(self)
                        .applyDefaultRequestOptions(pictureConfig)
                        .load(getIntent().getStringExtra("ImageName"))
                        .into(imgDataPlan1);
            }

        }

        // Work accounts get the worker dialog style, every other account the standard one.
        if (userPreferences.isLoginWorkAccount()) {
            promptDialog = new Dialog(self, R.style.Promt_Dialog_worker);
        } else {
            promptDialog = new Dialog(self, R.style.Promt_Dialog);
        }

        // Runs after planIntent, userPreferences and the extras above are set, since it reads all
        // of them.
        bindPlanDetails();

        countrySection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
                // setClass retargets planIntent, which is this activity's own intent, at the plan's
                // coverage list. All plan extras go along unchanged, and later getIntent() reads
                // still see the same extras.
                planIntent.setClass(self, SupportedCountriesActivity.class);
                startActivity(planIntent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
            }
        });

    }

    /**
     * Fills the plan card from planIntent: labels and validity, the restricted-payment note,
     * guarantee and additional info, theme and font colors, feature lines, data amount and mascot,
     * price, coverage text and layout direction. Most blocks are wrapped separately so one bad
     * extra leaves the others applied; the amount, price and coverage steps are not wrapped and
     * need their extras present.
     */
    public final void bindPlanDetails() {
        try {
            String network = AppState.languageContents.checkoutContentFirst != null ? AppState.languageContents.checkoutContentFirst : "NETWORK";
            lbCoverage.setText(network);
            String planType = AppState.languageContents.checkoutContentThird != null ? AppState.languageContents.checkoutContentThird : "PLAN TYPE";
            lbDataPlan.setText(planType);
            String validity = AppState.languageContents.checkoutContentSecond != null ? AppState.languageContents.checkoutContentSecond : "VALIDITY";
            lbValidity.setText(validity);
            // Missing extras fall back to fixed English text: '2 YEARS' for validity and 'DATA
            // ONLY' for the plan type.
            txtValidity.setText(planIntent.hasExtra("data_plan_validity") ? planIntent.getStringExtra("data_plan_validity") : "2 YEARS");
            dataOnly.setText(planIntent.hasExtra("singtel_plan_type") ? planIntent.getStringExtra("singtel_plan_type") : "DATA ONLY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Logged-in users follow the server flag showRestrictedNote, with missing userDetails
            // treated as false; guests are matched by the device time zone instead.
            if (userPreferences.isLoggedIn()) {
                if (AppState.userDetails == null || !AppState.userDetails.showRestrictedNote) {
                    liRestrictedPayment.setVisibility(View.GONE);
                } else {
                    liRestrictedPayment.setVisibility(View.VISIBLE);
                    addRestrictedPaymentNote();
                }
            } else {
                try {
                    String city = "";
                    // The city is the second part of the time zone ID, lowercased. 'Europe/Moscow'
                    // gives 'moscow' and shows the note; 'America/New_York' gives 'new_york' and
                    // hides it; a one-part ID such as 'UTC' leaves the city empty, which hides it;
                    // 'America/Argentina/Buenos_Aires' yields the middle part 'argentina'.
                    String[] tz = TimeZone.getDefault().getID().split("/");
                    if (tz.length >= 2) {
                        city = tz[1].toLowerCase(Locale.US);
                    }

                    // guests in these Russian time zones see the restricted online payment note
                    switch (city) {
                        case "vladivostok":
                        case "saratov":
                        case "sakhalin":
                        case "volgograd":
                        case "kaliningrad":
                        case "krasnoyarsk":
                        case "srednekolymsk":
                        case "magadan":
                        case "kirov":
                        case "chita":
                        case "yekaterinburg":
                        case "omsk":
                        case "barnaul":
                        case "irkutsk":
                        case "samara":
                        case "novosibirsk":
                        case "moscow":
                        case "anadyr":
                        case "kamchatka":
                            liRestrictedPayment.setVisibility(View.VISIBLE);
                            addRestrictedPaymentNote();
                            break;
                        default:
                            liRestrictedPayment.setVisibility(View.GONE);
                            break;
                    }

                } catch (Exception e) {
                    // Any failure while reading the time zone hides the note.
                    e.printStackTrace();
                    liRestrictedPayment.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Empty text makes addGuaranteeText and addAdditionalInfo hide their containers
            // instead of adding a WebView.
            String gText = planIntent.hasExtra("guarantee_text") ? planIntent.getStringExtra("guarantee_text") : "";

            addGuaranteeText(gText);
            gText = planIntent.hasExtra("additional_text") ? planIntent.getStringExtra("additional_text") : "";
            addAdditionalInfo(gText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing color extra returns null and its block is skipped, leaving the layout's
        // colors.
        String themeColor = planIntent.getStringExtra("data_plan_theme_color");
        String fonColor = planIntent.getStringExtra("data_plan_font_color");
        String fontColor1 = planIntent.getStringExtra("data_plan_font_color1");

        if (themeColor != null) {
            try {
                // Adds a missing '#', so 'FF6600' becomes '#FF6600' for Color.parseColor. An empty
                // value makes substring throw and an unparsable one makes parseColor throw; in
                // both cases nothing is recolored, because the first parse comes before the first
                // change.
                if (!themeColor.substring(0, 1).equals("#")) {
                    themeColor = "#" + themeColor;
                }
                cardsParent.setBackgroundColor(Color.parseColor(themeColor));
                mToolBar.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(themeColor)));
                mAppBar.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(themeColor)));
                try {
                    if (Build.VERSION.SDK_INT < 35) {
                        //Sets the status bar color below API 35
                        Window window = getWindow();
                        // setStatusBarColor only takes effect while this flag is set on the
                        // window.
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.parseColor(themeColor));
                    } else {
                        //API 35+: status bar appearance through the window insets controller
                        try {
                            Window window = getWindow();
                            View view = window.getDecorView();
                            DecorViewWrapper wrappedView = new DecorViewWrapper(view);
                            BaseWindowController controller;
                            if (Build.VERSION.SDK_INT >= 35) {
                                controller = new Api35WindowController(window, wrappedView);
                            }
                            else if (Build.VERSION.SDK_INT >= 30) {
                                controller = new Api30WindowController(window, wrappedView);
                            }
                            else if (Build.VERSION.SDK_INT >= 26) {
                                controller = new Api26WindowController(window, wrappedView); // API 26, 27, 28, 29
                            }
                            else {
                                controller = new LegacyWindowController(window, wrappedView);
                            }
                            // false keeps the status bar icons light rather than dark.
                            controller.setLightStatusBars(false);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The card itself takes the theme color last, after the status bar handling.
                dataPlanView.setCardBackgroundColor(Color.parseColor(themeColor));
            } catch (Exception e) {
            }
        }

        // The font color recolors every text on the card, the toolbar title, the back and info
        // icons and the price outline. Any failure switches those texts and the back arrow to
        // white instead; the info icon and price outline then keep their defaults.
        if (fonColor != null) {
            try {
                if (!fonColor.substring(0, 1).equals("#")) {
                    fonColor = "#" + fonColor;
                }
                // Saved in its normalized form for onCreateOptionsMenu's chat icon tint.
                fontColor = fonColor;
                esimType.setTextColor(Color.parseColor(fonColor));
                txtGbAmount.setTextColor(Color.parseColor(fonColor));
                txtGb.setTextColor(Color.parseColor(fonColor));
                lbCoverage.setTextColor(Color.parseColor(fonColor));
                lbDataPlan.setTextColor(Color.parseColor(fonColor));
                lbValidity.setTextColor(Color.parseColor(fonColor));
                txtPrice.setTextColor(Color.parseColor(fonColor));
                txtValidity.setTextColor(Color.parseColor(fonColor));
                dataOnly.setTextColor(Color.parseColor(fonColor));
                toolbarTitle.setTextColor(Color.parseColor(fonColor));

                Drawable backImage1 = getResources().getDrawable(R.drawable.ic_back_white, getTheme());

                // Arabic uses the right-pointing arrow as its back icon.
                if (userPreferences.getAppLanguage().equals("ar")) {
                    backImage1 = getResources().getDrawable(R.drawable.ic_right_arrow_white, getTheme());
                }

                backImage1.setTint(Color.parseColor(fonColor));

                Drawable infoIcon1 = getResources().getDrawable(R.drawable.ic_info_white, getTheme());

                infoIcon1.setTint(Color.parseColor(fonColor));

                infoIcon.setImageDrawable(infoIcon1);

                getSupportActionBar().setHomeAsUpIndicator(backImage1);

                Drawable background2 = txtPrice.getBackground();
                // Only a GradientDrawable background can take a stroke; the outline is 4 pixels
                // wide in the font color.
                if (background2 instanceof GradientDrawable) {
                    ((GradientDrawable) background2).setStroke(4, Color.parseColor(fonColor));
                }

                txtPrice.setBackground(background2);

            } catch (Exception e) {
                esimType.setTextColor(Color.parseColor("#FFFFFF"));
                txtGbAmount.setTextColor(Color.parseColor("#FFFFFF"));
                txtGb.setTextColor(Color.parseColor("#FFFFFF"));
                lbCoverage.setTextColor(Color.parseColor("#FFFFFF"));
                lbDataPlan.setTextColor(Color.parseColor("#FFFFFF"));
                lbValidity.setTextColor(Color.parseColor("#FFFFFF"));
                txtPrice.setTextColor(Color.parseColor("#FFFFFF"));
                txtValidity.setTextColor(Color.parseColor("#FFFFFF"));
                toolbarTitle.setTextColor(Color.parseColor("#FFFFFF"));
                dataOnly.setTextColor(Color.parseColor("#FFFFFF"));

                Drawable backImage = getResources().getDrawable(R.drawable.ic_back_white, getTheme());
                backImage.setTint(Color.parseColor("#FFFFFF"));

                getSupportActionBar().setHomeAsUpIndicator(backImage);
            }
        }

        // Third color, applied only to the countries text; a bad value leaves that text unchanged.
        if (fontColor1 != null) {
            try {
                if (!fontColor1.substring(0, 1).equals("#")) {
                    fontColor1 = "#" + fontColor1;
                }

                txtCountries.setTextColor(Color.parseColor(fontColor1));

            } catch (Exception e) {
            }
        }

        try {
            // special_feature holds up to two '|'-separated lines. 'Free transfer | Rollover'
            // fills both lines; 'Rollover' or 'Rollover|' fills only the rollover line, because
            // split drops trailing empty parts; three or more parts hide both. An absent extra
            // leaves both hidden as onCreate set them.
            if (planIntent.hasExtra("special_feature")) {

                String specialFeatures = planIntent.getStringExtra("special_feature");

                String[] specialFeature = specialFeatures.split("\\|");
                if (specialFeature.length == 2) {
                    txtDataTransfer.setText(specialFeature[0].trim());
                    txtDatRollover.setText(specialFeature[1].trim());
                    txtDataTransfer.setVisibility(View.VISIBLE);
                    txtDatRollover.setVisibility(View.VISIBLE);
                } else if (specialFeature.length == 1) {
                    txtDatRollover.setText(specialFeature[0].trim());
                    txtDataTransfer.setVisibility(View.GONE);
                    txtDatRollover.setVisibility(View.VISIBLE);
                } else {
                    txtDataTransfer.setVisibility(View.GONE);
                    txtDatRollover.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }

        // The Unlimited tier uses the unlimited mascot without looking at the amount.
        if ("Unlimited".equals(dataPlanTier)) {
            txtGbAmount.setText(planIntent.getStringExtra("gb_amount"));
            txtGb.setText(planIntent.getStringExtra("gb_amount_unit"));
            imgMascot.setImageDrawable(getResources().getDrawable(R.drawable.img_unlimited, getTheme()));
        } else {
            txtGbAmount.setText(planIntent.getStringExtra("gb_amount"));
            txtGb.setText(planIntent.getStringExtra("gb_amount_unit"));

            // Amounts 1, 3, 5, 10 and 30 pick a mascot, and any other value leaves the layout's
            // image. gb_amount must be present here, because a switch on a null String throws.
            switch (planIntent.getStringExtra("gb_amount")) {
                case "1":
                    imgMascot.setImageDrawable(getResources().getDrawable(R.drawable.img_1gb, getTheme()));
                    break;
                case "3":
                    imgMascot.setImageDrawable(getResources().getDrawable(R.drawable.img_3, getTheme()));
                    break;
                case "5":
                    imgMascot.setImageDrawable(getResources().getDrawable(R.drawable.img_5, getTheme()));
                    break;
                case "10":
                    imgMascot.setImageDrawable(getResources().getDrawable(R.drawable.img_10, getTheme()));
                    break;
                case "30":
                    imgMascot.setImageDrawable(getResources().getDrawable(R.drawable.img_30, getTheme()));
                    break;

            }

        }
        txtPrice.setText(planIntent.getStringExtra("data_plan_price"));

        // Filter type 1 shows a single country name, 2 a region name plus a country count, and
        // anything else, including a missing extra, the global label plus the count.
        if (planIntent.getIntExtra("data_plan_filter_type", 0) == 1) {
            String coverName = planIntent.getStringExtra("data_plan_coverage_country_name");

            // Spaces become line breaks so the name stacks on the card, for example 'United
            // Kingdom' shows 'United' above 'Kingdom'. The name extra must be present, since
            // contains on null throws.
            if (coverName.contains(" ")) {

                coverName = coverName.replaceAll(" ", "\n");
            }

            esimType.setText(coverName);
            txtCountries.setText(planIntent.getStringExtra("data_plan_coverage_country_name"));
        } else if (planIntent.getIntExtra("data_plan_filter_type", 0) == 2) {

            String coverName = planIntent.getStringExtra("region_name");
            if (coverName.contains(" ")) {

                coverName = coverName.replaceAll(" ", "\n");
            }
            esimType.setText(coverName);
            String countries = (AppState.languageContents.checkoutCountries != null ? AppState.languageContents.checkoutCountries : "COUNTRIES");

            // The count is put before the label when present, so '12' gives '12 COUNTRIES' with
            // the fallback label; without it only the label shows.
            txtCountries.setText((planIntent.getStringExtra("data_plan_coverage_country") != null ? planIntent.getStringExtra("data_plan_coverage_country").concat(" ") : "").concat(countries));
        } else {
            String global = AppState.languageContents.commonGlobal != null ? AppState.languageContents.commonGlobal : "Global";
            String countries = (AppState.languageContents.checkoutCountries != null ? AppState.languageContents.checkoutCountries : "COUNTRIES");
            esimType.setText(global);
            txtCountries.setText((planIntent.getStringExtra("data_plan_coverage_country") != null ? planIntent.getStringExtra("data_plan_coverage_country").concat(" ") : "").concat(countries));
        }

        // Price plus suffix, so '$9.99' becomes '$9.99 - BUY NOW' with the fallback text.
        // data_plan_price must be present because concat is called on it.
        String buyNowText = AppState.languageContents.buyDataPlanBuyNow != null ? " - ".concat(AppState.languageContents.buyDataPlanBuyNow) : " - BUY NOW";

        btnBuy.setText(planIntent.getStringExtra("data_plan_price").concat(buyNowText));

        RequestOptions pictureConfig = new RequestOptions();
        // imgGlobal loads ImageName through Glide with default options, separately from the two
        // plan images above.
        Glide.with(self)
                .applyDefaultRequestOptions(pictureConfig)
                .load(getIntent().getStringExtra("ImageName"))
                .into(imgGlobal);
        // Both horizontal anchors are cleared first so that only one side holds the data section:
        // the parent's right edge for Arabic and its left edge otherwise, with a matching text
        // direction on the plan name.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataSection.getLayoutParams();

        params.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        params.rightToRight = ConstraintLayout.LayoutParams.UNSET;
        dataSection.setLayoutParams(params);

        if (userPreferences.getAppLanguage().equals("ar")) {
            params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            dataSection.setLayoutParams(params);
            esimType.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            dataSection.setLayoutParams(params);
            esimType.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
    }

    /**
     * Redeem or order tap; the button is disabled first to block repeats. Without eSIM support a
     * guest is sent to LoginActivity, and a logged-in user gets the button back and sees the
     * incompatible-device sheet. With eSIM support it checks connectivity, sends guests to login
     * and starts the maintenance request for logged-in users.
     */
    @OnClick(R.id.btnRedeem)
    public void onReddem() {

        btnRedeem.setEnabled(false);
        if (!isEsimEnabled) {

            if (!userPreferences.isLoggedIn()) {
                Intent in = new Intent(NewBuyDataPlanActivity.this, LoginActivity.class);
                in.putExtra("next_activity", "newDataPlanWithPopup");
                if (in.resolveActivity(getPackageManager()) != null) {
                    activityLauncher.launch(in, new NewBuyDataPlanResultHandler(this, 0));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }

            } else {
                btnRedeem.setEnabled(true);
                showIncompatibleDeviceDialog();
            }

        } else {

            // getActiveNetworkInfo returns null when there is no network; both that case and a
            // disconnected network show the no-connection dialog.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {

                if (!userPreferences.isLoggedIn()) {
                    btnRedeem.setEnabled(true);
                    // Reads the intro preference is_dialog_show, which counts as true when it was
                    // never stored.
                    SharedPreferences preferences = self.getSharedPreferences("intro_hotspot_app", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    Intent in = new Intent(self, LoginActivity.class);
                    in.putExtra("next_activity", "");
                    // have_voucher_code is added only while that flag holds and a referral code is
                    // stored.
                    if (preferences.getBoolean("is_dialog_show", true) && !userPreferences.getReferralCode().isEmpty()) {
                        in.putExtra("have_voucher_code", "have_voucher_code");
                    }
                    startActivity(in);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    if (!loadingDialog.isShowing())
                        loadingDialog.show();
                    // The loading dialog stays until onResult; onResult's redeem-maintenance
                    // failure and gift-code branches are where the button is enabled again.
                    apiClient.apiService.getSingtelMaintenance().enqueue(new ApiCallback(apiClient, 27));
                }
            } else {
                btnRedeem.setEnabled(true);
                appHelper.showNoConnectionDialog(this);
            }
        }
    }

    /**
     * Returns to MainActivity on its data tab after a redeem or activation. AppState.dataWallets
     * is set to null first, so code reading it finds no cached list. CLEAR_TOP removes activities
     * stacked above an existing MainActivity, and this screen finishes as well.
     */
    public final void openMainTab() {
        AppState.dataWallets = null;
        Intent intent = new Intent(self, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("go_data_tab", "go_data_tab");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        finish();
    }

    /**
     * Bottom sheet for a device whose eSIM check failed, offering Cancel, Continue and View
     * supported devices. It is not cancelable, so back press or an outside touch does not close
     * it; one of the three buttons has to.
     */
    public final void showIncompatibleDeviceDialog() {

        BottomSheetDialog dialog = new BottomSheetDialog(self, R.style.TransparentBottomSheetDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.not_compatible_notification, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(view);
        dialog.setCancelable(false);
        view.post(new BottomSheetRunnable(view, 2));
        TextView one = dialog.findViewById(R.id.btn_continue);
        TextView noteText = dialog.findViewById(R.id.txt_note);
        TextView subTitle = dialog.findViewById(R.id.sub_title);
        TextView two = dialog.findViewById(R.id.btn_cancel);
        TextView description = dialog.findViewById(R.id.description);
        TextView three = dialog.findViewById(R.id.btn_view_devices);
        // The title falls back to a fixed English phrase, while the subtitle and description fall
        // back to empty text.
        String noteTxt = AppState.languageContents.alertIncompatibleDeviceBuyNowTitle != null ? AppState.languageContents.alertIncompatibleDeviceBuyNowTitle : "Buy Now, Use Later!";
        noteText.setText(noteTxt);
        noteTxt = AppState.languageContents.alertIncompatibleDeviceBuyNowSubTitle != null ? AppState.languageContents.alertIncompatibleDeviceBuyNowSubTitle : "";
        subTitle.setText(noteTxt);
        noteTxt = AppState.languageContents.alertIncompatibleDeviceBuyNowDesc != null ? AppState.languageContents.alertIncompatibleDeviceBuyNowDesc : "";
        description.setText(noteTxt);
        noteTxt = AppState.languageContents.alertIncompatibleDeviceCtaViewSupportDevice!= null ? AppState.languageContents.alertIncompatibleDeviceCtaViewSupportDevice : getString(R.string.view_supported_device);
        three.setText(noteTxt);
        noteTxt = AppState.languageContents.alertIncompatibleDeviceCtaContinue != null ? AppState.languageContents.alertIncompatibleDeviceCtaContinue : "Continue";
        one.setText(noteTxt);
        noteTxt = AppState.languageContents.cancel != null ? AppState.languageContents.cancel : getString(R.string.cancel);
        two.setText(noteTxt);
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
                dialog.dismiss();
            }
        });
        // Continue closes the sheet and goes on to the maintenance check, to buy anyway.
        one.setOnClickListener(new DialogActionClickListener2(this, dialog, 2));
        // Closes the sheet before opening the supported-devices list, so returning lands on this
        // screen without the sheet.
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
                dialog.dismiss();
                Intent intent = new Intent(self, SupportedDevicesActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Dispatches ApiClient results by request-code string; a code other than the four handled here
     * only dismisses the loading dialog. status separates success from failure, and errorMessage
     * carries the server text shown on failure.
     */
    @Override
    public final void onResult(String requestCode, String errorMessage, boolean status) {
        // Dismissed up front so every result clears it; a branch that starts another request shows
        // it again.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Maintenance result for redeeming: when clear, the loading dialog returns and the gift
        // code is posted; otherwise the redeem button is enabled again and the maintenance sheet
        // shows the message.
        if (requestCode.equals("singtel_maintenance_redeem")) {
            if (status) {
                if (!loadingDialog.isShowing()) loadingDialog.show();
                // The body carries the gift code, the language id, ANDROID_ID as udid, a token
                // derived from that id, 'manufacturer model' as phoneName, and the eSIM flag.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("giftCode", giftCode);
                jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                jsonObject.addProperty("udid", deviceId);
                jsonObject.addProperty("token", appHelper.createAccessToken(deviceId));
                jsonObject.addProperty("phoneName", Build.MANUFACTURER + " " + Build.MODEL);
                jsonObject.addProperty("isDeviceCompatible", isEsimEnabled);
                // The redeem call uses the auth header last rebuilt in onResume, so it carries the
                // latest stored token.
                apiClient.apiService.redeemCode(authHeader, jsonObject).enqueue(new EditorActionListener2(apiClient, authHeader, 6));
            } else {
                btnRedeem.setEnabled(true);
                showMaintenanceDialog(errorMessage);
            }
        }
        // Maintenance result for buying: when clear, it logs add-to-cart, packs the plan into a
        // one-item DataPackages list and opens the order screen, or login first for guests;
        // otherwise the maintenance sheet shows the message.
        if (requestCode.equals("singtel_maintenance")) {
            if (status) {
                try {
                    packageName = getIntent().getStringExtra("gb_package_name");
                    packageId = getIntent().getStringExtra("gb_package_id");
                    // Missing userDetails counts as logged out, with empty referral data and
                    // 'false' for both plan flags.
                    if (AppState.userDetails != null) {
                        AnalyticsEvents.logAddToCart(self, AppState.userDetails.userReferralCode, "event_add_to_cart", "logged_in",
                                AppState.userDetails.referCode, AppState.userDetails.hasUsedDataPlan + "", AppState.userDetails.isHasDataPlan + "", packageName, packageId);
                    } else {
                        AnalyticsEvents.logAddToCart(self, "", "event_add_to_cart", "logged_out",
                                "", "false", "false", packageName, packageId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // slug defaults to empty and feeds both the analytics content field and the
                // DataPackages entry.
                String slug = "";
                try {
                    if (getIntent().hasExtra("slug")) {
                        slug = getIntent().getStringExtra("slug");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The AppsFlyer add-to-cart event takes the price from the gb_amount_price double
                // extra, 0 when absent, and reports it in USD with quantity 1.
                try {
                    Map<String, Object> eventValues = new HashMap<String, Object>();
                    eventValues.put(AFInAppEventParameterName.CONTENT_ID, getIntent().getStringExtra("gb_package_id"));
                    eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, getIntent().getStringExtra("data_plan_category"));
                    eventValues.put(AFInAppEventParameterName.CONTENT, slug);
                    eventValues.put(AFInAppEventParameterName.QUANTITY, "1");
                    eventValues.put(AFInAppEventParameterName.PRICE, getIntent().getDoubleExtra("gb_amount_price", 0));
                    eventValues.put(AFInAppEventParameterName.CURRENCY, "USD");

                    AppsFlyerLib.getInstance().logEvent(getApplicationContext(), AFInAppEventType.ADD_TO_CART, eventValues);


                } catch (Exception e) {
                    e.printStackTrace();
                }

                ArrayList<DataPackages> packages = new ArrayList<>();
                // The list travels as a Parcelable extra under 'ordered_plan'; its fields come
                // from the same extras shown on this screen, plus the slug and the tier.
                packages.add(new DataPackages(0,
                        getIntent().getStringExtra("gb_amount"),
                        getIntent().getStringExtra("gb_amount_unit"),
                        getIntent().getDoubleExtra("gb_amount_price", 0),
                        true,
                        1,
                        String.valueOf(R.color.colorBlue),
                        getIntent().getStringExtra("gb_package_name"),
                        getIntent().getStringExtra("gb_package_id"),
                        getIntent().getStringExtra("data_plan_category"),
                        slug,
                        this.dataPlanTier));
                // Guests go to LoginActivity with next_activity set to YourOrderActivity and the
                // same list; the guarantee text is forwarded only on the direct path for logged-in
                // users.
                if (!userPreferences.isLoggedIn()) {
                    Intent in = new Intent(self, LoginActivity.class);
                    in.putExtra("next_activity", "YourOrderActivity");
                    in.putParcelableArrayListExtra("ordered_plan", packages);
                    startActivity(in);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    // An empty guarantee text adds no extra, so the order screen then finds none.
                    Intent orderIntent = new Intent(self, YourOrderActivity.class);
                    if(guaranteeText != null && !guaranteeText.equals("")){
                        orderIntent.putExtra("guarantee_text", guaranteeText);
                    }
                    orderIntent.putParcelableArrayListExtra("ordered_plan", packages);
                    startActivity(orderIntent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            } else {
                showMaintenanceDialog(errorMessage);
            }
        }
        // Gift code result: in both outcomes the redeem button is enabled again and the stored
        // referral code is reset to empty when it equals this gift code.
        if (requestCode.equals("promo_code_detail")) {

            if (status) {
                btnRedeem.setEnabled(true);
                if (userPreferences.getReferralCode().equals(giftCode))
                    userPreferences.saveReferralCode("");
                try {
                    // filterType keeps 0 when the extra is absent and is logged as text, for
                    // example '2'.
                    filterType = getIntent().getIntExtra("data_plan_filter_type", 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (AppState.userDetails == null) {
                        AnalyticsEvents.logGiftCode(self, "", "logged_out",
                                "", "false", "false", giftCode, filterType + "");
                    } else {
                        AnalyticsEvents.logGiftCode(self, AppState.userDetails.userReferralCode, "logged_in",
                                AppState.userDetails.referCode, AppState.userDetails.hasUsedDataPlan + "", AppState.userDetails.isHasDataPlan + "", giftCode, filterType + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Success sheet; its OK button returns to the main screen's data tab through
                // openMainTab.
                BottomSheetDialog dialog = new BottomSheetDialog(self, R.style.TransparentBottomSheetDialogTheme);
                View view = getLayoutInflater().inflate(R.layout.welcome_dialog, null);
                dialog.setContentView(view);
                TextView btnOk = dialog.findViewById(R.id.btn_ok);
                TextView string = dialog.findViewById(R.id.header);
                TextView string2 = dialog.findViewById(R.id.title);
                String title = AppState.languageContents.commonSuccessful != null ? AppState.languageContents.commonSuccessful : "Successful";
                string.setText(title);
                title = AppState.languageContents.commonArletDataPlan != null ? AppState.languageContents.commonArletDataPlan : getString(R.string.data_plan_redeemed_success1);
                string2.setText(title);
                title = AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok);
                btnOk.setText(title);

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.performHapticFeedback(HapticFeedbackConstants.CONFIRM);

                        dialog.dismiss();
                        openMainTab();
                    }
                });
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } else {
                btnRedeem.setEnabled(true);
                if (userPreferences.getReferralCode().equals(giftCode))
                    userPreferences.saveReferralCode("");
                if (AppState.languageContents.pleaseCheckWithTheissuer == null)
                    getString(R.string.please_check_with_the_issuer);
                // Error sheet that only OK can close. An errorMessage that already contains HTML
                // is loaded as is; plain text is wrapped in a centered paragraph, so 'Invalid
                // code' becomes a one-paragraph page.
                Dialog dialogguestuser = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
                View guestview;
                guestview = getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null);
                dialogguestuser.setContentView(guestview);
                dialogguestuser.setCancelable(false);

                TextView btnOk = dialogguestuser.findViewById(R.id.btn_ok);
                LinearLayout li = dialogguestuser.findViewById(R.id.li_web_view);
                TextView string = dialogguestuser.findViewById(R.id.header);
                WebView webView = new WebView(this);
                ActivityUtils.configureWebView(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, webView, 0, true);
                if (appHelper.isHtmlTag(errorMessage)) {
                    webView.loadDataWithBaseURL(null, errorMessage, "text/html", "UTF-8", null);
                } else {
                    webView.loadDataWithBaseURL(null, "<html><body><p align=\"center\">" + errorMessage + "</p></body></html>", "text/html", "UTF-8", null);
                }
                li.addView(webView);
                // Stores the current language name and id again through AppHelper while the error
                // is shown.
                appHelper.saveLanguage(this, userPreferences.getAppLanguageName(), userPreferences.getAppLanguageId());
                String title = AppState.languageContents.commonOops_ != null ? AppState.languageContents.commonOops_ : getString(R.string.oops);
                string.setText(title);
                title = AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok);
                btnOk.setText(title);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogguestuser.dismiss();
                    }
                });
                // Showing is wrapped so that a failure to show the sheet, such as a window that is
                // already gone, is only logged.
                try {
                    if (!dialogguestuser.isShowing()) {
                        dialogguestuser.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The activation result returns to the main data tab whatever its status.
        if (requestCode.equals("activate_esim")) {
            loadingDialog.dismiss();
            openMainTab();
        }
    }


    /**
     * Maintenance bottom sheet that shows the server's message as plain text with an OK button;
     * any failure while building it is logged and no sheet appears.
     */
    public final void showMaintenanceDialog(String errorMessage) {

        try {
            BottomSheetDialog dialog = new BottomSheetDialog(self, R.style.TransparentBottomSheetDialogTheme);
            View bottomSheetView = getLayoutInflater().inflate(R.layout.maintenance_view, null);
            dialog.setContentView(bottomSheetView);
            TextView btnOk = dialog.findViewById(R.id.btn_ok);
            TextView description = dialog.findViewById(R.id.description);
            TextView toolbarTitle = dialog.findViewById(R.id.header);
            String title = AppState.languageContents.maintenanceTitle != null ? AppState.languageContents.maintenanceTitle : getString(R.string.we_ll_be_back_soon);
            toolbarTitle.setText(title);
            title = AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok);
            btnOk.setText(title);
            description.setText(errorMessage);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
                    dialog.dismiss();
                }
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads preferences, the user and the auth header each time the screen returns to the front,
     * so a sign-in completed in LoginActivity is used by the next request.
     */
    @Override
    public final void onResume() {
        super.onResume();
        userPreferences = new UserPreferences(this);
        user = userPreferences.getUser();
        authHeader = "bearer " + user.token;
    }

    /**
     * Dismisses promptDialog before the activity's window goes away, so the dialog's window is not
     * leaked; a null dialog is caught and logged.
     */
    @Override
    public final void onDestroy() {
        try {
            if (promptDialog.isShowing()) {
                promptDialog.dismiss();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Drawable backImage1 = getResources().getDrawable(R.drawable.ic_info_white, getTheme());
            backImage1.setTint(getResources().getColor(R.color.colorWhite, getTheme()));
            Drawable backImage = getResources().getDrawable(R.drawable.ic_back_white, getTheme());
            backImage.setTint(getResources().getColor(R.color.colorWhite, getTheme()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Inflates the chat and share menu and keeps it in optionsMenu. The chat icon is mutated
     * before tinting so the color stays on this copy rather than the shared drawable; it takes
     * fontColor, or white when that is null or unparsable. Gift redemption hides and disables the
     * chat item.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat_and_share, menu);
        optionsMenu = menu;
        MenuItem item = menu.findItem(R.id.chat);
        if (getIntent().getBooleanExtra("gift_card", false)) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chat_white).mutate();
            try {
                drawable.setColorFilter(Color.parseColor(fontColor), PorterDuff.Mode.SRC_IN);
            } catch (Exception e) {
                drawable.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
            }
            item.setIcon(drawable);
            item.setVisible(false);
            item.setEnabled(false);
        } else {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_chat_white).mutate();
            try {
                drawable.setColorFilter(Color.parseColor(fontColor), PorterDuff.Mode.SRC_IN);
            } catch (Exception e) {
                drawable.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
            }
            item.setIcon(drawable);
            item.setVisible(true);
            item.setEnabled(true);
        }
        return true;
    }

    /**
     * Chat and share are handled here and return true; any other item goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.chat:

                // Chat: for logged-in users the name, email, phone and custom properties are
                // synced to Freshchat before the FAQ screen opens; guests get the FAQs without
                // that step. The push token is set in both cases.
                Freshchat.notifyAppLocaleChange(this);
                if (userPreferences.isLoggedIn()) {
                    String appVersion = "";
                    try {
                        // versionName from the package info; stays empty when the lookup fails.
                        appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    Map<String, String> customProps = new HashMap<>();
                    String acc = "personal";
                    // Work accounts are reported as 'work' together with their work email; all
                    // others as 'personal'.
                    if (userPreferences.isLoginWorkAccount()) {
                        acc = "work";
                        customProps.put("work_email", userPreferences.getUser().workerEmail);
                    }
                    customProps.put("account_type", acc);
                    customProps.put("email", userPreferences.getUser().email);
                    customProps.put("phoneCode", userPreferences.getUser().countryCode);
                    customProps.put("phoneNumber", userPreferences.getUser().mobile);
                    customProps.put("fullName", userPreferences.getUser().firstName.concat(" ").concat(userPreferences.getUser().lastName));
                    customProps.put("preferredLanguage", userPreferences.getAppLanguageName());
                    customProps.put("phoneModel", Build.MANUFACTURER + " " + Build.MODEL);
                    customProps.put("appVersion", appVersion);
                    customProps.put("os", "Android");
                    try {
                        FreshchatUser user = Freshchat.getInstance(getApplicationContext()).getUser();
                        user.setFirstName(userPreferences.getUser().firstName);
                        user.setLastName(userPreferences.getUser().lastName);
                        user.setEmail(userPreferences.getUser().email);
                        user.setPhone(userPreferences.getUser().countryCode, userPreferences.getUser().mobile);
                        Freshchat.getInstance(getApplicationContext()).setUser(user);
                        Freshchat.getInstance(getApplicationContext()).setUserProperties(customProps);
                    } catch (MethodNotAllowedException e) {
                        e.printStackTrace();
                    }
                }

                try {
                    // A failure while setting the push token is logged and the FAQs still open.
                    Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(userPreferences.getUserFcmToken());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Freshchat.showFAQs(self.getApplicationContext());

                break;
            // Share: builds a plain-text message holding the plan's link and, for logged-in users
            // with loaded details, a referral suffix.
            case R.id.share:

                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    String shareMessage = AppState.languageContents.shareDatPlanTitle != null ? AppState.languageContents.shareDatPlanTitle : "I think you'll find NimbusRoam very useful. \nI’m choosing this data-only plan to travel without roaming fees or physical SIM cards\n";
                    String slug = "";
                    intent.setType("text/plain");
                    if (getIntent() != null && getIntent().hasExtra("slug")) {
                        slug = getIntent().getStringExtra("slug");
                        try {
                            // turns "name-id" into "name-esim/id"
                            int lastIndex = slug.lastIndexOf('-');
                            // Only the last '-' splits, so 'south-korea-7' becomes
                            // 'south-korea-esim/7'. A slug without '-' gives index -1, substring
                            // throws, and the slug is shared unchanged.
                            String first = slug.substring(0, lastIndex);
                            String last = slug.substring(lastIndex + 1);
                            slug = first + "-esim/" + last;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    String refer = "";
                    if (userPreferences.isLoggedIn() && AppState.userDetails != null) {
                        // The suffix is '/?ref=' plus the user's referral code; it stays empty for
                        // guests or when userDetails is null.
                        refer = "/?ref=" + AppState.userDetails.userReferralCode;
                    }
                    shareMessage = shareMessage.concat("\nhttps://nimbusroam.example/plans/").concat(slug).concat(refer);
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // The chooser lets the user pick the app that sends the text.
                    startActivity(Intent.createChooser(intent, ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Shows HTML additional info in a white WebView inside txtAdditionalInfo; null or empty text
     * hides the container and no WebView is attached. Each call with text adds one more WebView to
     * the container.
     */
    public final void addAdditionalInfo(String text) {
        WebView wv = new WebView(self);
        WebSettings webSettings = wv.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        wv.loadUrl("javascript:document.documentElement.lang='null';");
        wv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wv.setBackgroundColor(Color.WHITE);
        if (text != null && !text.equals("")) {
            String html = "<html><body>" + text + "</body></html>";
            wv.loadData(html, "text/html", "UTF-8");
            txtAdditionalInfo.setVisibility(View.VISIBLE);
            txtAdditionalInfo.addView(wv);
        } else {
            txtAdditionalInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as addAdditionalInfo, for the guarantee container txtEskimoGuarantee.
     */
    public final void addGuaranteeText(String text) {
        WebView wv = new WebView(self);
        WebSettings webSettings = wv.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        wv.loadUrl("javascript:document.documentElement.lang='null';");
        wv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wv.setBackgroundColor(Color.WHITE);
        if (text != null && !text.equals("")) {
            String html = "<html><body>" + text + "</body></html>";
            wv.loadData(html, "text/html", "UTF-8");
            txtEskimoGuarantee.setVisibility(View.VISIBLE);
            txtEskimoGuarantee.addView(wv);
        } else {
            txtEskimoGuarantee.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the restricted-payment WebView to liRestrictedPayment; it is attached even when the
     * language text is null, leaving an empty white view. bindPlanDetails calls it only after
     * making the note visible.
     */
    public final void addRestrictedPaymentNote() {
        WebView wv = new WebView(self);
        WebSettings webSettings = wv.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        wv.loadUrl("javascript:document.documentElement.lang='null';");
        wv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wv.setBackgroundColor(Color.WHITE);
        if (AppState.languageContents.plansPolicyRestrictedOnlinePayment != null) {
            String st = "<html><body>" + AppState.languageContents.plansPolicyRestrictedOnlinePayment + "</body></html>";
            wv.loadData(st, "text/html", "UTF-8");
        }
        liRestrictedPayment.addView(wv);
    }

}
