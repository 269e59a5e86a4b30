/*
 * Shows one data plan either as a purchase screen or, when the gift_card extra is true, as a
 * redeem screen for a gift code, filling text from AppState.languageContents with string-resource
 * fallbacks and rendering descriptions in WebViews. Buy Now and Redeem both pass a device eSIM
 * check first, then ask the ApiClient presenter for a maintenance status. The activity is handed
 * to that presenter as its ResultListener, and onResult dispatches on a tag: it shows a
 * maintenance sheet, or continues to login, the order screen or the redeem call. Session state
 * (preferences, user, bearer token, locale) is read in attachBaseContext and onCreate and read
 * again in onResume.
 */
package com.mirarex.travel.hotspot.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.euicc.EuiccManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.model.DataPackages;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.mirarex.travel.hotspot.model.User;

import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.EditorActionListener2;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.prefs.Helpers;
import base.BaseActivity;
import locale.LocaleHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import travel.eskimo.esim.R;
import analytics.AnalyticsEvents;

public class BuyDataPlanActivity extends BaseActivity implements ResultListener {

    /**
     * Self-reference used wherever the activity itself is needed as an owner or Context, for
     * example Glide.with(activity) and getSharedPreferences in redeem().
     */
    public final BuyDataPlanActivity activity = this;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_gb_bounce)
    ImageView imgDataPlan;
    @BindView(R.id.btn_buy_now)
    Button btnBuyNow;
    @BindView(R.id.after_sign_in)
    ConstraintLayout afterSignin;
    @BindView(R.id.before_sign_in_1)
    ConstraintLayout beforeSign;
    @BindView(R.id.btn_check_1)
    Button btnCheck1;
    @BindView(R.id.img_global)
    ImageView imgGlobal;
    @BindView(R.id.txt_gb)
    TextView txtGb;
    @BindView(R.id.txt_gb_amount)
    TextView txtGbAmount;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_gift_title)
    TextView giftTitle;
    @BindView(R.id.li_content_view)
    LinearLayout liContentView;
    @BindView(R.id.standard)
    ConstraintLayout standard;
    @BindView(R.id.other_plans)
    ConstraintLayout otherPlans;
    @BindView(R.id.btn_check_2)
    Button btnCheck2;
    @BindView(R.id.btn_redeem)
    Button btnRedeem;
    @BindView(R.id.li_standard_web_view)
    LinearLayout liStandardWebView;
    @BindView(R.id.li_other_web_view)
    LinearLayout liOtherWebView;
    @BindView(R.id.img_mascot)
    ImageView imgMascot;
    @BindView(R.id.top_image_section)
    MaterialCardView topImageSection;
    @BindView(R.id.esim_type)
    TextView esimType;


    public Locale locale;
    /**
     * progressDialog is the shared spinner for every network step: it is created in onCreate with
     * the hotspot_progress_dialog layout, shown before each request and dismissed at the top of
     * onResult. promoDialog is created at the end of onCreate and is only dismissed in onDestroy.
     */
    public Dialog progressDialog, promoDialog;
    public ApiClient presenter;
    /**
     * bearerToken is "bearer " plus the stored user token, rebuilt in onCreate and onResume.
     * giftCode comes from the gift_code extra; it is sent in the redeem body and compared with the
     * saved referral code.
     */
    public String bearerToken, giftCode;
    public UserPreferences sessionManager;
    public User user;
    /**
     * Secure ANDROID_ID of the device, sent as udid and also passed to utils.createAccessToken for
     * the token field of the redeem body.
     */
    public String udid;
    public AppHelper utils;
    public Intent intent;
    /**
     * Chooses the whole screen mode in onCreate: true gives the redeem layout, false the buy
     * layout.
     */
    public Boolean giftCard = false;
    public String dataPlanCategory = "";
    /**
     * Stays false unless the device runs API 28 or newer and EuiccManager reports eUICC enabled;
     * both the buy and redeem buttons stop at showIncompatibleDialog while it is false.
     */
    public boolean isDeviceCompatible;
    /**
     * Set only in onCreateOptionsMenu, so it can still be null while onCreate runs.
     */
    public Menu optionsMenu;
    /**
     * Read from the code_type extra and only used as a string in the gift code analytics event,
     * e.g. 2 is logged as "2".
     */
    public int codeType = 0;
    public final MultiActivityCallback webViewListener = new MultiActivityCallback(this, 1);
    /**
     * Plan details for the redeem screen, from the redeem_data_plan_detail extra; null selects the
     * static header image instead of the coloured card.
     */
    public EsimDataPlanDetail dataPlanDetail = null;

    @Override
    public final void attachBaseContext(Context base) {
        // Runs before onCreate, so preferences are read from the raw base context and the saved
        // language is applied to that context before super attaches it, making resources resolve
        // in the chosen language. onCreate later replaces sessionManager with one built on the
        // activity.
        sessionManager = new UserPreferences(base);
        LocaleHelper.setLocale(base, sessionManager.getAppLanguage());
        super.attachBaseContext(base);
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onResult(String tag, String message, boolean success) {
        // Dismissing first means every tag starts with no spinner; a branch that starts another
        // request shows it again.
        if (progressDialog.isShowing())
            progressDialog.dismiss();

        // The tag checks are separate ifs, but the tags are distinct strings, so at most one
        // branch runs per call.
        if (tag.equals("singtel_maintenance_redeem")) {
            if (success) {
                if (!progressDialog.isShowing())
                    progressDialog.show();

                // Redeem body: gift code, app language id, device id, an access token derived from
                // that id, manufacturer and model joined by a space, and the eSIM compatibility
                // flag. The redeem request is made only here, after a successful
                // singtel_maintenance_redeem result.
                JsonObject map = new JsonObject();
                map.addProperty("giftCode", giftCode);
                map.addProperty("languageId", sessionManager.getAppLanguageId());
                map.addProperty("udid", udid);
                map.addProperty("token", utils.createAccessToken(udid));
                map.addProperty("phoneName", (Build.MANUFACTURER + " " + Build.MODEL));
                map.addProperty("isDeviceCompatible", isDeviceCompatible);

                presenter.apiService.redeemCode(bearerToken, map)
                        .enqueue(new EditorActionListener2(presenter, bearerToken, 6));
            } else {
                // Re-enable button and show maintenance dialog
                btnRedeem.setEnabled(true);
                showMaintenanceDialog(message);
            }
        }
        if (tag.equals("singtel_maintenance")) {
            if (success) {
                // AppsFlyer AF_ADD_TO_CART event
                String simType = "";
                try {
                    // The slug extra is both the analytics content value and the last field of the
                    // ordered package; without it simType stays an empty string.
                    if(getIntent().hasExtra("slug")) {
                        simType = getIntent().getStringExtra("slug");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                
                try {
                    java.util.HashMap<String, Object> eventValues = new java.util.HashMap<>();
                    // A missing gb_amount_price extra logs a price of 0.
                    eventValues.put(AFInAppEventParameterName.PRICE, getIntent().getDoubleExtra("gb_amount_price", 0));
                    eventValues.put(AFInAppEventParameterName.CONTENT, simType);
                    eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, getIntent().getStringExtra("data_plan_category"));
                    eventValues.put(AFInAppEventParameterName.CONTENT_ID, getIntent().getStringExtra("gb_package_id"));
                    // The cart event always reports one item priced in USD. The price is the
                    // gb_amount_price extra.
                    eventValues.put(AFInAppEventParameterName.CURRENCY, "USD");
                    eventValues.put(AFInAppEventParameterName.QUANTITY, "1");
                    AppsFlyerLib.getInstance().logEvent(getApplicationContext(), AFInAppEventType.ADD_TO_CART, eventValues);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                
                // The order screen receives ordered_plan as a list, so the single plan built from
                // this screen's extras is wrapped in a one-element list.
                ArrayList<DataPackages> dataPackagesArrayList = new ArrayList<>();
                DataPackages dataPackages = new DataPackages(0, getIntent().getStringExtra("gb_amount"),
                        getIntent().getStringExtra("gb_amount_unit"),
                        getIntent().getDoubleExtra("gb_amount_price", 0.00), true, 1, String.valueOf(R.color.colorBlue),
                        getIntent().getStringExtra("gb_package_name"), getIntent().getStringExtra("gb_package_id"),
                        getIntent().getStringExtra("data_plan_category"), simType, intent.getStringExtra("data_plan_tier"));

                dataPackagesArrayList.add(dataPackages);
                // A signed-out user goes to LoginActivity with next_activity set to
                // YourOrderActivity and the same plan list, so the order can continue after login;
                // a signed-in user goes straight to YourOrderActivity. Both paths reapply the
                // saved app language to the resources first.
                if (!sessionManager.isLoggedIn()) {
                    Configuration config = Helpers.setLocaleConfiguration(locale = new Locale(sessionManager.getAppLanguage()));
                    config.locale = locale;
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("next_activity", "YourOrderActivity");
                    intent.putParcelableArrayListExtra("ordered_plan", dataPackagesArrayList);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    Configuration config = Helpers.setLocaleConfiguration(locale = new Locale(sessionManager.getAppLanguage()));
                    config.locale = locale;
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                    Intent intent = new Intent(this, YourOrderActivity.class);
                    intent.putParcelableArrayListExtra("ordered_plan", dataPackagesArrayList);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            } else {
                showMaintenanceDialog(message);
            }
        }
        if (tag.equals("promo_code_detail")) {
            if (success) {
                // Re-enable button
                btnRedeem.setEnabled(true);
                // After either outcome, a saved referral code equal to the code just redeemed is
                // reset to an empty string, so redeem() no longer adds have_voucher_code for it.
                if (sessionManager.getReferralCode().equals(giftCode))
                    sessionManager.saveReferralCode("");

                try {
                    getIntent().getIntExtra("data_plan_filter_type", 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Signed-in users report their referral fields and two booleans stringified as
                    // "true" or "false"; without userDetails the event uses "logged_out", empty
                    // strings and "false" for both flags. Failures while logging are printed and
                    // do not stop the success sheet.
                    if (AppState.userDetails != null) {
                        AnalyticsEvents.logGiftCode(this, AppState.userDetails.userReferralCode,
                                "logged_in",
                                AppState.userDetails.referCode,
                                AppState.userDetails.hasUsedDataPlan + "",
                                AppState.userDetails.isHasDataPlan + "",
                                giftCode, codeType + "");
                    } else {
                        AnalyticsEvents.logGiftCode(this, "",
                                "logged_out",
                                "",
                                "false",
                                "false",
                                giftCode,
                                codeType + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Information dialog
                BottomSheetDialog builder = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
                @SuppressLint("InflateParams") View bottomSheetView = getLayoutInflater()
                        .inflate(R.layout.bottom_sheat_redeem_success, null);
                builder.setContentView(bottomSheetView);

                TextView btnOne = bottomSheetView.findViewById(R.id.btn_ok);
                TextView header = bottomSheetView.findViewById(R.id.header);
                TextView sub_header = bottomSheetView.findViewById(R.id.sub_header);
                TextView description = bottomSheetView.findViewById(R.id.description);
                // Each label falls back to a fixed English text when languageContents has no value
                // for it.
                btnOne.setText(AppState.languageContents.planRedeemSuccessCta == null ? "See my data balance" : AppState.languageContents.planRedeemSuccessCta);
                header.setText(AppState.languageContents.planRedeemSuccessTitle == null ? "Your data plan has been added successfully!" : AppState.languageContents.planRedeemSuccessTitle);
                sub_header.setText(AppState.languageContents.planRedeemSuccessTipTitle == null ? "Did you know?" : AppState.languageContents.planRedeemSuccessTipTitle);
                description.setText(AppState.languageContents.planRedeemSuccessTipDescription == null ? "Your data validity starts only when you activate it, not when you buy, no data wasted!" : AppState.languageContents.planRedeemSuccessTipDescription);
                btnOne.setOnClickListener(new BuyDataPlanClickListener(this, builder, 1));
                if (!builder.isShowing())
                    builder.show();


            } // If request failed
            else {
                // Re-enable button
                btnRedeem.setEnabled(true);
                if (sessionManager.getReferralCode().equals(giftCode))
                    sessionManager.saveReferralCode("");

                // The server message wins when it has non-blank text; a null or whitespace-only
                // message such as "   " falls back to pleaseCheckWithTheissuer, and then to the
                // string resource.
                String errorMessage = (message != null && !message.trim().isEmpty()) ? message :
                        (AppState.languageContents.pleaseCheckWithTheissuer != null ? AppState.languageContents.pleaseCheckWithTheissuer : getString(R.string.please_check_with_the_issuer));

                // Information dialog
                BottomSheetDialog builder = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
                @SuppressLint("InflateParams") View bottomSheetView = getLayoutInflater()
                        .inflate(R.layout.error_dialog_dynamic_webview, null);
                builder.setContentView(bottomSheetView);
                // Not cancelable, so back presses and taps outside do not close the sheet; only
                // its button listener can.
                builder.setCancelable(false);

                TextView btnOne = bottomSheetView.findViewById(R.id.btn_ok);
                LinearLayout liView = bottomSheetView.findViewById(R.id.li_web_view);
                TextView header = bottomSheetView.findViewById(R.id.header);

                final WebView webView = new WebView(this);
                ActivityUtils.configureWebView(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, webView, 0, true);

                // Plain text is wrapped in a centred paragraph, e.g. "Code expired" becomes
                // <html><body><p align="center">Code expired</p></body></html>; text that
                // utils.isHtmlTag accepts is loaded unchanged.
                if (!utils.isHtmlTag(errorMessage)) {
                    String htmlString = "<html><body><p align=\"center\">" + errorMessage + "</p></body></html>";
                    webView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null);
                } else {
                    webView.loadDataWithBaseURL(null, errorMessage, "text/html", "UTF-8", null);
                }

                liView.addView(webView);
                utils.saveLanguage(this, sessionManager.getAppLanguageName(), sessionManager.getAppLanguageId());
                
                header.setText(AppState.languageContents.commonOops_ == null ? getString(R.string.oops) : AppState.languageContents.commonOops_);
                btnOne.setText(AppState.languageContents.ok == null ? getString(R.string.ok) : AppState.languageContents.ok);
                btnOne.setOnClickListener(new BuyDataPlanClickListener(this, builder, 3));
                // Showing the sheet is wrapped so an exception from show() is printed instead of
                // propagating out of onResult.
                try {
                    if (!builder.isShowing())
                        builder.show();
                } catch (Exception ignore) {

                    ignore.printStackTrace();
                }

            }
        }

        // The cached data wallet list is cleared so it is not reused after activation. CLEAR_TOP brings
        // back an existing MainActivity instead of stacking a new one, and go_data_tab asks it to
        // open the data tab.
        if (tag.equals("activate_esim")) {
            progressDialog.dismiss();
            AppState.dataWallets = null;
            Intent goHome = new Intent(this, MainActivity.class);
            goHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            goHome.putExtra("go_data_tab", "go_data_tab");
            startActivity(goHome);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            finish();
        }

    }

    /**
     * Checks run in order: network, then login, then the maintenance request. getActiveNetworkInfo
     * returns null when no network is active, which takes the no-connection branch.
     */
    public final void redeem() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = conMgr.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            if (!sessionManager.isLoggedIn()) {
                btnRedeem.setEnabled(true); // Re-enable button when navigating to login
                // The intro_hotspot_app flag is_dialog_show defaults to true; have_voucher_code is
                // added only when that flag is true and a referral code is saved. next_activity is
                // empty here, unlike the buy flow.
                SharedPreferences thisFirstTime = activity.getSharedPreferences("intro_hotspot_app", Context.MODE_PRIVATE);
                thisFirstTime.edit();
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("next_activity", "");
                if (thisFirstTime.getBoolean("is_dialog_show", true) && !sessionManager.getReferralCode().isEmpty()) {
                    intent.putExtra("have_voucher_code", "have_voucher_code");
                }
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } else {
                // Don't re-enable button here - the API response handles it
                if (!progressDialog.isShowing())
                    progressDialog.show();
                // Only the maintenance status is requested here; the redeemCode call in onResult
                // runs only under the singtel_maintenance_redeem tag after a success.
                presenter.apiService.getSingtelMaintenance().enqueue(new ApiResponseCallback(presenter, 27));
            }
        } else {
            // Re-enable button on network error
            btnRedeem.setEnabled(true);
            utils.showNoConnectionDialog(this);
        }
    }

    /**
     * Shows the given message as the body under a localised title, in a bottom sheet whose OK
     * button is wired to DismissClickListener3.
     */
    public final void showMaintenanceDialog(String message) {
        BottomSheetDialog builder = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        @SuppressLint("InflateParams") View bottomSheetView = getLayoutInflater()
                .inflate(R.layout.maintenance_view, null);
        builder.setContentView(bottomSheetView);
        TextView ok = bottomSheetView.findViewById(R.id.btn_ok);
        TextView description = bottomSheetView.findViewById(R.id.description);
        TextView header = bottomSheetView.findViewById(R.id.header);
        header.setText(AppState.languageContents.maintenanceTitle == null ? getString(R.string.we_ll_be_back_soon) : AppState.languageContents.maintenanceTitle);
        ok.setText(AppState.languageContents.ok == null ? getString(R.string.ok) : AppState.languageContents.ok);
        description.setText(message);
        ok.setOnClickListener(new DismissClickListener3(builder, 2));

        if (!builder.isShowing())
            builder.show();
    }

    /**
     * isCompatibilityCheck is true when called from Buy Now and false from Redeem, and only
     * reaches the Continue listener. The sheet is not cancelable, so the user leaves it through
     * Cancel, Continue or View supported devices.
     */
    public final void showIncompatibleDialog(boolean isCompatibilityCheck) {
        BottomSheetDialog builder = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        @SuppressLint("InflateParams") View bottomSheetView = getLayoutInflater()
                .inflate(R.layout.not_compatible_notification, null);
        builder.setContentView(bottomSheetView);
        builder.setCancelable(false);

        TextView txtNote = bottomSheetView.findViewById(R.id.txt_note);
        TextView subTitle = bottomSheetView.findViewById(R.id.sub_title);
        TextView description = bottomSheetView.findViewById(R.id.description);
        TextView btnCheckDevices = bottomSheetView.findViewById(R.id.btn_view_devices);
        TextView btnContinue = bottomSheetView.findViewById(R.id.btn_continue);
        TextView btnCancel = bottomSheetView.findViewById(R.id.btn_cancel);

        // Title and Continue fall back to English literals, subtitle and description to empty
        // text, the other two buttons to string resources.
        txtNote.setText(AppState.languageContents.alertIncompatibleDeviceBuyNowTitle == null ? "Redeem Now, Use Later!" : AppState.languageContents.alertIncompatibleDeviceBuyNowTitle);
        subTitle.setText(AppState.languageContents.alertIncompatibleDeviceBuyNowSubTitle == null ? "" : AppState.languageContents.alertIncompatibleDeviceBuyNowSubTitle);
        description.setText(AppState.languageContents.alertIncompatibleDeviceBuyNowDesc == null ? "" : AppState.languageContents.alertIncompatibleDeviceBuyNowDesc);
        btnCheckDevices.setText(AppState.languageContents.alertIncompatibleDeviceCtaViewSupportDevice == null ? getString(R.string.view_supported_device) : AppState.languageContents.alertIncompatibleDeviceCtaViewSupportDevice);
        btnContinue.setText(AppState.languageContents.alertIncompatibleDeviceCtaContinue == null ? "Continue" : AppState.languageContents.alertIncompatibleDeviceCtaContinue);
        btnCancel.setText(AppState.languageContents.cancel == null ? getString(R.string.cancel) : AppState.languageContents.cancel);

        btnCancel.setOnClickListener(new BuyDataPlanClickListener(this, builder, 0));
        btnContinue.setOnClickListener(new DialogDismissListener(this, builder, isCompatibilityCheck, 2));

        btnCheckDevices.setOnClickListener(new BuyDataPlanClickListener(this, builder, 2));

        if (!builder.isShowing())
            builder.show();
    }

    @OnClick(R.id.btn_check_1)
    public void onClickCheck_1() {
        onClickCheck();
    }

    @OnClick(R.id.btn_buy_now)
    public void onClickSignUp() {
        // An incompatible device stops at the warning sheet; otherwise the spinner is shown and
        // the maintenance check gets maintenanceMsg2 as its message.
        utils.disableButtonTemporarily(btnBuyNow);

        if(!isDeviceCompatible) {
            showIncompatibleDialog(true);
            return;
        }
        if(!progressDialog.isShowing()) progressDialog.show();
        presenter.getSingtelMaintenance(getString(R.string.maintenanceMsg2));
    }

    @OnClick(R.id.btn_check_2)
    public void onClickCheck() {
        // Both compatibility buttons open the supported devices list with a slide-up transition.
        Intent checkDevice = new Intent(this, SupportedDevicesActivity.class);
        startActivity(checkDevice);
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    @OnClick(R.id.btn_redeem)
    public void onReddem() {
        // Disable button until the redeem flow re-enables it
        btnRedeem.setEnabled(false);

        if (!isDeviceCompatible) {
            showIncompatibleDialog(false);
            return;
        }
        redeem();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_buy_data_plan);
        // ButterKnife must bind before any @BindView field is used, and the toolbar must be the
        // support action bar before getSupportActionBar is called below.
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);

        try {
            // Only on API 35 and above are window insets routed to InsetsPaddingListener with the
            // app bar; any failure there is printed and the screen continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                final AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                final View rootView = findViewById(android.R.id.content);
                rootView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBarLayout, 5));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        toolbarTitle.setText(R.string.title_buy_data_plan);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0.0F);
        // The toolbar navigation arrow uses FinishActivityClickListener.
        mToolBar.setNavigationOnClickListener(new FinishActivityClickListener(this, 6));

        // Freshchat receives the MultiActivityCallback held in webViewListener.
        Freshchat.getInstance(this).setWebviewListener(webViewListener);

        // Replaces the preferences built in attachBaseContext with ones on the activity context;
        // the ApiClient gets this activity as both its context and its ResultListener.
        sessionManager = new UserPreferences(this);
        user = sessionManager.getUser();
        presenter = new ApiClient(this, this);

        bearerToken = "bearer " + user.token;
        progressDialog = new Dialog(this);
        // Window.requestFeature has to be called before content is set, so the no-title feature
        // precedes setContentView.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        utils = new AppHelper(this, 6);
        AppHelper.setLightStatusBar(this);
        udid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        intent = getIntent();

        try {
            // EuiccManager exists only from API 28; on older devices isDeviceCompatible keeps its
            // false default, and any exception during the check also sets it false.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                EuiccManager mgr = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
                isDeviceCompatible = mgr.isEnabled();
            }
        } catch (Exception ignore) {
            isDeviceCompatible = false;
        }

        // Each extra is read only when present, so absent extras keep the field defaults: giftCard
        // false, codeType 0, giftCode null, dataPlanCategory "".
        if (intent.hasExtra("gift_card")) {
            giftCard = intent.getBooleanExtra("gift_card", false);
        }

        try {
            if (intent.hasExtra("code_type")) codeType = intent.getIntExtra("code_type", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (intent.hasExtra("gift_code")) {
            giftCode = intent.getStringExtra("gift_code");
        }

        if (intent.hasExtra("data_plan_category")) {
            dataPlanCategory = intent.getStringExtra("data_plan_category");
        }
        if (intent.hasExtra("data_plan_category")) {
            dataPlanCategory = intent.getStringExtra("data_plan_category");
        }

        if (intent.hasExtra("redeem_data_plan_detail")) {
            dataPlanDetail = intent.getParcelableExtra("redeem_data_plan_detail");
        }
        // The buy layout is the default; the gift branch below switches to the sign-in style
        // layout.
        afterSignin.setVisibility(View.VISIBLE);
        beforeSign.setVisibility(View.GONE);

        btnCheck2.setText(AppState.languageContents.checkDeviceCompatibility == null ? getString(R.string.check_device_compatibility) : AppState.languageContents.checkDeviceCompatibility);
        btnCheck1.setText(AppState.languageContents.checkDeviceCompatibility == null ? getString(R.string.check_device_compatibility) : AppState.languageContents.checkDeviceCompatibility);
        btnBuyNow.setText(AppState.languageContents.buyDataPlanBuyNow == null ? getString(R.string.buy_now) : AppState.languageContents.buyDataPlanBuyNow);

        if (giftCard) {
            afterSignin.setVisibility(View.GONE);
            beforeSign.setVisibility(View.VISIBLE);
            otherPlans.setVisibility(View.GONE);
            btnRedeem.setText(AppState.languageContents.redeemNow == null ? getString(R.string.redeem_now) : AppState.languageContents.redeemNow);
            giftTitle.setText(AppState.languageContents.redeemButtonHowToInstalEsim == null ? getString(R.string.how_to_connect_your_esim) : AppState.languageContents.redeemButtonHowToInstalEsim);
            // The description WebView is built in code with JavaScript enabled and a transparent
            // background, then added to liContentView.
            final WebView webView = new WebView(this);
            WebSettings webSettings = webView.getSettings();
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setJavaScriptEnabled(true);
            webView.loadUrl("javascript:document.documentElement.lang='" + locale + "';");
            ViewGroup.LayoutParams lparam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            webView.setLayoutParams(lparam);
            webView.setBackgroundColor(Color.TRANSPARENT);
            String headerHtml;
            
            // Use the plan's additionalDetail if available, otherwise fall back to language contents
            String htmlContent = "";
            // The plan's own additionalDetail wins when it is non-empty; a null detail, null text
            // or "" falls back to redeemInstallEsimFullDesc, and then to an empty body.
            if (dataPlanDetail != null && dataPlanDetail.additionalDetail != null && !dataPlanDetail.additionalDetail.isEmpty()) {
                htmlContent = dataPlanDetail.additionalDetail;
            } else {
                htmlContent = (AppState.languageContents.redeemInstallEsimFullDesc == null ? "" : AppState.languageContents.redeemInstallEsimFullDesc);
            }
            
            try {
                // Inline CSS declares the Figtree font from the app's assets for the body; if
                // building or loading this fails, a plain html/body wrapper around the same
                // content is loaded instead.
                headerHtml = "<html><style>\n" +
                        "        @font-face {\n" +
                        "            font-family: 'Figtree';\n" +
                        "            src: url('file:///android_asset/fonts/figtree_regular.ttf');\n" +
                        "        }\n" +
                        "        body {\n" +
                        "            font-family: 'Figtree', sans-serif;\n" +
                        "        }\n" +
                        "    </style>\n" +
                        "    <body>" + htmlContent + "</body></html>";
                webView.loadDataWithBaseURL(null, headerHtml, "text/html", "UTF-8", null);
            } catch (Exception e) {
                headerHtml = "<html><body >" + htmlContent + "</body></html>";
                webView.loadDataWithBaseURL(null, headerHtml, "text/html", "UTF-8", null);

            }
            liContentView.addView(webView);
            toolbarTitle.setText(AppState.languageContents.redeemDataPlan == null ? getString(R.string.title_redeem_data_plan) : AppState.languageContents.redeemDataPlan);
            // When the menu is not yet created, onCreateOptionsMenu applies the same hidden chat
            // item from the gift_card extra.
            if (optionsMenu != null) {
                optionsMenu.findItem(R.id.chat).setVisible(false);
                optionsMenu.findItem(R.id.chat).setEnabled(false);
            }

            try {
                // Without plan details the static image is shown; with them the coloured card
                // replaces it.
                if (dataPlanDetail == null) {
                    topImageSection.setVisibility(View.GONE);
                    imgDataPlan.setVisibility(View.VISIBLE);
                } else {
                    topImageSection.setVisibility(View.VISIBLE);
                    imgDataPlan.setVisibility(View.GONE);
                    int color = getResources().getColor(R.color.colorWhite);
                    int color_f = getResources().getColor(R.color.colorBlack);
                    // Colours accept hex with or without "#": "1A73E8" is parsed as "#1A73E8" and
                    // "#1A73E8" as is. An invalid or empty string throws inside the inner try and
                    // keeps the defaults, white for the card and black for the text.
                    if (dataPlanDetail.themeColor != null) {
                        try {
                            if (dataPlanDetail.themeColor.substring(0, 1).equals("#")) {
                                color = Color.parseColor(dataPlanDetail.themeColor);
                            } else {
                                color = Color.parseColor("#" + dataPlanDetail.themeColor);
                            }
                        } catch (Exception ignore) {

                        }


                    }

                    if (dataPlanDetail.fontcolor != null) {
                        try {
                            if (dataPlanDetail.fontcolor.substring(0, 1).equals("#")) {
                                color_f = Color.parseColor(dataPlanDetail.fontcolor);
                            } else {
                                color_f = Color.parseColor("#" + dataPlanDetail.fontcolor);
                            }
                        } catch (Exception ignore) {

                        }


                    }

                    topImageSection.setCardBackgroundColor(color);
                    esimType.setTextColor(color_f);
                    txtGbAmount.setTextColor(color_f);
                    txtGb.setTextColor(color_f);
                    txtPrice.setTextColor(color_f);
                    // The price label is the literal "FREE" or "PAID" from isFree, not a localised
                    // string. An exception anywhere in this block is caught by the outer try,
                    // leaving the header as far as it got.
                    txtGbAmount.setText(dataPlanDetail.amountValue.toString());
                    txtGb.setText(dataPlanDetail.amountUnit);
                    if (dataPlanDetail.isFree) {
                        txtPrice.setText("FREE");
                    } else {
                        txtPrice.setText("PAID");
                    }
                    esimType.setText(dataPlanDetail.dataPlanType);
                    // Glide is set with no disk cache, so the icon is fetched again on each load.
                    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.activity);
                    requestManager.applyDefaultRequestOptions(options);
                    requestManager.load(dataPlanDetail.icon).into(imgGlobal);

                    try {
                        // Only the values "1", "3", "5", "10" and "30" change the mascot image;
                        // any other value or a missing extra leaves the layout's image, and a null
                        // value throws in the switch and is printed.
                        if (intent.hasExtra("gb_amount_val")) {
                            String valuee = intent.getStringExtra("gb_amount_val");
                            switch (valuee) {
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A Shopee voucher goes back to the static image even when plan details exist.
                    if (dataPlanDetail.isShopeeVoucher) {
                        topImageSection.setVisibility(View.GONE);
                        imgDataPlan.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }

        } else {
            btnRedeem.setText(AppState.languageContents.buyDataPlanBuyNow == null ? getString(R.string.buy_now) : AppState.languageContents.buyDataPlanBuyNow);
            toolbarTitle.setText(AppState.languageContents.buyDataPlan == null ? getString(R.string.title_buy_data_plan) : AppState.languageContents.buyDataPlan);
            afterSignin.setVisibility(View.VISIBLE);
            beforeSign.setVisibility(View.GONE);
            // Category matching is exact and case-sensitive: "OnCruise" and "InFlight" show the
            // other-plans section, and anything else, including the empty default, shows the
            // standard section. If the description text is missing, an empty WebView is still
            // added.
            if (dataPlanCategory != null && dataPlanCategory.equals("OnCruise")) {
                otherPlans.setVisibility(View.VISIBLE);
                standard.setVisibility(View.GONE);
                final WebView webView = new WebView(this);
                WebSettings webSettings = webView.getSettings();
                webSettings.setDefaultTextEncodingName("UTF-8");
                webSettings.setJavaScriptEnabled(true);
                webView.loadUrl("javascript:document.documentElement.lang='" + locale + "';");
                ViewGroup.LayoutParams lparam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                webView.setLayoutParams(lparam);
                webView.setBackgroundColor(Color.TRANSPARENT);
                String headerHtml;
                if (AppState.languageContents.dataPlansOncruiseDesc != null) {
                    headerHtml = "<html><body>" + AppState.languageContents.dataPlansOncruiseDesc + "</body></html>";
                    webView.loadDataWithBaseURL(null, headerHtml, "text/html", "UTF-8", null);
                }
                liOtherWebView.addView(webView);

            } else if (dataPlanCategory != null && dataPlanCategory.equals("InFlight")) {
                otherPlans.setVisibility(View.VISIBLE);
                standard.setVisibility(View.GONE);
                final WebView webView = new WebView(this);
                WebSettings webSettings = webView.getSettings();
                webSettings.setDefaultTextEncodingName("UTF-8");
                webSettings.setJavaScriptEnabled(true);
                webView.loadUrl("javascript:document.documentElement.lang='" + locale + "';");
                ViewGroup.LayoutParams lparam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                webView.setLayoutParams(lparam);
                webView.setBackgroundColor(Color.TRANSPARENT);
                String headerHtml;
                if (AppState.languageContents.dataPlansInflightDesc != null) {
                    headerHtml = "<html><body>" + AppState.languageContents.dataPlansInflightDesc + "</body></html>";
                    webView.loadDataWithBaseURL(null, headerHtml, "text/html", "UTF-8", null);
                }
                liOtherWebView.addView(webView);

            } else {
                standard.setVisibility(View.VISIBLE);
                otherPlans.setVisibility(View.GONE);
                final WebView webView = new WebView(this);
                WebSettings webSettings = webView.getSettings();
                webSettings.setDefaultTextEncodingName("UTF-8");
                webSettings.setJavaScriptEnabled(true);
                webView.loadUrl("javascript:document.documentElement.lang='" + locale + "';");
                ViewGroup.LayoutParams lparam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                webView.setLayoutParams(lparam);
                webView.setBackgroundColor(Color.TRANSPARENT);

                if (AppState.languageContents.dataPlansStandardDesc != null) {
                    // Wrap the countries text in a span that calls the "country" JavaScript bridge
                    webView.loadData("<html><body>" + AppState.languageContents.dataPlansStandardDesc.replace(AppState.languageContents.buyDataPlan60countries, "<span onclick='country.onclick(this.value)'>" + AppState.languageContents.buyDataPlan60countries + "</span>") + "</body></html>", "text/html", "UTF-8");
                }
                // The bridge name "country" matches the country.onclick call in the span built
                // above.
                try {
                    webView.addJavascriptInterface(new WorldCoverageJsBridge(this), "country");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                liStandardWebView.addView(webView);
            }
            // Same null case as in the gift branch; onCreateOptionsMenu shows the chat item when
            // gift_card is false.
            if (optionsMenu != null) {
                optionsMenu.findItem(R.id.chat).setVisible(true);
                optionsMenu.findItem(R.id.chat).setEnabled(true);
            }

        }
        // Three cases: idShopee true loads ImageName as a Glide source; idGiftPlan present and
        // false treats ImageName as a drawable resource id; anything else, including idGiftPlan
        // absent, loads it with Glide without a try.
        if (getIntent().hasExtra("ImageName")) {
            if (getIntent().hasExtra("idShopee") && getIntent().getBooleanExtra("idShopee", false)) {
                try {
                    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
                    requestManager.applyDefaultRequestOptions(options);
                    requestManager.load(getIntent().getStringExtra("ImageName")).into(imgDataPlan);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (getIntent().hasExtra("idGiftPlan") && !getIntent().getBooleanExtra("idGiftPlan", true)) {
                try {
                    // ImageName must hold a decimal resource id here; a parse or lookup failure is
                    // printed and imgDataPlan keeps its current image.
                    int resId = Integer.parseInt(getIntent().getStringExtra("ImageName"));
                    imgDataPlan.setImageDrawable(getResources().getDrawable(resId, getTheme()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
                requestManager.applyDefaultRequestOptions(options);
                requestManager.load(getIntent().getStringExtra("ImageName")).into(imgDataPlan);
            }
        }
        // Work accounts get the Promt_Dialog_worker style for promoDialog, others Promt_Dialog.
        if (sessionManager.isLoginWorkAccount()) {
            promoDialog = new Dialog(activity, R.style.Promt_Dialog_worker);
        } else {
            promoDialog = new Dialog(activity, R.style.Promt_Dialog);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Stores the menu so onCreate can reach it later. Chat is hidden for gift_card true, shown
        // for false, and left at the menu's default when the extra is absent; returning true
        // displays the menu.
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        optionsMenu = menu;
        if (getIntent().hasExtra("gift_card")) {
            if (getIntent().getBooleanExtra("gift_card", false)) {
                optionsMenu.findItem(R.id.chat).setVisible(false);
                optionsMenu.findItem(R.id.chat).setEnabled(false);
            } else {
                optionsMenu.findItem(R.id.chat).setVisible(true);
                optionsMenu.findItem(R.id.chat).setEnabled(true);
            }

        }
        return true;
    }

    @Override
    public final void onDestroy() {
        try {
            // The catch for NullPointerException covers a promoDialog that was never assigned
            // because onCreate did not reach its end; other failures are printed too, and
            // super.onDestroy still runs.
            if (promoDialog.isShowing()) {
                promoDialog.dismiss();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Chat opens Freshchat FAQs. For signed-in users the Freshchat user and its properties are
        // filled from the stored profile first; the push token is set for everyone.
        if (item.getItemId() == R.id.chat) {
            Freshchat.notifyAppLocaleChange(this);
            if (sessionManager.isLoggedIn()) {
                String app_version = "";
                try {
                    // A missing package info leaves appVersion as an empty string.
                    app_version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // work_email and account_type "work" are sent only for work accounts; others send
                // account_type "personal". fullName joins first and last name with one space.
                Map<String, String> MyMap = new HashMap<>();
                if (sessionManager.isLoginWorkAccount()) {
                    MyMap.put("work_email", sessionManager.getUser().workerEmail);
                    MyMap.put("account_type", "work");
                } else {
                    MyMap.put("account_type", "personal");
                }
                MyMap.put("phoneCode", sessionManager.getUser().countryCode);
                MyMap.put("phoneNumber", sessionManager.getUser().mobile);
                MyMap.put("email", sessionManager.getUser().email);
                MyMap.put("fullName", sessionManager.getUser().firstName.concat(" ").concat(sessionManager.getUser().lastName));
                MyMap.put("preferredLanguage", sessionManager.getAppLanguageName());
                MyMap.put("phoneModel", Build.MANUFACTURER + " " + Build.MODEL);
                MyMap.put("appVersion", app_version);
                MyMap.put("os", "Android");

                try {
                    // The SDK can throw MethodNotAllowedException from setUser or
                    // setUserProperties; it is printed and the FAQs still open.
                    FreshchatUser freshchatUser = Freshchat.getInstance(getApplicationContext()).getUser();
                    freshchatUser.setFirstName(sessionManager.getUser().firstName);
                    freshchatUser.setLastName(sessionManager.getUser().lastName);
                    freshchatUser.setEmail(sessionManager.getUser().email);
                    freshchatUser.setPhone(sessionManager.getUser().countryCode, sessionManager.getUser().mobile);

                    Freshchat.getInstance(getApplicationContext()).setUser(freshchatUser);
                    Freshchat.getInstance(getApplicationContext()).setUserProperties(MyMap);
                } catch (MethodNotAllowedException e) {
                    e.printStackTrace();
                }
            }

            try {
                // Sent on every chat tap whether or not the user is signed in; failures are
                // printed.
                Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(sessionManager.getUserFcmToken());
            } catch (Exception e) {
                e.printStackTrace();
            }

            Freshchat.showFAQs(activity.getApplicationContext());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        // Rebuilding preferences, user and bearerToken here makes a login done in another screen
        // take effect when the user returns, before Buy Now or Redeem sends a request. The locale
        // field is first assigned here, then applied to the resources.
        super.onResume();
        sessionManager = new UserPreferences(this);
        user = sessionManager.getUser();
        bearerToken = "bearer " + user.token;
        Configuration config = Helpers.setLocaleConfiguration(locale = new Locale(sessionManager.getAppLanguage()));
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // Arabic gets a right-pointing arrow icon for the up button; every other language gets the
        // blue back arrow.
        if (sessionManager.getAppLanguage().equals("ar"))
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        else
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
    }
}
