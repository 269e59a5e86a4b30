/*
 * Shows a gifted or referral data plan and lets the user redeem it. onCreate reads the gift code,
 * code type, image and plan detail from the launching intent. From these it builds either a header
 * image or a coloured plan card, plus an HTML description in a WebView. Tapping redeem first
 * checks eSIM support, then login, then network. Only then does it show the progress dialog and
 * send a maintenance request. onResult reacts to a "singtel_maintenance_redeem" result by sending
 * the redeem request, and to a "promo_code_detail" result by showing a success or error sheet. The
 * redeem body relies on authHeader, which only onResume sets.
 */
package com.mirarex.travel.hotspot.activity;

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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.mirarex.travel.hotspot.model.MobileUserDetails;
import com.mirarex.travel.hotspot.model.User;

import app.device.AppHelper;
import core.ApiCallback;
import app.core2.ApiClient;
import app.core2.EditorActionListener2;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.prefs.Helpers;
import base.BaseActivity;
import locale.LocaleHelper;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import travel.eskimo.esim.R;
import analytics.AnalyticsEvents;

/**
 * Implements ResultListener so that repository, built with this activity as its listener, can hand
 * finished requests back to onResult, keyed by a controller name.
 */
public class ReferralDataPlanActivity extends BaseActivity implements ResultListener {

    @BindView
    AppBarLayout mAppBar;
    @BindView
    Toolbar mToolBar;
    @BindView
    TextView toolbarTitle;
    @BindView
    LinearLayout liContentView;
    @BindView
    Button btnRedeem;
    @BindView
    TextView giftTitle;
    @BindView
    ImageView imgDataPlan1;
    @BindView
    Button btnCheck2;
    @BindView
    ConstraintLayout beforeSign;

    @BindView
    CardView topImageSection;
    @BindView
    TextView txtPrice;
    @BindView
    TextView txtGbAmount;
    @BindView
    TextView txtGb;
    @BindView
    TextView esimType;
    @BindView
    ImageView imgGlobal;

    public final ReferralDataPlanActivity activity = this;
    public UserPreferences session;
    public User user;
    public Intent intent;
    public String authHeader;
    public ApiClient repository;
    public Dialog progressDialog;
    /**
     * Stays 0 when the "code_type" extra is absent; it is only turned into a string for the
     * gift-code analytics event.
     */
    public int codeType = 0;
    /**
     * Null when the launching intent has no "gift_code" extra; it is sent as "giftCode" in the
     * redeem body and compared with the stored referral code after redeeming.
     */
    public String giftCode;
    public Menu optionsMenu;
    public String deviceId;
    public AppHelper commonUtils;
    public Locale locale;
    /**
     * Defaults to false, so below API level 28, where the eUICC check never runs, redeem always
     * takes the incompatible-device sheet path.
     */
    public boolean isDeviceCompatible;
    /**
     * Stays null without the "redeem_data_plan_detail" extra; the description then falls back to
     * language content and the plan card is not shown.
     */
    public EsimDataPlanDetail dataPlanDetail = null;
    /**
     * Created in onCreate with a style that depends on the account type; onDestroy dismisses it if
     * it is showing.
     */
    public Dialog dialog;
    /**
     * Registered with Freshchat in onCreate as its webview listener.
     */
    public final MultiActivityCallback webViewListener = new MultiActivityCallback(this, 16);

    /**
     * Applies the stored app language to the incoming context before super.attachBaseContext, so
     * resources for this activity resolve in that language from the start; session is created here
     * first and replaced in onCreate.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        session = new UserPreferences(newBase);
        LocaleHelper.setLocale(newBase, session.getAppLanguage());
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        //Adding this portrait orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_referral_data_plan);

        ButterKnife.bind(this);

        setSupportActionBar(mToolBar);


        // Window insets padding is only installed from API level 35 up; any failure is printed and
        // layout continues without it.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

                View rootView = findViewById(android.R.id.content);
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                rootView.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener(appBarLayout, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Server-supplied text in AppState.languageContents wins whenever it is non-null;
        // otherwise the bundled string resource is used. The same rule applies to every label
        // below.
        toolbarTitle.setText(AppState.languageContents.redeemDataPlan == null ? getString(R.string.title_redeem_data_plan) : AppState.languageContents.redeemDataPlan);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        mToolBar.setNavigationOnClickListener(new BackNavigationClickListener(this, 1));

        // Rebuilt on the activity context; user is read here, but onResume reads it again before
        // any request is made.
        session = new UserPreferences(this);
        user = session.getUser();

        Freshchat.getInstance(this).setWebviewListener(webViewListener);

        // The ApiClient receives this activity twice, once as context and once as the
        // ResultListener that gets results in onResult.
        repository = new ApiClient(this, this);
        commonUtils = new AppHelper(this, 6);
        AppHelper.setLightStatusBar(this);
        // Kept as a field so fetchSingtelMaintenance and onResult can check isShowing before
        // showing it again.
        progressDialog = new Dialog(this);
        progressDialog.getWindow().requestFeature(1);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        // The ANDROID_ID is sent as "udid" in the redeem body and is also the input to
        // createAccessToken.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // isEnabled on the EuiccManager decides compatibility; if the service lookup or the call
        // throws, the device is treated as incompatible.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                EuiccManager euiccManager = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
                isDeviceCompatible = euiccManager.isEnabled();
            }
        } catch (Exception e) {
            isDeviceCompatible = false;
        }
        if (optionsMenu != null) {
            optionsMenu.findItem(R.id.chat).setVisible(false);
            optionsMenu.findItem(R.id.chat).setEnabled(false);
        }

        btnRedeem.setText(AppState.languageContents.redeemNow == null ? getString(R.string.redeem_now) : AppState.languageContents.redeemNow);
        giftTitle.setText(AppState.languageContents.redeemButtonHowToInstalEsim == null ? getString(R.string.how_to_connect_your_esim) : AppState.languageContents.redeemButtonHowToInstalEsim);
        btnCheck2.setText(AppState.languageContents.checkDeviceCompatibility == null ? getString(R.string.check_device_compatibility) : AppState.languageContents.checkDeviceCompatibility);


        // Each extra is optional; a missing one leaves the field at its default rather than
        // failing.
        intent = getIntent();
        if (intent.hasExtra("gift_code")) {
            giftCode = intent.getStringExtra("gift_code");
        }
        try {
            if (intent.hasExtra("code_type")) {
                codeType = intent.getIntExtra("code_type", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }


        // "ImageName" takes precedence over "api_image_link". It must hold a drawable resource id
        // written as a decimal string. A non-numeric value or unknown id is printed and the layout
        // image stays.
        if (intent.hasExtra("ImageName")) {
            try {
                imgDataPlan1.setImageDrawable(getResources().getDrawable(Integer.parseInt(getIntent().getStringExtra("ImageName")), getTheme()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (intent.hasExtra("api_image_link")) {
            // Glide loads the remote image link into the same header image view, using default
            // request options.
            RequestOptions requestOptions = new RequestOptions();
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(ReferralDataPlanActivity.this);
            requestManager.applyDefaultRequestOptions(requestOptions);
            requestManager.load(intent.getStringExtra("api_image_link")).into(imgDataPlan1);
        }

        if (intent.hasExtra("redeem_data_plan_detail")) {
            dataPlanDetail = intent.getParcelableExtra("redeem_data_plan_detail");

        }

        if (session.isLoginWorkAccount()) {
            dialog = new Dialog(activity, R.style.Promt_Dialog_worker);
        } else {
            dialog = new Dialog(activity, R.style.Promt_Dialog);
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                EuiccManager euiccManager = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
                isDeviceCompatible = euiccManager.isEnabled();
            }
        } catch (Exception e) {
            isDeviceCompatible = false;
        }

        // The description WebView is created in code, sized full width and content height, and
        // given a transparent background so the screen colour shows through.
        WebView requirementsTextView = new WebView(this);
        WebSettings webSettings = requirementsTextView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        requirementsTextView.loadUrl("javascript:document.documentElement.lang='" + locale + "';");
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        requirementsTextView.setLayoutParams(param);
        requirementsTextView.setBackgroundColor(Color.TRANSPARENT);


        // Description order: the plan's additionalDetail when it is non-null and non-empty, then
        // redeemInstallEsimFullDesc, then an empty body.
        String htmlDesc = "";
        if (dataPlanDetail != null && dataPlanDetail.additionalDetail != null && !dataPlanDetail.additionalDetail.isEmpty()) {
            htmlDesc = dataPlanDetail.additionalDetail;
        } else {
            htmlDesc = AppState.languageContents.redeemInstallEsimFullDesc;
            if (htmlDesc == null) {
                htmlDesc = "";
            }
        }
        try {
            // Wraps the description in a page that loads the Figtree font from the app assets.
            // With a null base URL, relative links inside htmlDesc have no base to resolve
            // against.
            String styledText = "<html><style>\n" +
                    "        @font-face {\n" +
                    "            font-family: 'Figtree';\n" +
                    "            src: url('file:///android_asset/fonts/figtree_regular.ttf');\n" +
                    "        }\n" +
                    "        body {\n" +
                    "            font-family: 'Figtree', sans-serif;\n" +
                    "        }\n" +
                    "    </style>\n" + "    <body>" + htmlDesc + "</body></html>";
            requirementsTextView.loadDataWithBaseURL(null, styledText, "text/html", "UTF-8", null);


        } catch (Exception e) {
            // Fallback page without the font style, used only if building or loading the styled
            // page throws.
            String text = "<html><body >" + htmlDesc + "</body></html>";
            requirementsTextView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);


        }
        // The WebView is only attached after its content is loaded; it is the sole child added to
        // liContentView here.
        liContentView.addView(requirementsTextView);

        try {
            // Code type 6 without a plan image shows the themed card instead of the image
            if (dataPlanDetail != null && dataPlanDetail.codeType == 6 && AppState.esimPlanDetail.image.isEmpty()) {
                topImageSection.setVisibility(View.VISIBLE);
                imgDataPlan1.setVisibility(View.GONE);
                // White background and black text remain unless the plan supplies colours that
                // parse.
                int topimgbgColor = getResources().getColor(R.color.colorWhite);
                int topimgfontColor = getResources().getColor(R.color.colorBlack);
                try {
                    if (dataPlanDetail.themeColor != null) {
                        // A colour missing its leading hash gets one added: "FF8800" becomes
                        // "#FF8800", while "#FF8800" is passed through unchanged. An empty string
                        // makes substring throw, and an unparseable value makes parseColor throw.
                        // Either way the exception is swallowed and the default stays.
                        String controlCode = dataPlanDetail.themeColor.substring(0, 1);
                        topimgbgColor = Color.parseColor(controlCode.equals("#") ? dataPlanDetail.themeColor : "#" + dataPlanDetail.themeColor);
                    }
                } catch (Exception e) {

                }
                // Same normalisation and fallback as the theme colour, applied to the text colour
                // shared by all four card labels.
                try {
                    if (dataPlanDetail.fontcolor != null) {
                        String controlCode = dataPlanDetail.fontcolor.substring(0, 1);
                        topimgfontColor = Color.parseColor(controlCode.equals("#") ? dataPlanDetail.fontcolor : "#" + dataPlanDetail.fontcolor);
                    }
                } catch (Exception e) {

                }
                topImageSection.setCardBackgroundColor(topimgbgColor);
                esimType.setTextColor(topimgfontColor);
                txtGbAmount.setTextColor(topimgfontColor);
                txtGb.setTextColor(topimgfontColor);
                txtPrice.setTextColor(topimgfontColor);
                // If amountValue is null, toString throws here and the outer catch hides the card
                // and shows the image view instead.
                txtGbAmount.setText(dataPlanDetail.amountValue.toString());
                txtGb.setText(dataPlanDetail.amountUnit);
                try {
                    // The price label only says "FREE" or "PAID" from isFree; no amount is shown.
                    if (dataPlanDetail.isFree) {
                        txtPrice.setText("FREE");
                    } else {
                        txtPrice.setText("PAID");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                esimType.setText(dataPlanDetail.dataPlanType);
                RequestOptions requestOptions = new RequestOptions();
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
                requestManager.applyDefaultRequestOptions(requestOptions);
                // The plan icon is loaded with Glide into the small image on the card.
                requestManager.load(dataPlanDetail.icon).into(imgGlobal);

            } else {
                topImageSection.setVisibility(View.GONE);
                imgDataPlan1.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Any failure while building the card, including a missing AppState.esimPlanDetail,
            // falls back to the plain image layout.
            e.printStackTrace();
            topImageSection.setVisibility(View.GONE);
            imgDataPlan1.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Guards the redeem flow. With no active network it re-enables the redeem button, shows the
     * no-connection dialog and stops. Otherwise it shows the progress dialog, if not already
     * visible, and enqueues the maintenance request.
     */
    public final void fetchSingtelMaintenance() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
            // Re-enabled here because onReddem disabled the button before calling this method.
            btnRedeem.setEnabled(true);
            commonUtils.showNoConnectionDialog(this);
            return;
        }
        try {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is enqueued asynchronously; this method returns at once and the outcome is
        // handled elsewhere.
        repository.apiService.getSingtelMaintenance().enqueue(new ApiCallback(repository, 27));
    }

    /**
     * Opens the supported-devices list with a slide-up entry animation and keeps this screen on
     * the back stack.
     */
    @OnClick
    public void onClickCheck() {
        Intent i = new Intent(ReferralDataPlanActivity.this, SupportedDevicesActivity.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }


    /**
     * Entry point of the redeem flow: incompatible devices get a choice sheet, compatible
     * logged-in users go to the maintenance check, and compatible logged-out users go to login.
     */
    @OnClick
    public void onReddem() {
        // Blocks repeated taps while the flow starts; each branch that ends the flow early enables
        // the button again.
        commonUtils.disableButtonTemporarily(btnRedeem);
        session = new UserPreferences(this);
        // The sheet is not cancelable, so it can only be closed through one of its three buttons.
        if (!isDeviceCompatible) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
            bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.not_compatible_notification, null));
            bottomSheetDialog.setCancelable(false);
            TextView txt_note = bottomSheetDialog.findViewById(R.id.txt_note);
            TextView sub_title = bottomSheetDialog.findViewById(R.id.sub_title);
            TextView description = bottomSheetDialog.findViewById(R.id.description);
            TextView btn_view_devices = bottomSheetDialog.findViewById(R.id.btn_view_devices);
            TextView btn_continue = bottomSheetDialog.findViewById(R.id.btn_continue);
            TextView btn_cancel = bottomSheetDialog.findViewById(R.id.btn_cancel);

            // Title and Continue fall back to fixed English text; subtitle and description fall
            // back to empty text.
            txt_note.setText(AppState.languageContents.alertIncompatibleDeviceBuyNowTitle == null ? "Redeem Now, Use Later!" : AppState.languageContents.alertIncompatibleDeviceBuyNowTitle);
            sub_title.setText(AppState.languageContents.alertIncompatibleDeviceBuyNowSubTitle == null ? "" : AppState.languageContents.alertIncompatibleDeviceBuyNowSubTitle);
            description.setText(AppState.languageContents.alertIncompatibleDeviceBuyNowDesc == null ? "" : AppState.languageContents.alertIncompatibleDeviceBuyNowDesc);
            btn_view_devices.setText(AppState.languageContents.alertIncompatibleDeviceCtaViewSupportDevice == null ? getString(R.string.view_supported_device) : AppState.languageContents.alertIncompatibleDeviceCtaViewSupportDevice);
            btn_continue.setText(AppState.languageContents.alertIncompatibleDeviceCtaContinue == null ? "Continue" : AppState.languageContents.alertIncompatibleDeviceCtaContinue);
            btn_cancel.setText(AppState.languageContents.cancel == null ? getString(R.string.cancel) : AppState.languageContents.cancel);

            btn_cancel.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 23));

            // Continue and view devices share one listener class that gets this activity and the
            // sheet; the last argument selects which action it performs.
            btn_continue.setOnClickListener(new ReferralDialogClickListener(this, bottomSheetDialog, 1));
            btn_view_devices.setOnClickListener(new ReferralDialogClickListener(this, bottomSheetDialog, 2));

            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        } else {
            // Login is checked only after compatibility, so an incompatible device sees the sheet
            // whether or not the user is logged in.
            if (session.isLoggedIn()) {
                fetchSingtelMaintenance();
            } else {
                // Passes extras that mark the request as coming from this redeem screen, with
                // "HOME" as the next activity.
                Intent i = new Intent(ReferralDataPlanActivity.this, LoginActivity.class);
                i.putExtra("next_activity", "HOME");
                i.putExtra("redeem_referral_activity", "redeem_referral_activity");
                startActivity(i);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        }
    }

    /**
     * Runs after onCreate and again on every return, for example from LoginActivity. Because of
     * that, user, authHeader and locale always reflect the current session before a redeem request
     * is sent. A token "abc" gives the header "bearer abc".
     */
    @Override
    public final void onResume() {
        super.onResume();
        session = new UserPreferences(this);
        user = session.getUser();
        authHeader = "bearer " + user.token;
        // The stored language code becomes the activity locale and is pushed into the resource
        // configuration, so later getString calls use it.
        locale = new Locale(session.getAppLanguage());
        Configuration configuration = Helpers.setLocaleConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    /**
     * Handles only two controller names; any other controller is ignored. Both checks run in
     * sequence, so only a controller matching one of the names has an effect.
     */
    @Override
    public final void onResult(String controller, String resultData, boolean success) {
        if (controller.equals("singtel_maintenance_redeem")) {
            // On maintenance success the redeem request is built and sent; the progress dialog is
            // shown again in case it was dismissed meanwhile.
            if (success) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }

                com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();
                jsonObject.addProperty("giftCode", giftCode);
                jsonObject.addProperty("languageId", session.getAppLanguageId());
                jsonObject.addProperty("udid", deviceId);
                // The token is derived from the same device id sent as "udid", so both fields come
                // from one ANDROID_ID value.
                jsonObject.addProperty("token", commonUtils.createAccessToken(deviceId));
                jsonObject.addProperty("phoneName", Build.MANUFACTURER + " " + Build.MODEL);
                jsonObject.addProperty("isDeviceCompatible", isDeviceCompatible);
                // Sent with the authHeader prepared in onResume; isDeviceCompatible is always true
                // here, since only compatible devices reach the maintenance check.
                repository.apiService.redeemCode(authHeader, jsonObject).enqueue(new EditorActionListener2(repository, authHeader, 6));

            } else {
                // A maintenance failure ends the flow: the button is enabled again and the sheet
                // shows resultData as its description.
                btnRedeem.setEnabled(true);
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
                bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.maintenance_view, null));
                TextView btnOk = bottomSheetDialog.findViewById(R.id.btn_ok);
                TextView description = bottomSheetDialog.findViewById(R.id.description);
                TextView header = bottomSheetDialog.findViewById(R.id.header);


                header.setText(AppState.languageContents.maintenanceTitle == null ? getString(R.string.we_ll_be_back_soon) : AppState.languageContents.maintenanceTitle);
                btnOk.setText(AppState.languageContents.ok == null ? getString(R.string.ok) : AppState.languageContents.ok);
                description.setText(resultData);
                btnOk.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 24));
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.show();
                }
            }
        }

        if (controller.equals("promo_code_detail")) {
            if (success) {
                // Successful redeem: clears the partner referral code and turns off
                // "is_dialog_show" in the "intro_hotspot_app" preferences. commit writes
                // synchronously before the sheet appears.
                SharedPreferences.Editor editor;
                btnRedeem.setEnabled(true);
                session.saveFriendPartnerRefCode("");
                SharedPreferences sharedPreferences = activity.getSharedPreferences("intro_hotspot_app", Context.MODE_PRIVATE);
                editor = sharedPreferences.edit();
                editor.putBoolean("is_dialog_show", false);
                editor.commit();
                // The stored referral code is cleared only when it is the code just redeemed, so a
                // different pending code is kept.
                if (session.getReferralCode().equals(giftCode)) {
                    session.saveReferralCode("");
                }
                try {
                    // When no user details are cached, the event is logged as "logged_out" with
                    // empty codes and both plan flags "false". Any analytics exception is printed
                    // and the success sheet still shows.
                    MobileUserDetails ud = AppState.userDetails;
                    if (ud != null) {
                        AnalyticsEvents.logGiftCode(this, ud.userReferralCode, "logged_in", ud.referCode, ((AppState.userDetails.hasUsedDataPlan) + ""), ((AppState.userDetails.isHasDataPlan) + ""), giftCode, codeType + "");
                    } else {
                        AnalyticsEvents.logGiftCode(this, "", "logged_out", "", "false", "false", giftCode, codeType + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The success sheet's button, header, tip title and tip text each fall back to
                // fixed English text.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
                bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheat_redeem_success, null));
                TextView btnOk = bottomSheetDialog.findViewById(R.id.btn_ok);
                TextView header = bottomSheetDialog.findViewById(R.id.header);
                TextView subHeader = bottomSheetDialog.findViewById(R.id.sub_header);
                TextView description = bottomSheetDialog.findViewById(R.id.description);

                btnOk.setText(AppState.languageContents.planRedeemSuccessCta == null ? "See my data balance" : AppState.languageContents.planRedeemSuccessCta);
                header.setText(AppState.languageContents.planRedeemSuccessTitle == null ? "Your data plan has been added successfully!" : AppState.languageContents.planRedeemSuccessTitle);
                subHeader.setText(AppState.languageContents.planRedeemSuccessTipTitle == null ? "Did you know?" : AppState.languageContents.planRedeemSuccessTipTitle);
                description.setText(AppState.languageContents.planRedeemSuccessTipDescription == null ? "Your data validity starts only when you activate it, not when you buy, no data wasted!" : AppState.languageContents.planRedeemSuccessTipDescription);
                btnOk.setOnClickListener(new ReferralDialogClickListener(this, bottomSheetDialog, 0));
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.show();
                }
            } else {
                // Redeem failure: the button is enabled again and a matching stored referral code
                // is cleared here too, so the same code is not offered again.
                btnRedeem.setEnabled(true);
                if (session.getReferralCode().equals(giftCode)) {
                    session.saveReferralCode("");
                }

                String mesasge = AppState.languageContents.pleaseCheckWithTheissuer == null ? getString(R.string.please_check_with_the_issuer) : AppState.languageContents.pleaseCheckWithTheissuer;
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
                bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheat_error_dialog, null));
                bottomSheetDialog.setCancelable(false);
                TextView header = bottomSheetDialog.findViewById(R.id.header);
                TextView btnOk = bottomSheetDialog.findViewById(R.id.btn_ok);
                LinearLayout liWebView = bottomSheetDialog.findViewById(R.id.li_web_view);
                ImageView imageClose = bottomSheetDialog.findViewById(R.id.img_close);

                // Reads the language from the "hotspotAppUser" preferences, defaulting to "en". It
                // applies that language to resources before the error sheet's labels are looked
                // up.
                SharedPreferences sharedPreferences = getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                Locale locale = new Locale(sharedPreferences.getString("app_language", "en"));
                Configuration configuration = Helpers.setLocaleConfiguration(locale);
                configuration.locale = locale;

                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

                WebView requirementsTextView = new WebView(this);
                ViewUtils.configureWebView(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, requirementsTextView, 0, true);
                // Server messages that already contain HTML are shown as they are. Plain text is
                // wrapped in a centred paragraph, so "Invalid code" becomes a page whose body is a
                // centred "Invalid code".
                if (commonUtils.isHtmlTag(resultData)) {
                    requirementsTextView.loadDataWithBaseURL(null, resultData, "text/html", "UTF-8", null);
                } else {
                    String text = "<html><body><p align=\"center\">" + resultData + "</p></body></html>";
                    requirementsTextView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
                }

                liWebView.addView(requirementsTextView);


                header.setText(AppState.languageContents.commonOops_ == null ? getString(R.string.oops) : AppState.languageContents.commonOops_);
                btnOk.setText(AppState.languageContents.ok == null ? getString(R.string.ok) : AppState.languageContents.ok);
                // Saves the language name and id from the same preferences, with defaults when
                // they are missing, after the labels are set.
                commonUtils.saveLanguage(this, sharedPreferences.getString("app_language_name", "English"), sharedPreferences.getString("app_language_id", "7e8d05db-65cd-4e60-bc6e-b5852f92"));


                // OK and the close icon share one listener class; the last argument selects the
                // action. Because the sheet is not cancelable, these are the only ways out.
                btnOk.setOnClickListener(new ReferralDialogClickListener(this, bottomSheetDialog, 3));
                imageClose.setOnClickListener(new ReferralDialogClickListener(this, bottomSheetDialog, 4));

                // A failure to show the sheet is printed rather than thrown.
                try {
                    if (!bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * Inflates the chat menu but hides and disables its chat item, so onOptionsItemSelected only
     * gets the chat branch if something makes it visible later.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        optionsMenu = menu;
        optionsMenu.findItem(R.id.chat).setVisible(false);
        optionsMenu.findItem(R.id.chat).setEnabled(false);
        return true;
    }

    /**
     * Dismisses the prompt dialog if it is showing. Exceptions are printed so that super.onDestroy
     * always runs.
     */
    @Override
    public final void onDestroy() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * The chat item first tells Freshchat about the app locale. For logged-in users it then pushes
     * name, email, phone and device properties. It sets the push token and finally opens the FAQ
     * screen, in that order.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.chat) {
            Freshchat.notifyAppLocaleChange(this);
            if (session.isLoggedIn()) {
                // Stays empty if the package lookup fails, so "appVersion" is sent as an empty
                // string.
                String versionName = "";
                try {
                    versionName = activity.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                Map<String, String> userPropertyMap = new HashMap<>();
                String accountType = "personal";
                // Work accounts also send "work_email" and are tagged "work"; all others are
                // tagged "personal".
                if (session.isLoginWorkAccount()) {
                    accountType = "work";
                    userPropertyMap.put("work_email", session.getUser().workerEmail);
                }

                userPropertyMap.put("account_type", accountType);
                userPropertyMap.put("email", session.getUser().email);


                userPropertyMap.put("phoneCode", session.getUser().countryCode);
                userPropertyMap.put("phoneNumber", session.getUser().mobile);
                userPropertyMap.put("email", session.getUser().email);
                // Joined with one space, so firstName "Ana" and lastName "Lee" give "Ana Lee"; a
                // null first name throws here.
                userPropertyMap.put("fullName", session.getUser().firstName.concat(" ").concat(session.getUser().lastName));
                userPropertyMap.put("preferredLanguage", session.getAppLanguageName());
                userPropertyMap.put("phoneModel", Build.MANUFACTURER + " " + Build.MODEL);
                userPropertyMap.put("appVersion", versionName);
                userPropertyMap.put("os", "Android");

                // A MethodNotAllowedException while setting the user is printed, and the push
                // token and FAQ steps still run.
                try {
                    FreshchatUser user = Freshchat.getInstance(activity.getApplicationContext()).getUser();
                    user.setFirstName(session.getUser().firstName);
                    user.setLastName(session.getUser().lastName);
                    user.setEmail(session.getUser().email);
                    user.setPhone(session.getUser().countryCode, session.getUser().mobile);
                    Freshchat.getInstance(activity.getApplicationContext()).setUser(user);

                    Freshchat.getInstance(activity.getApplicationContext()).setUserProperties(userPropertyMap);
                } catch (MethodNotAllowedException e) {
                    e.printStackTrace();
                }


            }
            try {
                // Runs for logged-out users too; a failure is printed and the FAQ screen still
                // opens.
                Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(session.getUserFcmToken());
            } catch (Exception e) {
                e.printStackTrace();
            }

            Freshchat.showFAQs(activity.getApplicationContext());
            return true;
        }
        // Every other item goes to the default handling; the back arrow has its own listener on
        // the toolbar.
        return super.onOptionsItemSelected(item);
    }
}
