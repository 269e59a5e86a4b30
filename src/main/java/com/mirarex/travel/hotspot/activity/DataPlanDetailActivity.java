/*
 * Shows the detail page for eSIM data plans and drives the purchase and installation steps that
 * start from it. onCreate reads intent extras and shared AppState to fill localized labels, builds
 * either the fixed and unlimited plan lists (country and regional pages) or one global list, and
 * preselects a default plan through selectDefaultFixedPlan, selectUnlimitedPlan and
 * showPlanDetails. showPlanDetails stores selectedPlan, which onClickBuy and the maintenance
 * branch of onResult both read, so a plan must be shown before buying does anything. Network work
 * goes through apiClient, and results come back to onResult by tag: an activation result opens
 * installation or an error sheet, a country search result opens the coverage sheet, and a
 * maintenance result either shows a maintenance notice or forwards the plan to login or ordering.
 * The eSIM guide button first passes network, compromise and root checks, then requests a Play
 * Integrity token before any activation request is built.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.PlanInfoListener;
import app.core2.PlanSelectionListener;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import launcher.ActivityLauncher;
import app.listeners.UspOnboardingSheet;
import app.prefs.Helpers;
import content.BankAccountContent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.mirarex.travel.hotspot.adapter.CountryAdapter;
import com.mirarex.travel.hotspot.adapter.FixedDataPlanAdapter;
import com.mirarex.travel.hotspot.adapter.GlobalDataPlanAdapter;
import com.mirarex.travel.hotspot.adapter.UnlimitedDataPlanAdapter;
import com.mirarex.travel.hotspot.model.CustomerClicks;
import com.mirarex.travel.hotspot.model.DataPackages;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.mirarex.travel.hotspot.model.FixedDataPlan;
import com.mirarex.travel.hotspot.model.GroupDataPlans;
import com.mirarex.travel.hotspot.model.MobileUserDetails;
import com.mirarex.travel.hotspot.model.PlansHeader;
import com.mirarex.travel.hotspot.model.UnlimitedGroupDataPlans;
import com.mirarex.travel.hotspot.responses.HeaderPositionModel;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import travel.eskimo.esim.R;
import analytics.AnalyticsEvents;

/**
 * Screen activity that is also the ResultListener for apiClient and is passed as plan selection
 * and plan info listener to the plan adapters it creates.
 */
public class DataPlanDetailActivity extends base.BaseActivity implements ResultListener, PlanSelectionListener, PlanInfoListener {
   // Google Cloud project number used for Play Integrity token requests
   private static final long CLOUD_PROJECT_NUMBER = 242927134411L;

   /**
    * Same object as this, used where code reads it as an activity reference, such as creating
    * UserPreferences before onCreate runs.
    */
   public final DataPlanDetailActivity self = this;
   /**
    * Assigned only in onCreate when the unlimited group has plans; selectUnlimitedPlan calls
    * notifyDataSetChanged on it after changing selection flags.
    */
   public UnlimitedDataPlanAdapter unlimitedAdapter;
   /**
    * Assigned only on country and regional pages with fixed plans; selectFixedPlan skips
    * reselection while it is still null.
    */
   public FixedDataPlanAdapter fixedAdapter;
   /**
    * Created in onCreate; its calls report back through onResult, where each branch dismisses
    * progressDialog.
    */
   public ApiClient apiClient;
   /**
    * No-title progress dialog created in onCreate; shown before network calls and dismissed in
    * onResult, so it must exist before any click handler runs.
    */
   public Dialog progressDialog;
   public final ActivityLauncher resultLauncher = ActivityLauncher.of(this);
   /**
    * Secure Android ID read in onCreate; sent as the udid and also fed into the basic token in
    * submitDeviceToken.
    */
   public String androidId;
   public Intent planIntent;
   /**
    * True only when the API level is at least 28 and the system eUICC manager reports eSIM as
    * enabled; stays false on older devices or if the lookup throws. It drives the compatibility
    * labels, the buy flow and analytics properties.
    */
   public boolean deviceCompatible;
   /**
    * Set in onResume from the saved language, defaulting to "en", and handed to CountryAdapter
    * when the coverage sheet opens.
    */
   public Locale appLocale;
   /**
    * Created in applyOverrideConfiguration when the configuration has no locales; onCreate and the
    * click handlers use it without a null check.
    */
   public UserPreferences userSession;
   /**
    * Written only by showPlanDetails; stays null until some plan has been shown, and onClickBuy
    * does nothing while it is null.
    */
   public EsimDataPlanDetail selectedPlan;
   /**
    * Created by showCountriesSheet; filterCountries pushes filtered results into it, so the sheet
    * must be built first.
    */
   public CountryAdapter countryAdapter;
   /**
    * Title of the header group holding the chosen default fixed plan, reset to empty before each
    * default search in selectDefaultFixedPlan.
    */
   public String selectedHeader = "";
   /**
    * Holds "country" or "regional" when the intent carries one of those types, otherwise empty;
    * the fixed adapter and trackPlanSelection read it.
    */
   public String planType = "";

    /**
     * The annotated view fields below are filled by ButterKnife.bind in onCreate and are null
     * before that call.
     */
    @BindView
    AppBarLayout mAppBar;

    @BindView
    Toolbar mToolBar;

    @BindView
    LinearLayout liAppBar;

    @BindView
    NestedScrollView scrollView;

    @BindView
    TextView txtPlanHeader;

    @BindView
    TextView txtPlanSub;

    @BindView
    ImageView subRightArrow;

    @BindView
    TextView tvPlanInfo;

    @BindView
    ImageView imgPlan;

    @BindView
    TextView tvPlanName;

    @BindView
    TextView txtESimGuide;

    @BindView
    TextView txtCompatibleDevice;

    @BindView
    TextView tvNewPrice;

    @BindView
    TextView tvOldPrice;

    @BindView
    TextView txtBuyNow;

    @BindView
    ImageView imgDiscounted;

    @BindView
    ImageButton chat;

    @BindView
    ImageButton back;

    @BindView
    ImageButton share;

    @BindView
    ImageView imgCompatibility;

    @BindView
    TextView txtCompatibilityTitle;

    @BindView
    MaterialCardView btnUnlimitedPlan;

    @BindView
    MaterialCardView btnFixedPlan;

    @BindView
    TextView txtFixedPlan;

    @BindView
    TextView txtUnlimitedPlan;

    @BindView
    RecyclerView recyclerView;

    @BindView
    RecyclerView recyclerUnlimitedView;

    @BindView
    MaterialCardView btnESimGuide;

    @BindView
    HorizontalScrollView horizontalSection;

    @BindView
    HorizontalScrollView horizontalSectionUnlimitedPlan;

    @BindView
    ConstraintLayout btnSection;

    @BindView
    MaterialCardView btnBuy;

    @BindView
    ImageView topBackgroundImage;

    @BindView
    ConstraintLayout topBar;

    @BindView
    CardView cdCountyAndNetwork;

    @BindView
    CardView infoDetailUnlimitedSpeed;

    @BindView
    CardView infoDetailValidity;

    @BindView
    CardView planTab;

   @BindView
   TextView txtPlanDetailValidity;

   @BindView
   TextView txtPlanDetailTour;

   @BindView
   TextView txtPlanDetailTransfer;

   @BindView
   TextView txtPlanDetailSpeed;

   @BindView
   TextView txtPlanDetailHotspot;

   @BindView
   TextView txtPlanDetailGuarantee;

   @BindView
   TextView txtPlanDetailUnlimited;

   @BindView
   TextView txtPlanDetailUnlimitedSpeed;

   @BindView
   TextView txtPlanDetailUnlimitedHotspot;

   @BindView
   TextView txtPlanDetailTopUp;

   @BindView
   TextView txtPlanDetailUnlimitedGuarantee;

   @BindView
   TextView txtPoint1Title;

   @BindView
   TextView txtPoint1Des;

   @BindView
   TextView txtPoint2Title;

   @BindView
   TextView txtPoint2Des;

   @BindView
   TextView txtPoint3Title;

   @BindView
   TextView txtPoint3Des;

   @BindView
   TextView txtPoint4Title;

   @BindView
   TextView txtPoint4Des;

   @BindView
   TextView txtPoint5Title;

   @BindView
   TextView txtPoint5Des;

   @BindView
   TextView toolbarTitle;
   /**
    * Built in onCreate; supplies the root check and the basic token used for activation requests.
    */
   public AppHelper mAppHelper;
   /**
    * Registered as the Freshchat web view listener in onCreate.
    */
   public final DataPlanDetailListener webViewListener = new DataPlanDetailListener(this);
   public static final int initialIndex = 0;

   @OnClick
   public void onEsimInstallation() {
      // Analytics failures are only logged so the guide flow continues regardless.
      try {
         HashMap<String, Object> properties = new HashMap<>();
         // Records "Compatible" or "Not_Compatible" from deviceCompatible.
         properties.put("device_support_status", deviceCompatible ? "Compatible" : "Not_Compatible");
         analytics.Analytics.tracker.capture("event_esim_guide_clicked", null, properties, null, null, null, new Date());
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Three gates run in order: no network shows the no connection dialog, while a compromised
      // or rooted device falls through to the security alert; only a device passing all three
      // reaches the integrity request.
      if (AppHelper.isNetworkAvailable(this)) {
         if (!BankAccountContent.isDeviceCompromised()) {
            if (!mAppHelper.isDeviceRooted()) {
               // Prepares a standard integrity token provider for the configured cloud project;
               // the one-element array is handed to the success listener with this activity, and a
               // separate listener instance handles failure.
               StandardIntegrityManager integrityManager = IntegrityManagerFactory.createStandard(this);
               StandardIntegrityManager.StandardIntegrityTokenProvider[] tokenProviders = new StandardIntegrityManager.StandardIntegrityTokenProvider[1];
               integrityManager.prepareIntegrityToken(StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                       .setCloudProjectNumber(CLOUD_PROJECT_NUMBER).build())
                       .addOnSuccessListener(new IntegrityTokenListener3(this, tokenProviders))
                       .addOnFailureListener(new DataPlanDetailListener(this));
               // Returning here keeps the security alert below from showing for a device that
               // passed the checks.
               return;
            }
         }
         AppHelper.showSecurityAlertDialog(this, false);
      } else {
         AppHelper.showNoConnectionDialog(this);
      }
   }

   /**
    * Static entry that stores the device token in AppState, shows the progress dialog if hidden,
    * and sends the activation request with the user's auth token. The activate_esim branch of
    * onResult is the one that dismisses this dialog and reads AppState.installEsimData.
    */
   public static void submitDeviceToken(DataPlanDetailActivity activity, String deviceToken) {
      AppState.deviceToken = deviceToken;
      if (!activity.progressDialog.isShowing()) {
         activity.progressDialog.show();
      }

      com.google.gson.JsonObject request = new com.google.gson.JsonObject();
      request.addProperty("udid", activity.androidId);
      // The basic token is derived from the Android ID and the compatibility flag, so both must be
      // set before this runs; onCreate sets them.
      request.addProperty("token", activity.mAppHelper.createBasicToken(activity.androidId, activity.deviceCompatible));
      request.addProperty("deviceToken", AppState.deviceToken);
      activity.apiClient.getActivationEsim(request, activity.userSession.getUser().token);
   }

   /**
    * Forces the saved app language onto a configuration that carries no locale; a configuration
    * that already has locales passes through unchanged.
    */
   @Override
   public final void applyOverrideConfiguration(Configuration configuration) {
      if (configuration.getLocales().isEmpty()) {
         // UserPreferences is created here, not in onCreate, because this runs during
         // attachBaseContext before onCreate.
         userSession = new UserPreferences(self);
         configuration.setLocale(new Locale(userSession.getAppLanguage()));
      }

      super.applyOverrideConfiguration(configuration);
   }

   @Override
   public final void attachBaseContext(Context context) {
      super.attachBaseContext(context);
      // A fresh Configuration has an empty locale list, so this call takes the branch that creates
      // userSession and applies the saved language.
      applyOverrideConfiguration(new Configuration());
   }

   /**
    * Opens the support FAQs; for a logged-in user it first pushes name, email, phone and device
    * details into the chat SDK's user record.
    */
   @OnClick
   public void chatWithUs() {
      // Tells the chat SDK about the current app locale before any user data is sent.
      Freshchat.notifyAppLocaleChange(this);
      if (userSession.isLoggedIn()) {
         String versionName;
         try {
            // Version name comes from the package info; if the package lookup fails an empty
            // string is sent instead.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
         }

         HashMap<String, String> properties = new HashMap<>();
         String accountType;
         // Work accounts add the work email and are tagged "work"; every other logged-in account
         // is tagged "personal".
         if (userSession.isLoginWorkAccount()) {
            properties.put("work_email", userSession.getUser().workerEmail);
            accountType = "work";
         } else {
            accountType = "personal";
         }
         properties.put("account_type", accountType);
         properties.put("email", userSession.getUser().email);
         properties.put("phoneCode", userSession.getUser().countryCode);
         properties.put("phoneNumber", userSession.getUser().mobile);
         // Full name is first and last name joined by one space.
         properties.put("fullName", userSession.getUser().firstName.concat(" ").concat(userSession.getUser().lastName));
         properties.put("preferredLanguage", userSession.getAppLanguageName());
         properties.put("phoneModel", Build.MANUFACTURER + " " + Build.MODEL);
         properties.put("appVersion", versionName);
         properties.put("os", "Android");

         try {
            FreshchatUser user = Freshchat.getInstance(getApplicationContext()).getUser();
            user.setFirstName(userSession.getUser().firstName);
            user.setLastName(userSession.getUser().lastName);
            user.setEmail(userSession.getUser().email);
            user.setPhone(userSession.getUser().countryCode, userSession.getUser().mobile);
            Freshchat.getInstance(getApplicationContext()).setUser(user);
            Freshchat.getInstance(getApplicationContext()).setUserProperties(properties);
         } catch (MethodNotAllowedException e) {
            e.printStackTrace();
         }
      }

      try {
         // The push token is set for logged-in and logged-out users alike, with any failure only
         // logged.
         Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(userSession.getUserFcmToken());
      } catch (Exception e) {
         e.printStackTrace();
      }

      Freshchat.showFAQs(self.getApplicationContext());
   }

    /**
     * Routes API results by tag; unknown tags fall through to the default and are ignored.
     */
    @Override
    public final void onResult(String tag, String message, boolean success) {
      switch (tag) {
         case "activate_esim": {
            // Dismissal errors are logged so the result is still handled.
            try {
               if (progressDialog.isShowing()) {
                  progressDialog.dismiss();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            // On success, the activation code and QR data from AppState go into the install
            // screen's extras.
            if (success) {
               Intent installIntent = new Intent(this, InstallEsim.class);

               try {
                  installIntent.putExtra("activation_code", AppState.installEsimData.activateCode);
                  installIntent.putExtra("activation_qr", AppState.installEsimData.qrcode);
               } catch (Exception e) {
                  e.printStackTrace();
               }

               startActivity(installIntent);
               overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
               // Breaking here skips the error sheet, which is built only for a failed activation.
               break;
            }

            // Failure sheet: header and button use the localized strings when present and fall
            // back to app resources otherwise.
            BottomSheetDialog errorDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
            errorDialog.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheat_error_dialog, null));
            TextView btnOk = errorDialog.findViewById(R.id.btn_ok);
            TextView header = errorDialog.findViewById(R.id.header);
            ImageView imgClose = errorDialog.findViewById(R.id.img_close);
            String oops = AppState.languageContents.commonOops_;
            header.setText(oops == null ? getString(R.string.oops) : oops);
            String ok = AppState.languageContents.ok;
            btnOk.setText(ok == null ? getString(R.string.ok) : ok);
            LinearLayout webViewContainer = errorDialog.findViewById(R.id.li_web_view);
            WebView webView = new WebView(this);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Colour 0 is fully transparent, letting the sheet background show through the web
            // view.
            webView.setBackgroundColor(0);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setJavaScriptEnabled(true);
            // Messages already containing HTML are loaded as they are; plain text is wrapped in a
            // centered grey paragraph first.
            if (AppHelper.isHtmlTag(message)) {
               webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
            } else {
               webView.loadDataWithBaseURL(null,
                       "<html><body style=\"color: #4A4A4A; text-align: center;\" ><p align=\"center\">"
                               + message + "</p></body></html>", "text/html", "UTF-8", null);
            }

            // The web view is created in code and inserted into the sheet's container rather than
            // inflated from the layout.
            webViewContainer.addView(webView);
            AppHelper.saveLanguage(this, userSession.getAppLanguageName(), userSession.getLanguageId());
            btnOk.setOnClickListener(new DismissClickListener3(errorDialog, 7));
            imgClose.setOnClickListener(new DismissClickListener3(errorDialog, 8));
            if (!errorDialog.isShowing()) {
               errorDialog.show();
            }
            break;
         }
         case "search_countries": {
            try {
               if (progressDialog.isShowing()) {
                  progressDialog.dismiss();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The coverage sheet opens only on success; any error while building it is logged and
            // no sheet appears.
            if (success) {
               try {
                  showCountriesSheet();
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
            break;
         }
         case "singtel_maintenance": {
            if (progressDialog.isShowing()) {
               progressDialog.dismiss();
            }

            // A failed maintenance check means the service is down: the sheet shows the returned
            // message under a localized title, and the purchase stops at the break.
            if (!success) {
               try {
                  BottomSheetDialog maintenanceDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
                  maintenanceDialog.setContentView(getLayoutInflater().inflate(R.layout.maintenance_view, null));
                  TextView btnOk = maintenanceDialog.findViewById(R.id.btn_ok);
                  TextView description = maintenanceDialog.findViewById(R.id.description);
                  TextView header = maintenanceDialog.findViewById(R.id.header);
                  String maintenanceTitle = AppState.languageContents.maintenanceTitle;
                  header.setText(maintenanceTitle == null ? getString(R.string.we_ll_be_back_soon) : maintenanceTitle);
                  String ok = AppState.languageContents.ok;
                  btnOk.setText(ok == null ? getString(R.string.ok) : ok);
                  description.setText(message);
                  btnOk.setOnClickListener(new DismissClickListener3(maintenanceDialog, 9));
                  if (!maintenanceDialog.isShowing()) {
                     maintenanceDialog.show();
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
               break;
            }

            // Add-to-cart analytics: logged-in users send referral codes and their plan flags
            // turned into "true"/"false" strings, while logged-out users send empty codes and
            // "false" flags.
            try {
               MobileUserDetails userDetails = AppState.userDetails;
               if (userDetails != null) {
                  String userReferralCode = userDetails.userReferralCode;
                  String referCode = userDetails.referCode;
                  String hasUsedDataPlan = "" + AppState.userDetails.hasUsedDataPlan;
                  String hasDataPlan = "" + AppState.userDetails.isHasDataPlan;
                  EsimDataPlanDetail plan = selectedPlan;
                  AnalyticsEvents.logAddToCart(this, userReferralCode, "event_add_to_cart", "logged_in", referCode,
                          hasUsedDataPlan, hasDataPlan, plan.name, plan.id);
               } else {
                  EsimDataPlanDetail plan = selectedPlan;
                  AnalyticsEvents.logAddToCart(this, "", "event_add_to_cart", "logged_out", "", "false", "false",
                          plan.name, plan.id);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            String slug = selectedPlan.slug;

            try {
               HashMap<String, Object> eventValues = new HashMap<>();
               // Reported price is the discounted price when it is above zero, otherwise the list
               // price; for example price 12.0 with discount 9.5 reports 9.5, and discount 0
               // reports 12.0.
               eventValues.put("af_price",
                       selectedPlan.discountedPrice != null && selectedPlan.discountedPrice.doubleValue() > 0.0
                               ? selectedPlan.discountedPrice.doubleValue() : selectedPlan.price);
               eventValues.put("af_content", slug);
               eventValues.put("af_content_type", selectedPlan.category);
               eventValues.put("af_content_id", selectedPlan.id);
               eventValues.put("af_currency", "USD");
               eventValues.put("af_quantity", "1");
               AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_add_to_cart", eventValues);
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The order is a one-item list built from selectedPlan; the colour argument is the
            // resource id number turned into a string.
            ArrayList<DataPackages> orderedPlans = new ArrayList<>();
            orderedPlans.add(new DataPackages(0, selectedPlan.amountValue.toString(), selectedPlan.amountUnit,
                    selectedPlan.price, true, 1, String.valueOf(R.color.colorBlue), selectedPlan.name, selectedPlan.id,
                    selectedPlan.category, slug, selectedPlan.tier));
            // Logged-out users go to login carrying the order and "YourOrderActivity" as the next
            // screen; logged-in users go straight to the order screen with the page header, plan
            // name and lower-case tier.
            if (!userSession.isLoggedIn()) {
               Intent loginIntent = new Intent(this, LoginActivity.class);
               loginIntent.putExtra("next_activity", "YourOrderActivity");
               loginIntent.putParcelableArrayListExtra("ordered_plan", orderedPlans);
               startActivity(loginIntent);
               overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            } else {
               Intent orderIntent = new Intent(this, YourOrderActivity.class);
               orderIntent.putExtra("data_plan_source", txtPlanHeader.getText().toString());
               orderIntent.putExtra("data_plan_name", selectedPlan.name);
               orderIntent.putExtra("data_plan_tab_type", selectedPlan.tier.toLowerCase(Locale.ROOT));
               orderIntent.putParcelableArrayListExtra("ordered_plan", orderedPlans);
               startActivity(orderIntent);
               overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
            break;
         }
         default:
            break;
      }
    }

    @OnClick
   public void onClickCheck() {
      // Records device support status before opening the supported devices list.
      try {
         HashMap<String, Object> properties = new HashMap<>();
         properties.put("device_support_status", deviceCompatible ? "Compatible" : "Not_Compatible");
         analytics.Analytics.tracker.capture("event_compatible_devices_clicked", null, properties, null, null, null, new Date());
      } catch (Exception e) {
         e.printStackTrace();
      }

      startActivity(new Intent(this, SupportedDevicesActivity.class));
      overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Orientation value 1 locks the screen to portrait.
      setRequestedOrientation(1);
      setContentView(R.layout.activity_data_plan_detail);
      // Binding must follow setContentView and come before any bound view is touched below.
      ButterKnife.bind(this);
      setSupportActionBar(mToolBar);
      View content = findViewById(android.R.id.content);
      try {
         // The insets listener is attached only on API 35 and above; failures there are logged and
         // setup continues.
         if (Build.VERSION.SDK_INT >= 35) {
            content.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener2(this, 1));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      // Lets content draw behind the status bar, which pairs with the transparent status bar set
      // below.
      getWindow().getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
      mToolBar.setNavigationOnClickListener(new DataPlanDetailClickListener(this, 0));
      back.setOnClickListener(new DataPlanDetailClickListener(this, 1));
      // Posting defers this runnable until after onCreate returns, so topBar is attached when it
      // runs.
      topBar.post(new DataPlanLayoutRunnable(this, 0));
      EsimDataPlanDetail defaultPlan = null;

      try {
         analytics.Analytics.tracker.screen("product_detail", null);
      } catch (Exception e) {
         e.printStackTrace();
      }

      progressDialog = new Dialog(this);
      // Feature 1 removes the dialog title and has to be requested before the dialog's content
      // view is set.
      progressDialog.getWindow().requestFeature(1);
      progressDialog.setContentView(R.layout.hotspot_progress_dialog);
      mAppHelper = new AppHelper(this, 6);
      AppHelper.setStatusBarTransparent(this);
      DataPlanDetailActivity activity = self;
      apiClient = new ApiClient(activity, this);
      Freshchat.getInstance(this).setWebviewListener(webViewListener);
      try {
         // The eUICC service exists only from API 28, so older devices keep deviceCompatible
         // false.
         if (Build.VERSION.SDK_INT >= 28) {
            deviceCompatible = ((EuiccManager) getSystemService("euicc")).isEnabled();
         }
      } catch (Exception e) {
         deviceCompatible = false;
      }
      androidId = Settings.Secure.getString(getContentResolver(), "android_id");
      if (userSession.isLoginWorkAccount()) {
         new Dialog(activity, R.style.Promt_Dialog_worker);
      } else {
         new Dialog(activity, R.style.Promt_Dialog);
      }

      // Every label, list and listener below is set up only when the intent carries extras;
      // without extras the page keeps its layout defaults and has no scroll listener.
      if (getIntent() != null && getIntent().getExtras() != null) {
         planIntent = getIntent();
         if (planIntent.hasExtra("plan_detail_image")) {
            // The plan image is loaded with disk caching turned off in the request manager's
            // default options.
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
            requestManager.applyDefaultRequestOptions(requestOptions);
            requestManager.load(planIntent.getStringExtra("plan_detail_image")).into(imgPlan);
         }

         // A non-null image code picks one of the numbered backgrounds; otherwise the default
         // background is used.
         if (planIntent.hasExtra("plan_detail_image_code") && planIntent.getStringExtra("plan_detail_image_code") != null) {
            String imageCode = planIntent.getStringExtra("plan_detail_image_code");
            Objects.requireNonNull(imageCode);
            setTopBackgroundImage(imageCode);
         } else {
            topBackgroundImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.plan_detail_default, getTheme()));
         }

         // Each label takes its localized string from AppState or shows empty text; several views
         // share one key, such as the validity, hotspot, guarantee and high speed titles.
         String validityTitle = AppState.languageContents.detailCarouselValidityTitle;
         txtPlanDetailValidity.setText(validityTitle == null ? "" : validityTitle);
         String leftoverTitle = AppState.languageContents.detailCarouselLeftoverTitle;
         txtPlanDetailTour.setText(leftoverTitle == null ? "" : leftoverTitle);
         String transferTitle = AppState.languageContents.detailCarouselTransferTitle;
         txtPlanDetailTransfer.setText(transferTitle == null ? "" : transferTitle);
         String noLimitTitle = AppState.languageContents.detailCarouselNoLimitTitle;
         txtPlanDetailSpeed.setText(noLimitTitle == null ? "" : noLimitTitle);
         String hotspotTitle = AppState.languageContents.detailCarouselPersonalHotpotTitle;
         txtPlanDetailHotspot.setText(hotspotTitle == null ? "" : hotspotTitle);
         String guaranteeTitle = AppState.languageContents.detailCarouselEskimoGuaranteeTitle;
         txtPlanDetailGuarantee.setText(guaranteeTitle == null ? "" : guaranteeTitle);
         String unlimitTitle = AppState.languageContents.detailCarouselUnlimitTitle;
         txtPlanDetailUnlimited.setText(unlimitTitle == null ? "" : unlimitTitle);
         String highSpeedTitle = AppState.languageContents.detailCarouselHighSpeedTitle;
         txtPlanDetailUnlimitedSpeed.setText(highSpeedTitle == null ? "" : highSpeedTitle);
         String unlimitedHotspotTitle = AppState.languageContents.detailCarouselPersonalHotpotTitle;
         txtPlanDetailUnlimitedHotspot.setText(unlimitedHotspotTitle == null ? "" : unlimitedHotspotTitle);
         String topUpTitle = AppState.languageContents.detailCarouselTopUpTitle;
         txtPlanDetailTopUp.setText(topUpTitle == null ? "" : topUpTitle);
         String unlimitedGuaranteeTitle = AppState.languageContents.detailCarouselEskimoGuaranteeTitle;
         txtPlanDetailUnlimitedGuarantee.setText(unlimitedGuaranteeTitle == null ? "" : unlimitedGuaranteeTitle);
         String dataTitle = AppState.languageContents.detailProductInfoDataTitle;
         txtPoint1Title.setText(dataTitle == null ? "" : dataTitle);
         String dataDes = AppState.languageContents.detailProductInfoDataDes;
         txtPoint1Des.setText(dataDes == null ? "" : dataDes);
         String pointValidityTitle = AppState.languageContents.detailCarouselValidityTitle;
         txtPoint2Title.setText(pointValidityTitle == null ? "" : pointValidityTitle);
         String validityDes = AppState.languageContents.detailProductInfoValidityDes;
         txtPoint2Des.setText(validityDes == null ? "" : validityDes);
         String limitTitle = AppState.languageContents.detailProductInfoLimitTitle;
         txtPoint3Title.setText(limitTitle == null ? "" : limitTitle);
         String limitDes = AppState.languageContents.detailProductInfoLimitDes;
         txtPoint3Des.setText(limitDes == null ? "" : limitDes);
         String networkTitle = AppState.languageContents.detailProductInfoNetworkTitle;
         txtPoint4Title.setText(networkTitle == null ? "" : networkTitle);
         String pointSpeedTitle = AppState.languageContents.detailCarouselHighSpeedTitle;
         txtPoint5Title.setText(pointSpeedTitle == null ? "" : pointSpeedTitle);
         String speedDes = AppState.languageContents.detailProductInfoSpeedDes;
         txtPoint5Des.setText(speedDes == null ? "" : speedDes);
         String infoTitle = AppState.languageContents.detailProductInfoTitle;
         tvPlanInfo.setText(infoTitle == null ? "" : infoTitle);
         String compatibleDevice = AppState.languageContents.detailProductInfoCompatibleDevice;
         txtCompatibleDevice.setText(compatibleDevice == null ? "" : compatibleDevice);
         String eSimGuide = AppState.languageContents.detailProductInfoESimGuide;
         txtESimGuide.setText(eSimGuide == null ? "" : eSimGuide);
         String unlimitedPlanTitle = AppState.languageContents.detailCarouselUnlimitTitle;
         txtUnlimitedPlan.setText(unlimitedPlanTitle == null ? "" : unlimitedPlanTitle);
         String fixedPlanTitle = AppState.languageContents.coverageFixedSegmentNameCapitalized;
         txtFixedPlan.setText(fixedPlanTitle == null ? "" : fixedPlanTitle);
         String buyNow = AppState.languageContents.buyDataPlanBuyNow;
         txtBuyNow.setText(buyNow == null ? "" : buyNow);

         // Compatible devices show the compatible icon and title; the eSIM guide button appears
         // only for a logged-in user whose details say they have a data plan.
         if (deviceCompatible) {
            imgCompatibility.setImageDrawable(getResources().getDrawable(R.drawable.ic_compatible, getTheme()));
            String deviceTitle = AppState.languageContents.detailProductInfoDeviceTitle;
            txtCompatibilityTitle.setText(deviceTitle == null ? "" : deviceTitle);
            if (userSession.isLoggedIn()) {
               MobileUserDetails userDetails = AppState.userDetails;
               if (userDetails != null && userDetails.isHasDataPlan) {
                  btnESimGuide.setVisibility(View.VISIBLE);
               } else {
                  btnESimGuide.setVisibility(View.GONE);
               }
            } else {
               btnESimGuide.setVisibility(View.GONE);
            }
         } else {
            imgCompatibility.setImageDrawable(getResources().getDrawable(R.drawable.ic_notcompatible, getTheme()));
            String notCompatibleTitle = AppState.languageContents.detailProductInfoDeviceNoCompatibleTitle;
            txtCompatibilityTitle.setText(notCompatibleTitle == null ? "" : notCompatibleTitle);
            btnESimGuide.setVisibility(View.GONE);
         }

         // fixedAdapter is still null at this point, so this call only switches the tab visuals to
         // fixed; the default fixed plan is chosen further down.
         selectFixedPlan();
         horizontalSectionUnlimitedPlan.setVisibility(View.GONE);
         horizontalSection.setVisibility(View.VISIBLE);
         if (planIntent.hasExtra("plan_detail_header")) {
            txtPlanHeader.setText(planIntent.getStringExtra("plan_detail_header"));
            toolbarTitle.setText(planIntent.getStringExtra("plan_detail_header"));
         }

         if (planIntent.hasExtra("plan_detail_sub") && !planIntent.getStringExtra("plan_detail_sub").equals("")) {
            txtPlanSub.setText(planIntent.getStringExtra("plan_detail_sub"));
            txtPlanSub.setVisibility(View.VISIBLE);
            subRightArrow.setVisibility(View.VISIBLE);
            txtPlanSub.setOnClickListener(new DataPlanDetailClickListener(this, 2));
         } else {
            txtPlanSub.setVisibility(View.GONE);
            subRightArrow.setVisibility(View.GONE);
         }

         // "country" and "regional" pages use the grouped plans from AppState. Any other type
         // lists AppState.dataPlanDetails as global plans, without the fixed/unlimited tabs.
         if (planIntent.hasExtra("plan_detail_type") && (planIntent.getStringExtra("plan_detail_type").equals("country")
                 || planIntent.getStringExtra("plan_detail_type").equals("regional"))) {
            planType = planIntent.getStringExtra("plan_detail_type");
            GroupDataPlans groupDataPlans = AppState.groupDataPlans;
            if (groupDataPlans != null) {
               if (!groupDataPlans.fixedDataPlans.isEmpty()) {
                  recyclerView.setLayoutManager(new LinearLayoutManager(this));
                  // The fixed adapter gets this activity as both listeners along with the page
                  // type.
                  FixedDataPlanAdapter adapter = fixedAdapter = new FixedDataPlanAdapter(this,
                          AppState.groupDataPlans.fixedDataPlans, this, this, planType);
                  recyclerView.setAdapter(adapter);
                  // The group's image setting replaces the background chosen from the intent extra
                  // above.
                  setTopBackgroundImage(AppState.groupDataPlans.imageNumberConfig);
                  List<FixedDataPlan> fixedDataPlans = AppState.groupDataPlans.fixedDataPlans;
                  selectDefaultFixedPlan(fixedAdapter, fixedDataPlans);
               }

               UnlimitedGroupDataPlans unlimitedDataPlans = AppState.groupDataPlans.unlimitedDataPlans;
               if (unlimitedDataPlans != null) {
                  List<EsimDataPlanDetail> dataPlans = unlimitedDataPlans.dataPlans;
                  if (dataPlans != null && !dataPlans.isEmpty()) {
                     // The fixed and unlimited tab bar appears only when the unlimited group has
                     // at least one plan; selectUnlimitedPlan depends on that to find its data.
                     planTab.setVisibility(View.VISIBLE);
                     recyclerUnlimitedView.setLayoutManager(new LinearLayoutManager(this));
                     UnlimitedDataPlanAdapter adapter = unlimitedAdapter = new UnlimitedDataPlanAdapter(this,
                             AppState.groupDataPlans.unlimitedDataPlans.dataPlans, this);
                     recyclerUnlimitedView.setAdapter(adapter);
                     recyclerUnlimitedView.setOnFlingListener(null);
                  } else {
                     planTab.setVisibility(View.GONE);
                  }
               } else {
                  planTab.setVisibility(View.GONE);
               }
            } else {
               planTab.setVisibility(View.GONE);
            }
         } else {
            planTab.setVisibility(View.GONE);
            // Global path: all selection flags are cleared, then the 10-unit plan is preferred,
            // else the plan with the largest amount.
            ArrayList<EsimDataPlanDetail> globalPlans = AppState.dataPlanDetails;
            if (globalPlans != null && !globalPlans.isEmpty()) {
               recyclerView.setLayoutManager(new LinearLayoutManager(this));
               RecyclerView.Adapter globalAdapter = new GlobalDataPlanAdapter(this, AppState.dataPlanDetails, this);
               recyclerView.setAdapter(globalAdapter);
               recyclerView.setOnFlingListener(null);
               ArrayList<EsimDataPlanDetail> plans = AppState.dataPlanDetails;
               if (plans != null && !plans.isEmpty()) {
                  for (EsimDataPlanDetail plan : plans) {
                     plan.isSelected = Boolean.FALSE;
                  }

                  // Prefer the 10 unit plan, otherwise the largest one
                  for (EsimDataPlanDetail plan : plans) {
                     Integer amountValue = plan.amountValue;
                     if (amountValue != null && amountValue.intValue() == 10) {
                        defaultPlan = plan;
                        break;
                     }
                  }

                  // Strict greater-than keeps the first plan among equal maxima; amounts 3, 5 and
                  // 20 with no 10 pick 20, and plans whose amount is null are skipped.
                  if (defaultPlan == null) {
                     for (EsimDataPlanDetail plan : plans) {
                        Integer amountValue = plan.amountValue;
                        if (amountValue == null
                                || defaultPlan != null && amountValue.intValue() <= defaultPlan.amountValue.intValue()) {
                           continue;
                        }
                        defaultPlan = plan;
                     }
                  }

                  // If no plan has an amount, nothing is selected and selectedPlan stays null, so
                  // Buy does nothing.
                  if (defaultPlan != null) {
                     defaultPlan.isSelected = Boolean.TRUE;
                     try {
                        HashMap<String, Object> properties = new HashMap<>();
                        properties.put("plan_source", "original");
                        analytics.Analytics.tracker.capture("event_select_plan_option", null, properties, null, null, null, new Date());
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                     // An empty header makes showPlanDetails show just amount and unit.
                     showPlanDetails(defaultPlan, "");
                  }

                  globalAdapter.notifyDataSetChanged();
               }
            }
         }

         scrollView.setOnScrollChangeListener(new DataPlanDetailScrollListener(this));
      }
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      // The chat icon is tinted to match the blue theme.
      getMenuInflater().inflate(R.menu.menu_chat_blue, menu);
      menu.findItem(R.id.chat).getIcon().setTint(ContextCompat.getColor(this, R.color.colorBlue05));
      return true;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Reads the saved language from the app preferences file, defaulting to "en".
      SharedPreferences preferences = getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
      preferences.edit();
      Configuration configuration = Helpers.setLocaleConfiguration(appLocale = new Locale(preferences.getString("app_language", "en")));
      configuration.locale = appLocale;
      // Updating resources here reapplies the saved language each time the screen returns to the
      // foreground.
      getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // The chat menu item opens the same support flow as the chat button.
      if (item.getItemId() == R.id.chat) {
         chatWithUs();
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   /**
    * Picks and shows a fixed plan in three passes over groups, headers and plans. An existing
    * selection wins; else a plan of 10 units that is first in its header; else the header whose
    * first plan with a non-null amount is largest. Nothing happens for a null or empty list.
    */
   public final void selectDefaultFixedPlan(FixedDataPlanAdapter adapter, List<FixedDataPlan> fixedPlans) {
      if (fixedPlans != null && !fixedPlans.isEmpty()) {
         // Keep an existing selection if there is one
         for (FixedDataPlan fixedPlan : fixedPlans) {
            List<PlansHeader> headers = fixedPlan.plans;
            if (headers == null) {
               continue;
            }
            for (PlansHeader header : headers) {
               List<EsimDataPlanDetail> dataPlans = header.dataPlans;
               if (dataPlans == null) {
                  continue;
               }
               for (EsimDataPlanDetail plan : dataPlans) {
                  Boolean isSelected = plan.isSelected;
                  // The first selected plan found in group, header, plan order is kept, its group
                  // expanded and shown with its header title.
                  if (isSelected != null && isSelected) {
                     fixedPlan.isExpanded = true;
                     try {
                        trackPlanSelection(plan);
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                     showPlanDetails(plan, header.title);
                     adapter.notifyDataSetChanged();
                     return;
                  }
               }
            }
         }

         // Reaching this point means no plan is selected, so marking one below leaves exactly one
         // selection.
         selectedHeader = "";
         FixedDataPlan expandedPlan = null;
         EsimDataPlanDetail defaultPlan = null;

         // Look for a 10 unit plan, checking only the first plan of each group
         search:
         for (FixedDataPlan fixedPlan : fixedPlans) {
            List<PlansHeader> headers = fixedPlan.plans;
            if (headers == null) {
               continue;
            }
            for (PlansHeader header : headers) {
               List<EsimDataPlanDetail> dataPlans = header.dataPlans;
               if (dataPlans == null) {
                  continue;
               }
               // Only the first plan of each header is checked, so a 10-unit plan later in a
               // header is not found by this pass.
               Iterator<EsimDataPlanDetail> planIterator = dataPlans.iterator();
               if (planIterator.hasNext()) {
                  EsimDataPlanDetail firstPlan = planIterator.next();
                  Integer amountValue = firstPlan.amountValue;
                  if (amountValue != null && amountValue.intValue() == 10) {
                     fixedPlan.isExpanded = true;
                     selectedHeader = header.title;
                     defaultPlan = firstPlan;
                     break search;
                  }
               }
            }
         }

         // Otherwise take the group whose first plan has the largest amount
         if (defaultPlan == null) {
            for (FixedDataPlan fixedPlan : fixedPlans) {
               // Every group is collapsed first, and only the winning group is expanded again
               // after the loop.
               fixedPlan.isExpanded = false;
               List<PlansHeader> headers = fixedPlan.plans;
               if (headers == null) {
                  continue;
               }
               for (PlansHeader header : headers) {
                  List<EsimDataPlanDetail> dataPlans = header.dataPlans;
                  if (dataPlans == null) {
                     continue;
                  }
                  for (EsimDataPlanDetail candidate : dataPlans) {
                     Integer amountValue = candidate.amountValue;
                     if (amountValue == null) {
                        continue;
                     }
                     // Per header only the first plan with an amount counts; a smaller or equal
                     // amount stops that header, a larger one becomes the candidate. First amounts
                     // 1, 3 and 5 give the header with 5.
                     if (defaultPlan != null && amountValue.intValue() <= defaultPlan.amountValue.intValue()) {
                        break;
                     }
                     selectedHeader = header.title;
                     expandedPlan = fixedPlan;
                     defaultPlan = candidate;
                     break;
                  }
               }
            }
            if (expandedPlan != null) {
               expandedPlan.isExpanded = true;
            }
         }

         // If no header has a plan with an amount, the adapter is still refreshed but selectedPlan
         // is left as it was.
         if (defaultPlan != null) {
            defaultPlan.isSelected = Boolean.TRUE;
            try {
               trackPlanSelection(defaultPlan);
            } catch (Exception e) {
               e.printStackTrace();
            }
            showPlanDetails(defaultPlan, selectedHeader);
         }
         adapter.notifyDataSetChanged();
      }
   }

   /**
    * Keeps coverage countries whose name or any translated name contains the query, ignoring case;
    * each country is added once because a match moves on to the next. An empty query matches every
    * country.
    */
   public final void filterCountries(String query) {
      ArrayList<ResCountriesWithNetwork.CountriesWithNetwork> filtered = new ArrayList<>();
      for (ResCountriesWithNetwork.CountriesWithNetwork country : AppState.coverageCountries) {
         if (country.countryName.toLowerCase().contains(query.toLowerCase())) {
            filtered.add(country);
            continue;
         }
         for (String translatedName : country.mobileMultiLanguageCountries) {
            if (translatedName.toLowerCase().contains(query.toLowerCase())) {
               filtered.add(country);
               break;
            }
         }
      }
      if (filtered.isEmpty()) {
         filtered = new ArrayList<>();
      }

      // Builds index headers from the first letter of each country's first word, adding a header
      // wherever the letter changes; Albania, Algeria, Brazil gives A at 0 and B at 2. This relies
      // on the list arriving sorted.
      ArrayList<HeaderPositionModel> headers = new ArrayList<>();
      String lastLetter = "";
      int position = 0;
      for (ResCountriesWithNetwork.CountriesWithNetwork country : filtered) {
         String firstWord = country.countryName.split(" ", 5)[0];
         if (!String.valueOf(firstWord.charAt(0)).equals(lastLetter)) {
            headers.add(new HeaderPositionModel(position, String.valueOf(firstWord.charAt(0))));
            lastLetter = String.valueOf(country.countryName.charAt(0));
         }
         position++;
      }
      // Requires countryAdapter, which only showCountriesSheet creates.
      countryAdapter.filterList(filtered, headers);
   }

   /**
    * Requests page 1 with up to 999 countries, sorted by country name ascending and limited to
    * ones with data. The progress dialog shown here is not dismissed in this method.
    */
   public final void fetchCountries(String filterType, String regionId) {
      progressDialog.show();
      com.google.gson.JsonObject request = new com.google.gson.JsonObject();
      request.addProperty("pageIndex", 1);
      request.addProperty("pageSize", 999);
      request.addProperty("searchText", "");
      request.addProperty("filterType", filterType);
      request.addProperty("isHistory", Boolean.FALSE);
      Boolean enabled = Boolean.TRUE;
      request.addProperty("isHasDataValue", enabled);
      request.addProperty("userId", "");
      request.addProperty("regionId", regionId);
      request.addProperty("languageId", userSession.getLanguageId());
      com.google.gson.JsonObject sortBy = new com.google.gson.JsonObject();
      sortBy.addProperty("fieldName", "CountryName");
      sortBy.addProperty("ascending", enabled);
      request.add("sortBy", sortBy);
      apiClient.loadPopularCountriesByRequest(request);
   }

   /**
    * Each fixed-plan chip opens the feature sheet at its own index, 0 through 5.
    */
   @OnClick
   public void horizontalFixed01Click() {
      UspOnboardingSheet.newInstance(0, "fixed").show(getSupportFragmentManager(), "USP");
   }

   @OnClick
   public void horizontalFixed02Click() {
      UspOnboardingSheet.newInstance(1, "fixed").show(getSupportFragmentManager(), "USP");
   }

   @OnClick
   public void horizontalFixed03Click() {
      UspOnboardingSheet.newInstance(2, "fixed").show(getSupportFragmentManager(), "USP");
   }

   @OnClick
   public void horizontalFixed04Click() {
      UspOnboardingSheet.newInstance(3, "fixed").show(getSupportFragmentManager(), "USP");
   }

   @OnClick
   public void horizontalFixed05Click() {
      UspOnboardingSheet.newInstance(4, "fixed").show(getSupportFragmentManager(), "USP");
   }

   @OnClick
   public void horizontalFixed06Click() {
      UspOnboardingSheet.newInstance(5, "fixed").show(getSupportFragmentManager(), "USP");
   }

   /**
    * Unlimited chips open indices 0 through 3; the method names skip 02 but the indices do not.
    */
   @OnClick
   public void horizontalUnlimited01Click() {
      UspOnboardingSheet.newInstance(0, "unlimited").show(getSupportFragmentManager(), "USP");
   }

   @OnClick
   public void horizontalUnlimited03Click() {
      UspOnboardingSheet.newInstance(1, "unlimited").show(getSupportFragmentManager(), "USP");
   }

   @OnClick
   public void horizontalUnlimited04Click() {
      UspOnboardingSheet.newInstance(2, "unlimited").show(getSupportFragmentManager(), "USP");
   }

   @OnClick
   public void horizontalUnlimited05Click() {
      UspOnboardingSheet.newInstance(3, "unlimited").show(getSupportFragmentManager(), "USP");
   }

   /**
    * Does nothing until a plan is shown; otherwise the button is briefly disabled before the flow
    * continues.
    */
   @OnClick
   public void onClickBuy() {
      if (selectedPlan != null) {
         AppHelper.disableViewTemporarily(btnBuy);
         // Incompatible devices: logged-in users get the incompatibility sheet, while logged-out
         // users are sent to login with "newDataPlanWithPopup" as the next step, but only if an
         // activity resolves the intent.
         if (!deviceCompatible) {
            if (userSession.isLoggedIn()) {
               showNotCompatibleDialog();
               return;
            }

            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginIntent.putExtra("next_activity", "newDataPlanWithPopup");
            if (loginIntent.resolveActivity(getPackageManager()) != null) {
               // The launcher returns the login result to a callback listener rather than to
               // onActivityResult.
               resultLauncher.launch(loginIntent, new MultiCallbackListener(this, 2));
               overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
               return;
            }
         } else {
            if (!progressDialog.isShowing()) {
               progressDialog.show();
            }

            // Compatible devices run the maintenance check; its result is handled in onResult,
            // where a passing check continues to ordering.
            apiClient.getSingtelMaintenance(getString(R.string.maintenanceMsg2));
         }
      }
   }

   /**
    * Rebuilds AppState.coverageCountries from AppState.networkList, keeping only countries with
    * network partners. The entries are sorted by name and shown in a searchable sheet.
    */
   public final void showCountriesSheet() {
      BottomSheetDialog countriesDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
      View view = getLayoutInflater().inflate(R.layout.bottom_supported_countries, null);
      IndexFastScrollRecyclerView rvCountries = view.findViewById(R.id.rv_countries);
      TextView bottomTitle = view.findViewById(R.id.bottom_title);
      EditText txtSearch = view.findViewById(R.id.txtSearch);
      ((ImageView) view.findViewById(R.id.btnClose)).setOnClickListener(new DialogCloseClickListener(countriesDialog, 1));
      // The sheet title reuses the network section title from the page.
      String networkTitle = AppState.languageContents.detailProductInfoNetworkTitle;
      String lastLetter = "";
      bottomTitle.setText(networkTitle == null ? "" : networkTitle);

      try {
         List networkList = AppState.networkList;
         int count = networkList != null && !networkList.isEmpty() ? AppState.networkList.size() : 0;
         String searchPlaceholder = AppState.languageContents.detailSearchPlaceholderTitle;
         // The search hint replaces "%@" with the size of the full network list, not the filtered
         // one; 120 entries give "120", and an empty or missing list gives "0".
         txtSearch.setHint(searchPlaceholder != null ? searchPlaceholder.replace("%@", String.valueOf(count)) : "");
      } catch (Exception e) {
         e.printStackTrace();
      }

      rvCountries.setHasFixedSize(true);
      rvCountries.setIndexBarColor(R.color.colorWhite);
      rvCountries.setIndexBarTextColor(R.color.colorBlue063);
      rvCountries.setIndexBarStrokeVisibility(false);
      rvCountries.setIndexTextSize(15);
      rvCountries.setIndexbarWidth(40.0F);
      // The alphabet index bar is configured but kept hidden.
      rvCountries.setIndexBarVisibility(false);
      rvCountries.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
      // The shared coverage list is rebuilt on each opening, which is also the list
      // filterCountries searches.
      AppState.coverageCountries = new ArrayList<>();
      txtSearch.setOnTouchListener(new ClearSearchTouchListener(this, txtSearch));
      Drawable clearIcon = getResources().getDrawable(R.drawable.ic_close_gray, getTheme());
      txtSearch.addTextChangedListener(new ClearIconTextWatcher(txtSearch, clearIcon, 11));

      // Only countries that have network partners are listed
      for (ResCountriesWithNetwork.CountriesWithNetwork country : AppState.networkList) {
         List<ResCountriesWithNetwork.NetworkPartner> networkPartners = country.networkPartners;
         if (networkPartners != null && networkPartners.size() != 0) {
            AppState.coverageCountries.add(country);
         }
      }

      // Sorting groups countries by letter, which the header pass below needs to add one header
      // per letter.
      Collections.sort(AppState.coverageCountries, new CountryNameComparator5());
      ArrayList<HeaderPositionModel> headers = new ArrayList<>();
      int position = 0;
      for (ResCountriesWithNetwork.CountriesWithNetwork country : AppState.coverageCountries) {
         String firstWord = country.countryName.split(" ", 5)[0];
         if (!String.valueOf(firstWord.charAt(0)).equals(lastLetter)) {
            String letter = String.valueOf(firstWord.charAt(0));
            headers.add(new HeaderPositionModel(position, letter));
            lastLetter = String.valueOf(country.countryName.charAt(0));
         }
         position++;
      }

      ArrayList countries = AppState.coverageCountries;
      Application application = getApplication();
      Locale locale = appLocale;
      String language = userSession.getAppLanguage();
      rvCountries.setAdapter(countryAdapter = new CountryAdapter(countries, R.layout.country_card_plan_detail, application,
              headers, this, locale, "view", language, "supported"));
      // When the intent asks for filter type 1 with a country name, the list is filtered once to
      // that name and no search watcher is attached; otherwise typing filters live.
      if (getIntent() != null && getIntent().hasExtra("data_plan_filter_type")
              && getIntent().hasExtra("data_plan_coverage_country_name")
              && getIntent().getIntExtra("data_plan_filter_type", 0) == 1) {
         filterCountries(getIntent().getStringExtra("data_plan_coverage_country_name"));
      } else {
         txtSearch.addTextChangedListener(new SearchTextWatcher(this, 3));
      }

      countriesDialog.setContentView(view);
      countriesDialog.show();
   }

   /**
    * Codes "01" through "09" pick the matching numbered background; any other code uses the
    * default background.
    */
   public final void setTopBackgroundImage(String imageCode) {
      switch (imageCode) {
         case "01":
            topBackgroundImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.plan_detail_default_01, getTheme()));
            return;
         case "02":
            topBackgroundImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.plan_detail_default_02, getTheme()));
            return;
         case "03":
            topBackgroundImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.plan_detail_default_03, getTheme()));
            return;
         case "04":
            topBackgroundImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.plan_detail_default_04, getTheme()));
            return;
         case "05":
            topBackgroundImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.plan_detail_default_05, getTheme()));
            return;
         case "06":
            topBackgroundImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.plan_detail_default_06, getTheme()));
            return;
         case "07":
            topBackgroundImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.plan_detail_default_07, getTheme()));
            return;
         case "08":
            topBackgroundImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.plan_detail_default_08, getTheme()));
            return;
         case "09":
            topBackgroundImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.plan_detail_default_09, getTheme()));
            return;
         default:
            topBackgroundImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.plan_detail_default, getTheme()));
            return;
      }
   }

   /**
    * Incompatibility sheet offering cancel, continue and view-devices actions; it cannot be
    * dismissed by back or outside taps, so one of those buttons must close it.
    */
   public final void showNotCompatibleDialog() {
      BottomSheetDialog notCompatibleDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
      View view = getLayoutInflater().inflate(R.layout.not_compatible_notification, null);
      view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      notCompatibleDialog.setContentView(view);
      notCompatibleDialog.setCancelable(false);
      view.post(new BottomSheetRunnable(view, 1));
      TextView txtNote = notCompatibleDialog.findViewById(R.id.txt_note);
      TextView subTitle = notCompatibleDialog.findViewById(R.id.sub_title);
      TextView description = notCompatibleDialog.findViewById(R.id.description);
      TextView btnViewDevices = notCompatibleDialog.findViewById(R.id.btn_view_devices);
      TextView btnContinue = notCompatibleDialog.findViewById(R.id.btn_continue);
      TextView btnCancel = notCompatibleDialog.findViewById(R.id.btn_cancel);
      String buyNowTitle = AppState.languageContents.alertIncompatibleDeviceBuyNowTitle;
      // Title, continue and cancel fall back to fixed or resource text when the localized string
      // is missing; subtitle and description fall back to empty.
      txtNote.setText(buyNowTitle == null ? "Buy Now, Use Later!" : buyNowTitle);
      String buyNowSubTitle = AppState.languageContents.alertIncompatibleDeviceBuyNowSubTitle;
      subTitle.setText(buyNowSubTitle == null ? "" : buyNowSubTitle);
      String buyNowDesc = AppState.languageContents.alertIncompatibleDeviceBuyNowDesc;
      description.setText(buyNowDesc != null ? buyNowDesc : "");
      String viewSupportDevice = AppState.languageContents.alertIncompatibleDeviceCtaViewSupportDevice;
      btnViewDevices.setText(viewSupportDevice == null ? getString(R.string.view_supported_device) : viewSupportDevice);
      String continueText = AppState.languageContents.alertIncompatibleDeviceCtaContinue;
      btnContinue.setText(continueText == null ? "Continue" : continueText);
      String cancel = AppState.languageContents.cancel;
      btnCancel.setText(cancel == null ? getString(R.string.cancel) : cancel);
      btnCancel.setOnClickListener(new DataPlanDetailDialogClickListener(this, notCompatibleDialog, 0));
      btnContinue.setOnClickListener(new DataPlanDetailDialogClickListener(this, notCompatibleDialog, 1));
      btnViewDevices.setOnClickListener(new DataPlanDetailDialogClickListener(this, notCompatibleDialog, 2));
      if (!notCompatibleDialog.isShowing()) {
         notCompatibleDialog.show();
      }
   }

    /**
     * Switches the tab visuals to fixed plans, shows the fixed list and validity info, then
     * reselects a fixed plan when the adapter exists.
     */
    @OnClick
    public void selectFixedPlan() {
      CustomerClicks customerClicks = AppState.customerClicks;
      btnFixedPlan.setCardBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, getTheme()));
      btnUnlimitedPlan.setCardBackgroundColor(getResources().getColor(R.color.colorTransparent, getTheme()));
      txtFixedPlan.setTextColor(getResources().getColor(R.color.colorBlue05, getTheme()));
      txtUnlimitedPlan.setTextColor(getResources().getColor(R.color.colorWhiteCC, getTheme()));
      horizontalSectionUnlimitedPlan.setVisibility(View.GONE);
      horizontalSection.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.VISIBLE);
      recyclerUnlimitedView.setVisibility(View.GONE);
      infoDetailValidity.setVisibility(View.VISIBLE);
      infoDetailUnlimitedSpeed.setVisibility(View.GONE);
      GroupDataPlans groupDataPlans = AppState.groupDataPlans;
      if (groupDataPlans != null) {
         List<FixedDataPlan> fixedDataPlans = groupDataPlans.fixedDataPlans;
         if (fixedDataPlans != null && !fixedDataPlans.isEmpty()) {
            FixedDataPlanAdapter adapter = fixedAdapter;
            if (adapter != null) {
               selectDefaultFixedPlan(adapter, AppState.groupDataPlans.fixedDataPlans);
            }
         }
      }
   }

   /**
    * Switches to the unlimited tab and shows or picks an unlimited plan. It reads the unlimited
    * group without null checks, which holds because the tab is visible only when that group has
    * plans.
    */
   @OnClick
   public void selectUnlimitedPlan() {
      CustomerClicks customerClicks = AppState.customerClicks;
      btnUnlimitedPlan.setCardBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, getTheme()));
      btnFixedPlan.setCardBackgroundColor(getResources().getColor(R.color.colorTransparent, getTheme()));
      txtUnlimitedPlan.setTextColor(getResources().getColor(R.color.colorBlue05, getTheme()));
      txtFixedPlan.setTextColor(getResources().getColor(R.color.colorWhiteCC, getTheme()));
      recyclerUnlimitedView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      horizontalSectionUnlimitedPlan.setVisibility(View.VISIBLE);
      horizontalSection.setVisibility(View.GONE);
      infoDetailValidity.setVisibility(View.GONE);
      infoDetailUnlimitedSpeed.setVisibility(View.VISIBLE);
      List<EsimDataPlanDetail> dataPlans = AppState.groupDataPlans.unlimitedDataPlans.dataPlans;
      RecyclerView.Adapter adapter = unlimitedAdapter;
      if (dataPlans != null && !dataPlans.isEmpty()) {
         EsimDataPlanDetail currentPlan = null;
         // An existing selection is reused and reshown without changing any flags.
         for (EsimDataPlanDetail plan : dataPlans) {
            Boolean isSelected = plan.isSelected;
            if (isSelected != null && isSelected) {
               currentPlan = plan;
               break;
            }
         }

         if (currentPlan != null) {
            try {
               HashMap<String, Object> properties = new HashMap<>();
               properties.put("plan_source", "original");
               analytics.Analytics.tracker.capture("event_select_plan_option", null, properties, null, null, null, new Date());
            } catch (Exception e) {
               e.printStackTrace();
            }
            showPlanDetails(currentPlan, "");
            adapter.notifyDataSetChanged();
            return;
         }

         // Prefer the 7 unit plan, otherwise the largest one
         EsimDataPlanDetail defaultPlan = null;
         // Otherwise the 7-unit plan is preferred, else the largest amount; amounts 3, 7 and 15
         // pick 7, while 1, 3 and 15 pick 15.
         for (EsimDataPlanDetail plan : dataPlans) {
            Integer amountValue = plan.amountValue;
            if (amountValue != null && amountValue.intValue() == 7) {
               defaultPlan = plan;
               break;
            }
         }

         if (defaultPlan == null) {
            for (EsimDataPlanDetail plan : dataPlans) {
               Integer amountValue = plan.amountValue;
               if (amountValue == null
                       || defaultPlan != null && amountValue.intValue() <= defaultPlan.amountValue.intValue()) {
                  continue;
               }
               defaultPlan = plan;
            }
         }

         if (defaultPlan != null) {
            // All flags are cleared before the default is marked, keeping a single selected
            // unlimited plan.
            for (EsimDataPlanDetail plan : dataPlans) {
               plan.isSelected = Boolean.FALSE;
            }
            defaultPlan.isSelected = Boolean.TRUE;

            try {
               HashMap<String, Object> properties = new HashMap<>();
               properties.put("plan_source", "original");
               analytics.Analytics.tracker.capture("event_select_plan_option", null, properties, null, null, null, new Date());
            } catch (Exception e) {
               e.printStackTrace();
            }

            showPlanDetails(defaultPlan, "");
         }

         adapter.notifyDataSetChanged();
      }
   }

   /**
    * Makes the plan current and fills name, price, discount and network text, then enables Buy.
    */
   public final void showPlanDetails(EsimDataPlanDetail plan, String header) {
      this.selectedPlan = plan;
      label:
      {
         // Unlimited plans show their validity text as the name; other plans show amount and unit.
         if (plan.tier.equals("Unlimited")) {
            tvPlanName.setText(plan.validity);
         } else {
            if (plan.coverageCountryName == null) {
               Locale locale = Locale.ROOT;
               // A plan without a coverage country name gets the group header as a prefix when the
               // header is non-empty and differs, ignoring case, from the page header; header
               // "Asia" on a "Japan" page with 5 GB gives "Asia - 5 GB".
               if (!header.toLowerCase(locale).equals(txtPlanHeader.getText().toString().toLowerCase(locale))
                       && !header.isEmpty()) {
                  tvPlanName.setText(new StringBuilder().append(header).append(" - ").append(plan.amountValue)
                          .append(" ").append(plan.amountUnit).toString());
                  break label;
               }
            }
            tvPlanName.setText(plan.amountValue + " " + plan.amountUnit);
         }
      }

      String price;
      try {
         double planPrice = plan.price;
         // Whole prices drop decimals and others keep two: 12.0 gives "US$ 12", 12.5 gives "US$
         // 12.50". Infinity fails this test and takes the two-decimal form.
         if (planPrice == Math.floor(planPrice) && !Double.isInfinite(plan.price)) {
            price = "US$ ".concat(String.format(Locale.US, "%.0f", Double.valueOf(plan.price)));
         } else {
            price = "US$ ".concat(String.format(Locale.US, "%.2f", Double.valueOf(plan.price)));
         }
      } catch (Exception e) {
         price = "US$ " + plan.price;
      }

      Double discountedPrice = plan.discountedPrice;
      // A discounted price above zero moves the list price to the struck-through old price; zero
      // means no discount. The discounted value then becomes the new price.
      if (discountedPrice != null && discountedPrice.doubleValue() > 0.0) {
         String discounted;
         try {
            discounted = discountedPrice.doubleValue() == Math.floor(plan.discountedPrice.doubleValue())
                    && !Double.isInfinite(plan.discountedPrice.doubleValue())
                    ? "US$ ".concat(String.format(Locale.US, "%.0f", plan.discountedPrice))
                    : "US$ ".concat(String.format(Locale.US, "%.2f", plan.discountedPrice));
         } catch (Exception e) {
            discounted = "US$ " + plan.discountedPrice;
         }

         tvOldPrice.setVisibility(View.VISIBLE);
         imgDiscounted.setVisibility(View.VISIBLE);
         tvOldPrice.setText(price);
         tvNewPrice.setText(discounted);
      } else {
         tvOldPrice.setVisibility(View.GONE);
         imgDiscounted.setVisibility(View.GONE);
         tvNewPrice.setText(price);
      }

      // Flag 16 draws a strike through the old price; setting it again on later calls has no
      // further effect.
      tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | 16);
      List<String> technologyNetworks = plan.technologyNetworks;
      // Networks are listed comma-separated when present; otherwise the localized text has "%@"
      // replaced with the coverage country, and a failure there leaves the text empty.
      if (technologyNetworks != null && !technologyNetworks.isEmpty()) {
         txtPoint4Des.setText(TextUtils.join(", ", plan.technologyNetworks));
         // The two listener variants, 0 and 1, match the network-list and coverage-country cases.
         cdCountyAndNetwork.setOnClickListener(new DataPlanNetworksClickListener(this, plan, 0));
      } else {
         try {
            String networkDesCountry = AppState.languageContents.detailProductInfoNetworkDesCountry;
            txtPoint4Des.setText(networkDesCountry != null ? networkDesCountry.replace("%@", plan.coverageCountry) : "");
         } catch (Exception e) {
            txtPoint4Des.setText("");
         }
         cdCountyAndNetwork.setOnClickListener(new DataPlanNetworksClickListener(this, plan, 1));
      }
      btnBuy.setEnabled(true);
   }

   /**
    * Sends "suggestion" for Region or Global plans, ignoring case, and "original" for Local, empty
    * or missing types. The one exception is a plan typed exactly "Region" on a regional page,
    * which counts as "original"; on a country page the same plan is a "suggestion".
    */
   public final void trackPlanSelection(EsimDataPlanDetail plan) {
      try {
         HashMap<String, Object> properties = new HashMap<>();
         String dataAmountType = plan.dataAmountType;
         String planSource = "original";
         if (dataAmountType != null && !dataAmountType.isEmpty() && !plan.dataAmountType.equals("Local")) {
            String type = planType;
            if ((type == null || type.isEmpty() || !planType.equals("regional") || !plan.dataAmountType.equals("Region"))
                    && ("Region".equalsIgnoreCase(plan.dataAmountType)
                    || "Global".equalsIgnoreCase(plan.dataAmountType))) {
               planSource = "suggestion";
            }
         }

         properties.put("plan_source", planSource);
         analytics.Analytics.tracker.capture("event_select_plan_option", null, properties, null, null, null, new Date());
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
