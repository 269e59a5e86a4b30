/*
 * Shows whether this device can use an eSIM, lists supported device families, and starts the eSIM
 * install flow. onCreate checks EuiccManager and works out a display name for the device, trying a
 * SharedPreferences JSON cache first, then a DeviceInfoStore lookup, then Build fields. It then
 * fills the labels and four HTML panels from AppState.languageContents and selects the Samsung
 * tab. The category cards exist twice, in an inline row and a sticky row, and each tab handler
 * restyles both rows together. reportDeviceToken shows the progress dialog and posts an activation
 * request; onResult handles results tagged activate_esim by dismissing that dialog and either
 * opening InstallEsim or showing an error sheet.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.google.firebase.messaging.u_2;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.model.MobileUserDetails;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import travel.eskimo.esim.R;

import analytics.Analytics;
import base.BaseActivity;
import content.BankAccountContent;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import decor.DecorViewWrapper;
import app.device.AppHelper;
import devicenames.DeviceInfoStore;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import locale.LocaleHelper;
import app.prefs.Helpers;
import windowinsets.Api26WindowController;
import windowinsets.Api30WindowController;
import windowinsets.Api35WindowController;
import windowinsets.LegacyWindowController;
import androidx.core.view.ViewCompat;

/**
 * Implements ResultListener so that ApiClient responses can be delivered to onResult; onCreate
 * locks the screen to portrait.
 */
public class SupportedDevicesActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.header_view)
    ConstraintLayout headerView;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.img_compatible)
    ImageView imgCompatible;
    @BindView(R.id.lbl_device_support_status)
    TextView lblDeviceSupportStatus;
    @BindView(R.id.lbl_device_support_des)
    TextView lblDeviceSupportDes;
    @BindView(R.id.txt_your_device)
    TextView txtDeviceName;
    @BindView(R.id.txt_how_to_install)
    TextView txtHowToInstall;

    /**
     * Inline category row. Its four cards mirror the sticky row below, and each tab handler
     * recolors both rows together.
     */
    @BindView(R.id.original_supported_category)
    LinearLayout originalSupportedCategory;
    @BindView(R.id.btn_apple)
    MaterialCardView btnApple;
    @BindView(R.id.txt_apple)
    TextView txtApple;
    @BindView(R.id.btn_samsung)
    MaterialCardView btnSamsung;
    @BindView(R.id.txt_samsung)
    TextView txtSamsung;
    @BindView(R.id.btn_google)
    MaterialCardView btnGoogle;
    @BindView(R.id.txt_google)
    TextView txtGoogle;
    @BindView(R.id.btn_other)
    MaterialCardView btnOther;
    @BindView(R.id.txt_other)
    TextView txtOther;

    /**
     * Sticky copy of the category row. Each sticky click handler delegates to the matching inline
     * handler, so the two rows never show different selections.
     */
    @BindView(R.id.sticky_supported_category)
    LinearLayout stickySupportedCategory;
    @BindView(R.id.btn_apple_sticky)
    MaterialCardView btnAppleSticky;
    @BindView(R.id.txt_apple_sticky)
    TextView txtAppleSticky;
    @BindView(R.id.btn_samsung_sticky)
    MaterialCardView btnSamsungSticky;
    @BindView(R.id.txt_samsung_sticky)
    TextView txtSamsungSticky;
    @BindView(R.id.btn_google_sticky)
    MaterialCardView btnGoogleSticky;
    @BindView(R.id.txt_google_sticky)
    TextView txtGoogleSticky;
    @BindView(R.id.btn_other_sticky)
    MaterialCardView btnOtherSticky;
    @BindView(R.id.txt_other_sticky)
    TextView txtOtherSticky;

    @BindView(R.id.btn_how_to_install)
    MaterialCardView btnHowToInstall;
    @BindView(R.id.lbl_pls_note_des)
    TextView lblPlsNoteDes;
    @BindView(R.id.lbl_last_update)
    TextView lblLastUpdate;
    /**
     * Four content panels, one per category. Each tab handler leaves exactly one of them VISIBLE
     * and the other three GONE. The inner li_ layouts receive the WebView built by
     * loadHtmlContent.
     */
    @BindView(R.id.apple_content)
    LinearLayout appleContent;
    @BindView(R.id.li_apple)
    LinearLayout liApple;
    @BindView(R.id.samsung_content)
    LinearLayout samsungContent;
    @BindView(R.id.li_samsung_list)
    LinearLayout liSamsungList;
    @BindView(R.id.google_content)
    LinearLayout googleContent;
    @BindView(R.id.li_google_devices)
    LinearLayout liGoogleDevices;
    @BindView(R.id.other_content)
    LinearLayout otherContent;
    @BindView(R.id.li_other_devices)
    LinearLayout liOtherDevices;

    /**
     * Alias for this activity, used as the Context argument throughout and as the parameter of the
     * static reportDeviceToken.
     */
    public final SupportedDevicesActivity self = this;
    /**
     * Built in onCreate and given this activity, which implements ResultListener;
     * reportDeviceToken calls its getActivationEsim.
     */
    public ApiClient apiClient;
    /**
     * Created in onCreate. reportDeviceToken shows it before the activation call, and onResult
     * dismisses it for the activate_esim tag.
     */
    public Dialog progressDialog;
    /**
     * Settings.Secure.ANDROID_ID, read in onCreate. reportDeviceToken sends it as udid and also
     * passes it to createBasicToken.
     */
    public String androidId;
    /**
     * Created first in attachBaseContext, before onCreate runs, and replaced with a fresh instance
     * on every onResume. Inside onCreate a local SharedPreferences also named prefs hides this
     * field, which is why later onCreate code writes this.prefs.
     */
    public UserPreferences prefs;
    public AppHelper esimHelper;
    /**
     * Stays false below Android P or when the EuiccManager query throws. It drives the header
     * styling, the analytics status and the token built in reportDeviceToken.
     */
    public boolean esimSupported;
    /**
     * Set only in onResume, from the stored app language.
     */
    public Locale appLocale;

    /**
     * Builds UserPreferences on newBase because the activity has no base context of its own until
     * super.attachBaseContext runs. The locale is applied to newBase first, and an empty override
     * Configuration is applied right after attaching.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        prefs = new UserPreferences(newBase);
        LocaleHelper.applyLocale(newBase, prefs.getAppLanguage());
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onResult(String tag, String msg, boolean status) {
        // Only results tagged activate_esim are handled; any other tag is ignored.
        if (tag.equals("activate_esim")) {
            // Dismissal sits in its own try so that an exception from the dialog is logged and the
            // result is still handled.
            try {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // On success, the activation code and QR payload are handed to InstallEsim, which
            // slides up over this screen. This activity is not finished and stays in the back
            // stack.
            if (status) {
                Intent installEsimActivity = new Intent(self, InstallEsim.class);
                // If reading AppState.installEsimData throws, for instance when it is null, the
                // error is logged and InstallEsim still starts, without these extras.
                try {
                    installEsimActivity.putExtra("activation_code", AppState.installEsimData.activateCode);
                    installEsimActivity.putExtra("activation_qr", AppState.installEsimData.qrcode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(installEsimActivity);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
            } else {
                // On failure, an error bottom sheet is inflated from bottom_sheat_error_dialog and
                // filled in place.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(self, R.style.TransparentBottomSheetDialogTheme);
                bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheat_error_dialog, null));
                TextView btnOk = bottomSheetDialog.findViewById(R.id.btn_ok);
                TextView lblTitle = bottomSheetDialog.findViewById(R.id.header);
                ImageView imgClose = bottomSheetDialog.findViewById(R.id.img_close);

                LinearLayout liWebView = bottomSheetDialog.findViewById(R.id.li_web_view);

                // Title and button text come from languageContents and fall back to the bundled
                // oops and ok strings when those entries are null.
                String lblOops = AppState.languageContents.commonOops_;
                lblTitle.setText(lblOops != null ? lblOops : self.getString(R.string.oops));
                String lblOk = AppState.languageContents.ok;
                btnOk.setText(lblOk != null ? lblOk : self.getString(R.string.ok));

                // The server message is shown in a WebView with a transparent background, so HTML
                // replies render inside the sheet.
                WebView webView = new WebView(self);
                webView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                webView.getSettings().setJavaScriptEnabled(true);

                // Messages that isHtmlTag accepts are loaded as they are. Plain text is wrapped in
                // a centered paragraph, so "Code expired" becomes <p align="center">Code
                // expired</p> inside a body styled with color #4A4A4A.
                if (self.esimHelper.isHtmlTag(msg)) {
                    webView.loadDataWithBaseURL(null, msg, "text/html", "UTF-8", null);
                } else {
                    String html = "<html><body style=\"color: #4A4A4A; text-align: center;\" >" + "<p align=\"center\">" + msg + "</p></body></html>";
                    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                }
                liWebView.addView(webView);

                // Saves the current language name and id again through esimHelper before the sheet
                // is shown.
                self.esimHelper.saveLanguage(self, self.prefs.getAppLanguageName(), self.prefs.getAppLanguageId());

                // Both the OK button and the close icon only dismiss the sheet; no retry is
                // started.
                btnOk.setOnClickListener(view -> bottomSheetDialog.dismiss());
                imgClose.setOnClickListener(view -> bottomSheetDialog.dismiss());
                if (!bottomSheetDialog.isShowing())
                    bottomSheetDialog.show();
            }
        }
    }

    /**
     * Styles the status bar for the header color chosen in onCreate. From VANILLA_ICE_CREAM (API
     * 35) on, a window controller picked by SDK level switches to light status bars (dark icons),
     * and colorResource is not used. Below that level, the light flag, the background-drawing flag
     * and the resolved color are set directly. Any failure is caught and logged.
     */
    public final void applyStatusBarColor(int colorResource) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                try {
                    Window window = getWindow();
                    DecorViewWrapper wrapper = new DecorViewWrapper(window.getDecorView());
                    int sdk = Build.VERSION.SDK_INT;

                    (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new Api35WindowController(window, wrapper)
                            : sdk >= Build.VERSION_CODES.R ? new Api30WindowController(window, wrapper)
                            : sdk >= Build.VERSION_CODES.O ? new Api26WindowController(window, wrapper)
                            : new LegacyWindowController(window, wrapper)).setLightStatusBars(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // On older levels, the light-status-bar flag keeps the bar icons dark.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                Window window = getWindow();
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take
                // effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(colorResource, getTheme()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the whole screen in one pass: window setup, helpers, eSIM capability, device name,
     * texts and panels, then the initial tab. The order matters: views are bound only after
     * setContentView, and the eSIM flag must be known before the header is styled.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_supported_devices);
        // Binding must follow setContentView, because ButterKnife resolves the @BindView fields
        // from the inflated layout; earlier, every bound field would be null.
        ButterKnife.bind(self);

        // Lets the layout extend behind the status bar. On API 35 and above, the content view also
        // gets an insets listener.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if(Build.VERSION.SDK_INT >= 35){
            try {
                View content = findViewById(android.R.id.content);
                content.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener2(this, 15));
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        esimHelper = new AppHelper(self, 6);
        progressDialog = new Dialog(self);
        // requestFeature has to come before setContentView on this dialog; Android throws if it is
        // requested after content has been added.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        apiClient = new ApiClient(self, this);
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Posted so the runnable runs later on the UI thread rather than during onCreate.
        scrollView.post(new ViewPostRunnable(self, 4));

        // EuiccManager is queried only from Android P (API 28), so older devices keep the default
        // false. A null service or any exception from isEnabled also leaves the flag false.
        try {
            EuiccManager manager;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                manager = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
                esimSupported = manager.isEnabled();
            }
        } catch (Exception e) {
            esimSupported = false;
        }

        String deviceCodename = Build.DEVICE;
        String deviceModel = Build.MODEL;
        String friendlyModel;

        // A null or empty model is kept as it is. Otherwise the first letter and each letter that
        // follows whitespace are uppercased.
        if (TextUtils.isEmpty(deviceModel))
            friendlyModel = deviceModel;
        else {
            // Capitalize the first letter of each word of the model name
            char[] chars = deviceModel.toCharArray();
            StringBuilder sb = new StringBuilder();
            boolean capitalize = true;

            // capitalize is cleared only after a letter is uppercased, so digits do not use it up.
            // "tab 7plus" becomes "Tab 7Plus", while "xy-z10" becomes "Xy-z10" because a hyphen
            // does not start a new word.
            for (char c : chars) {
                if (capitalize && Character.isLetter(c)) {
                    sb.append(Character.toUpperCase(c));
                    capitalize = false;
                } else {
                    if (Character.isWhitespace(c))
                        capitalize = true;

                    sb.append(c);
                }
            }
            friendlyModel = sb.toString();
        }

        u_2 info = null;

        Application application;
        try {
            // Gets the process Application through the hidden ActivityThread.currentApplication,
            // with AppGlobals.getInitialApplication as a second try. If both reflective calls
            // fail, a RuntimeException ends onCreate.
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getMethod("currentApplication");
            application = (Application) method.invoke(null);
        } catch (Exception e) {
            try {
                Class<?> activityThreadClass = Class.forName("android.app.AppGlobals");
                Method method = activityThreadClass.getMethod("getInitialApplication");
                application = (Application) method.invoke(null);
            } catch (Exception e2) {
                throw new RuntimeException("DeviceName must be initialized before usage.");
            }
        }

        // Device info is cached as JSON, keyed by codename and model
        SharedPreferences prefs = application.getSharedPreferences("device_names", Context.MODE_PRIVATE);
        // The cache key joins codename and model, so codename "alpha" with model "xy 1" is stored
        // under "alpha:xy 1"; any other pair misses.
        String key = deviceCodename + ":" + deviceModel;
        String data = prefs.getString(key, null);

        // A cached entry must hold all four keys. A missing key or bad JSON makes getString throw,
        // info is reset to null, and the store lookup below runs instead.
        if (data != null) {
            try {
                JSONObject json = new JSONObject(data);
                info = new u_2();

                info.a = json.getString("manufacturer");
                info.b = json.getString("market_name");
                info.c = json.getString("codename");
                info.d = json.getString("model");
            } catch (JSONException e){
                e.printStackTrace();
                info = null;
            }
        }

        if (info == null) {
            // try-with-resources closes the DeviceInfoStore even when findInfo throws. A non-null
            // result is written back under the same four keys, so the next visit is served from
            // SharedPreferences; apply() saves asynchronously.
            try (DeviceInfoStore db = new DeviceInfoStore(application)) {
                info = db.findInfo();
                if (info != null) {
                    JSONObject json = new JSONObject();
                    json.put("manufacturer", (String) info.a);
                    json.put("codename", (String) info.c);
                    json.put("model", (String) info.d);
                    json.put("market_name", (String) info.b);

                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(key, json.toString());
                    editor.apply();
                }
            } catch (Exception e) {
                // Any failure here, including a JSONException from put, resets the result to null
                // so the Build-based fallback is used.
                e.printStackTrace();
                info = null;
            }
        }


        // Nothing was found in the cache or the store. deviceCodename and deviceModel were read
        // from Build above, so the first branch builds the record from Build.MANUFACTURER and the
        // title-cased model.
        if (info == null) {
            if (deviceCodename.equals(Build.DEVICE) && Build.MODEL.equals(deviceModel)) {
                String manufacturer = Build.MANUFACTURER;
                info = new u_2(manufacturer, friendlyModel, deviceCodename, deviceModel);
            } else
                info = new u_2(null, null, deviceCodename, deviceModel);
        }

        // The value stored under market_name takes priority; without it, the title-cased model is
        // used.
        String marketName = (String) info.b;
        String localizedName = marketName != null ? marketName : friendlyModel;

        // Locale.ROOT keeps the comparison independent of the user's language, whose casing rules
        // (such as the Turkish dotted and dotless i) could change the lowercase text.
        Locale locale = Locale.ROOT;

        String lowerName = localizedName.toLowerCase(locale);
        String buildModelLower = Build.MODEL.toLowerCase(locale);
        // When the chosen name equals the raw model ignoring case, manufacturer and model are
        // shown instead. With no market name, model "xy 1" and manufacturer "maker", the label
        // reads "maker xy 1"; a market name "Phone Z" is shown as it is.
        String deviceName = lowerName.equals(buildModelLower) ? Build.MANUFACTURER + " " + Build.MODEL : localizedName;

        txtDeviceName.setText(deviceName);
        // Compatible devices get the blue header and the compatible image. Other devices get the
        // red header, the not-compatible image and a hidden install button. The status bar is
        // styled before the header color is set.
        if (esimSupported) {
            applyStatusBarColor(R.color.colorBlueE8);
            btnHowToInstall.setVisibility(View.VISIBLE);
            headerView.setBackgroundColor(getColor(R.color.colorBlueE8));
            imgCompatible.setImageDrawable(getDrawable(R.drawable.img_is_compatible));
            String lblCompatible = AppState.languageContents.supportedEsimSupportTitle;
            lblDeviceSupportStatus.setText(lblCompatible != null ? lblCompatible : "");
            String lblCompatibleDes = AppState.languageContents.supportedESimSupportDesc;
            lblDeviceSupportDes.setText(lblCompatibleDes != null ? lblCompatibleDes : "");

            // The VISIBLE set above is overridden here. The install button stays visible only for
            // a logged-in user whose AppState.userDetails reports isHasDataPlan.
            if (this.prefs.isLoggedIn() && AppState.userDetails != null) {
                MobileUserDetails userInfo = AppState.userDetails;
                if (userInfo.isHasDataPlan)
                    btnHowToInstall.setVisibility(View.VISIBLE);
                else
                    btnHowToInstall.setVisibility(View.GONE);
            } else {
                btnHowToInstall.setVisibility(View.GONE);
            }

        } else {
            applyStatusBarColor(R.color.colorRedFC);
            btnHowToInstall.setVisibility(View.GONE);
            headerView.setBackgroundColor(getColor(R.color.colorRedFC));
            imgCompatible.setImageDrawable(getDrawable(R.drawable.img_compatibility));
            String lblCompatible = AppState.languageContents.supportedEsimNotSupportTitle;
            lblDeviceSupportStatus.setText(lblCompatible != null ? lblCompatible : "");
            String lblCompatibleDes = AppState.languageContents.supportedESimNotSupportDesc;
            lblDeviceSupportDes.setText(lblCompatibleDes != null ? lblCompatibleDes : "");
        }

        // Each label falls back to an empty string when its languageContents entry is null. The
        // sticky row reads the same entries, so both rows show identical text.
        String lblApple = AppState.languageContents.supportedDevicesAppleText;
        txtApple.setText(lblApple != null ? lblApple : "");
        String lblSamsung = AppState.languageContents.supportedDevicesSamsungText;
        txtSamsung.setText(lblSamsung != null ? lblSamsung : "");
        String lblGoogle = AppState.languageContents.supportedDevicesGoogleText;
        txtGoogle.setText(lblGoogle != null ? lblGoogle : "");
        String lblOther = AppState.languageContents.supportedDevicesOtherText;
        txtOther.setText(lblOther != null ? lblOther : "");
        String lblStickyApple = AppState.languageContents.supportedDevicesAppleText;
        txtAppleSticky.setText(lblStickyApple != null ? lblStickyApple : "");
        String lblStickySamsung = AppState.languageContents.supportedDevicesSamsungText;
        txtSamsungSticky.setText(lblStickySamsung != null ? lblStickySamsung : "");
        String lblStickyGoogle = AppState.languageContents.supportedDevicesGoogleText;
        txtGoogleSticky.setText(lblStickyGoogle != null ? lblStickyGoogle : "");
        String lblStickyOther = AppState.languageContents.supportedDevicesOtherText;
        txtOtherSticky.setText(lblStickyOther != null ? lblStickyOther : "");
        String lblHowToInstall = AppState.languageContents.supportedPrimaryButtonTitle;
        txtHowToInstall.setText(lblHowToInstall != null ? lblHowToInstall : "");
        String lblPlsNote = AppState.languageContents.supportedHelpNote;
        lblPlsNoteDes.setText(lblPlsNote != null ? lblPlsNote : "");
        String lblLastUpdateDate = AppState.languageContents.supportLastUpdated;
        lblLastUpdate.setText(lblLastUpdateDate != null ? lblLastUpdateDate : "");

        // Each panel takes its HTML from languageContents; a null entry hides the list layout
        // instead of showing an empty WebView.
        String appleDevices = AppState.languageContents.supportDevicesAppleContent;
        loadHtmlContent(liApple, appleDevices);
        String samsungDevices = AppState.languageContents.supportDevicesSamsungContent;
        loadHtmlContent(liSamsungList, samsungDevices);
        String googleDevices = AppState.languageContents.supportedGoogleDevices;
        loadHtmlContent(liGoogleDevices, googleDevices);
        String otherDevices = AppState.languageContents.supportOtherContent;
        loadHtmlContent(liOtherDevices, otherDevices);

        // Applies the Samsung selection styling, so one tab is already selected when the screen
        // opens.
        onClickSamsung();
    }

    /**
     * Replaces the layout's children with one WebView that renders htmlContent, or hides the
     * layout when htmlContent is null. An empty string is not null, so it still produces a
     * visible, blank WebView. Clearing first means a repeat call swaps the content instead of
     * stacking views.
     */
    public final void loadHtmlContent(LinearLayout layout, String htmlContent) {
        layout.removeAllViews();

        if (htmlContent != null) {
            WebView webView = new WebView(self);
            webView.setLayoutParams(new ViewGroup.LayoutParams (
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));

            WebSettings settings = webView.getSettings();
            settings.setDefaultTextEncodingName("UTF-8");
            settings.setJavaScriptEnabled(true);
            webView.setBackgroundColor(Color.WHITE);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.setOnTouchListener(new TouchFocusListener(0));

            // With nested scrolling off and WRAP_CONTENT height, the outer NestedScrollView
            // handles the scrolling rather than the WebView.
            ViewCompat.setNestedScrollingEnabled(webView, false);

            // The fragment is wrapped in a full document with a UTF-8 meta tag. For example,
            // "<ul><li>X</li></ul>" is loaded as <html><head><meta
            // charset='UTF-8'></head><body><ul><li>X</li></ul></body></html>.
            String wrappedHtml = "<html><head><meta charset='UTF-8'></head><body>" + htmlContent + "</body></html>";
            webView.loadDataWithBaseURL(null, wrappedHtml, "text/html", "UTF-8", null);

            layout.setVisibility(View.VISIBLE);
            layout.addView(webView);
        } else
            layout.setVisibility(View.GONE);
    }

    /**
     * Closes the screen with the same slide animation pair used when InstallEsim is opened.
     */
    @OnClick(R.id.img_back)
    public void onBack() {
        finish();
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    /**
     * Runs when the install button is tapped. The analytics event comes first, and its failures
     * are only logged. With no network, the no-connection dialog is shown; a compromised or
     * emulated device gets the security alert. Only otherwise is a Play Integrity token provider
     * prepared, asynchronously.
     */
    @OnClick(R.id.btn_how_to_install)
    public void onEsimInstallation() {
        try {
            Map<String, Object> eventProperties = new HashMap<>();
            // The status is "Compatible" or "Not_Compatible", taken from esimSupported; the
            // capture call also receives the current time.
            eventProperties.put("device_support_status", esimSupported ? "Compatible" : "Not_Compatible");
            Analytics.instance.capture("event_esim_guide_clicked", null, eventProperties, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (esimHelper.isNetworkAvailable(this)) {
            if (BankAccountContent.isCompromised() || esimHelper.isEmulator())
                esimHelper.showSecurityAlertDialog(this, false);
            else {
                StandardIntegrityManager integrityManager = IntegrityManagerFactory.createStandard(this);
                // One-element array handed to the success listener, giving that callback a mutable
                // slot for a token provider.
                StandardIntegrityManager.StandardIntegrityTokenProvider[] tokenProvider = new StandardIntegrityManager.StandardIntegrityTokenProvider[1];

                // Cloud project number of the Play Integrity setup
                StandardIntegrityManager.PrepareIntegrityTokenRequest request =
                        StandardIntegrityManager.PrepareIntegrityTokenRequest.builder().setCloudProjectNumber(242927134411L).build();

                // prepareIntegrityToken returns a Task; its success and failure listeners run
                // later on the main thread, after this method has returned.
                integrityManager.prepareIntegrityToken(request)
                        .addOnSuccessListener(new SupportedDevicesIntegrityListener(this, tokenProvider))
                        .addOnFailureListener(new MultiActivityCallback(this, 20));
            }
        } else
            esimHelper.showNoConnectionDialog(this);
    }

    /**
     * Selecting a tab paints the chosen card blue07 with white text and a blue07 stroke, and the
     * other three white with blue05 text and a grayCD stroke, in both the inline and sticky rows.
     * It then shows only the matching content panel. The Samsung, Google and other handlers follow
     * the same pattern.
     */
    @OnClick(R.id.btn_apple)
    public void onClickApple() {
        btnApple.setCardBackgroundColor(getResources().getColor(R.color.colorBlue07, getTheme()));
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnSamsung);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnGoogle);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnOther);

        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorWhite, txtApple);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtSamsung);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtGoogle);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtOther);

        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorBlue07, btnApple);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnSamsung);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnGoogle);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnOther);

        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorBlue07, btnAppleSticky);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnSamsungSticky);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnGoogleSticky);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnOtherSticky);

        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorWhite, txtAppleSticky);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtSamsungSticky);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtGoogleSticky);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtOtherSticky);

        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorBlue07, btnAppleSticky);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnSamsungSticky);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnGoogleSticky);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnOtherSticky);

        appleContent.setVisibility(View.VISIBLE);
        samsungContent.setVisibility(View.GONE);
        googleContent.setVisibility(View.GONE);
        otherContent.setVisibility(View.GONE);
    }

    /**
     * Sticky cards delegate to the inline handler, so both rows keep the same selection.
     */
    @OnClick(R.id.btn_apple_sticky)
    public void onClickAppleSticky() {
        onClickApple();
    }

    /**
     * Also runs once at the end of onCreate, which makes Samsung the initial tab.
     */
    @OnClick(R.id.btn_samsung)
    public void onClickSamsung() {
        btnApple.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorBlue07, btnSamsung);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnGoogle);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnOther);

        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtApple);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorWhite, txtSamsung);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtGoogle);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtOther);

        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnApple);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorBlue07, btnSamsung);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnGoogle);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnOther);

        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnAppleSticky);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorBlue07, btnSamsungSticky );
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnGoogleSticky);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnOtherSticky);

        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtAppleSticky);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorWhite, txtSamsungSticky);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtGoogleSticky);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtOtherSticky);

        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnAppleSticky);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorBlue07, btnSamsungSticky);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnGoogleSticky);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnOtherSticky);

        appleContent.setVisibility(View.GONE);
        samsungContent.setVisibility(View.VISIBLE);
        googleContent.setVisibility(View.GONE);
        otherContent.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_samsung_sticky)
    public void onClickSamsungSticky() {
        onClickSamsung();
    }

    /**
     * Same pattern as onClickApple, with the Google card and googleContent selected.
     */
    @OnClick(R.id.btn_google)
    public void onClickGoogle() {
        btnApple.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnSamsung);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorBlue07, btnGoogle);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnOther);

        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtApple);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtSamsung);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorWhite, txtGoogle);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtOther);

        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnApple);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnSamsung);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorBlue07, btnGoogle);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnOther);

        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnAppleSticky);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnSamsungSticky);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorBlue07, btnGoogleSticky);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnOtherSticky);

        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtAppleSticky);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtSamsungSticky);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorWhite, txtGoogleSticky);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtOtherSticky);

        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnAppleSticky);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnSamsungSticky);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorBlue07, btnGoogleSticky);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnOtherSticky);

        appleContent.setVisibility(View.GONE);
        samsungContent.setVisibility(View.GONE);
        googleContent.setVisibility(View.VISIBLE);
        otherContent.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_google_sticky)
    public void onClickGoogleSticky() {
        onClickGoogle();
    }

    /**
     * Same pattern as onClickApple, with the last card and otherContent selected.
     */
    @OnClick(R.id.btn_other)
    public void onClickOther() {
        btnApple.setCardBackgroundColor(getResources().getColor(R.color.colorWhite, getTheme()));
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnSamsung);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnGoogle);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorBlue07, btnOther);

        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtApple);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtSamsung);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtGoogle);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorWhite, txtOther);

        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnApple);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnSamsung);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnGoogle);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorBlue07, btnOther);

        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnAppleSticky);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnSamsungSticky);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorWhite, btnGoogleSticky);
        CardStyleHelper.setActivityCardBackground(this, getResources(), R.color.colorBlue07, btnOtherSticky);

        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtAppleSticky);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtSamsungSticky);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorBlue05, txtGoogleSticky);
        CardStyleHelper.setActivityTextColor(this, getResources(), R.color.colorWhite, txtOtherSticky);

        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnAppleSticky);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnSamsungSticky);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorGrayCD, btnGoogleSticky);
        CardStyleHelper.setCardStrokeColor(this, getResources(), R.color.colorBlue07, btnOtherSticky);

        appleContent.setVisibility(View.GONE);
        samsungContent.setVisibility(View.GONE);
        googleContent.setVisibility(View.GONE);
        otherContent.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_other_sticky)
    public void onClickOtherSticky() {
        onClickOther();
    }

    /**
     * On each resume, rebuilds prefs and pushes the stored language into this activity's
     * resources, so later resource lookups use it. Texts already set from languageContents in
     * onCreate are not refreshed here.
     */
    @Override
    public final void onResume() {
        super.onResume();

        prefs = new UserPreferences(self);
        appLocale = new Locale(prefs.getAppLanguage());

        Configuration config = Helpers.setLocaleConfiguration(appLocale);
        config.locale = appLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    /**
     * Static entry point that takes the activity explicitly. It stores the token in
     * AppState.cashbackNote, shows the progress dialog if it is hidden, and posts the udid, a
     * basic token built from the Android ID and the eSIM flag, and the device token through
     * getActivationEsim with the logged-in user's token. onResult dismisses the dialog when a
     * result tagged activate_esim arrives.
     */
    public static void reportDeviceToken(SupportedDevicesActivity self, String deviceToken) {
        AppState.cashbackNote = deviceToken;
        if (!self.progressDialog.isShowing())
            self.progressDialog.show();
        JsonObject jsonData = new JsonObject();
        jsonData.addProperty("udid", self.androidId);
        jsonData.addProperty("token", self.esimHelper.createBasicToken(self.androidId, self.esimSupported));
        // The device token is read back from AppState.cashbackNote, which was set to the same
        // value at the start of this method.
        jsonData.addProperty("deviceToken", AppState.cashbackNote);
        self.apiClient.getActivationEsim(jsonData, self.prefs.getUser().token);
    }
}
