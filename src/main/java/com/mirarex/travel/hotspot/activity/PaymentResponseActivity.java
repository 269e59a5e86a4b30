/*
 * Shows the outcome of a data plan payment and polls the server until the plan is confirmed or
 * polling gives up. onCreate reads the amount, plan, discount and transaction extras from the
 * launching intent and fills the labels from AppState.languageContents. When a transaction id is
 * present, it sends the first detail request through ApiClient. Each onResult for
 * "transaction_details" shows success if the returned data has isAddDataplan set. Otherwise it
 * shows the processing state and requests again while attempts and elapsed time stay within
 * limits. The OK button and Back both go to MainActivity, and a menu item opens Freshchat FAQs
 * after passing the user's profile to Freshchat.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.model.TransactionData;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import locale.LocaleHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import travel.eskimo.esim.R;

public class PaymentResponseActivity extends base.BaseActivity implements ResultListener {

  /**
   * pollAttempts is set to 1 for the first request and is incremented before each check. With the
   * limit of 3, results 1 and 2 each trigger another request and result 3 stops, so at most three
   * requests are sent.
   */
  private static final int MAX_POLL_ATTEMPTS = 3;
  /**
   * This is compared against SystemClock.elapsedRealtime() minus pollStartTime. Whichever limit is
   * reached first stops polling.
   */
  private static final long MAX_POLL_TIME = 21000; // 21 seconds

  @BindView
  MaterialCardView btnOk;

  @BindView
  MaterialCardView cdInfo;

  @BindView
  TextView lblPaymentAmount;

  @BindView
  TextView lblPaymentMethod;

  @BindView
  TextView lblPaymentRefNum;

  @BindView
  TextView lblPaymentTime;

  @BindView
  TextView lblProduct;

  @BindView
  TextView lblStatus;

  @BindView
  TextView paymentAmount;

  @BindView
  TextView paymentDescription;

  @BindView
  TextView paymentRefNum;

  @BindView
  TextView paymentStatusMessage;

  @BindView
  TextView paymentTitle;

  @BindView
  TextView productName;

  @BindView
  TextView txtInfo;

  @BindView
  TextView txtPaymentMethod;

  @BindView
  TextView txtPaymentTime;

  @BindView
  TextView txtProductValue;

  @BindView
  TextView txtSeeData;

  @BindView
  KonfettiView viewKonfetti;

  @BindView
  ImageView icPlan;

  @BindView
  ConstraintLayout detailView;

  /**
   * Both stay empty unless the intent carries "is_payment_transaction_id". Without it, no request
   * is ever sent.
   */
  public String transactionId = "";
  public String transactionNo = "";
  public Animation rotateAnimation;
  public UserPreferences session;
  public ApiClient transactionPoller;
  public AppHelper connectivity;
  /**
   * Only read by showSuccessState when a discount exists: 0 selects the fixed-plan heading, and
   * any other value selects the unlimited one.
   */
  public int planTier;
  public int pollAttempts = 0;
  public long pollStartTime;

  /**
   * A discount counts only when it is above zero. For example, 0.0 leaves hasDiscount false and
   * the promo card hidden.
   */
  public double discountAmount = 0.00;
  public boolean hasDiscount = false;
  /**
   * Filled in onCreate with five entries before any state method can run, because both state
   * methods index into it.
   */
  public String[] promoMessages;

  /**
   * onCreate has not run yet, so preferences are opened here from the raw base context to read the
   * saved language before super attaches it. onCreate later replaces this session object.
   */
  @Override
  public final void attachBaseContext(Context base) {
    session = new UserPreferences(base);
    String appLang = session.getAppLanguage();
    LocaleHelper.setLocale(base, appLang);
    super.attachBaseContext(base);
    applyOverrideConfiguration(new Configuration());
  }

  @Override
  public void onResult(String endPoint, String errorCode, boolean status) {
    if (endPoint.equals("transaction_details")) {
      try {
        if (status) {
          if (AppState.transactionResult != null) {
            TransactionData transData = AppState.transactionResult.transactionData;
            // The only completion test: the server's transaction data must exist and have
            // isAddDataplan set. Returning here stops polling for good.
            if (transData != null && transData.isAddDataplan) {
              paymentDescription.setVisibility(View.GONE);
              showSuccessState();
              updateTransactionDetails();
              return;
            }
          }

          // A successful call whose plan is not yet added counts as an attempt, just like a failed
          // call below.
          showProcessingState();
          pollAttempts++;
          updateTransactionDetails();

          // elapsedRealtime is monotonic, so changes to the wall clock do not stretch or cut the
          // 21-second window.
          long elapsedTime = SystemClock.elapsedRealtime() - pollStartTime;
          if (pollAttempts <= MAX_POLL_ATTEMPTS && elapsedTime <= MAX_POLL_TIME) {
            transactionPoller.getCurrentTransactionDetail(session.getUser().token, transactionId);
          }
        } else {
          // A failed call keeps the processing screen and retries under the same limits. When they
          // run out, the screen stays in the processing state.
          showProcessingState();
          pollAttempts++;
          updateTransactionDetails();

          long elapsedTime = SystemClock.elapsedRealtime() - pollStartTime;
          if (pollAttempts <= MAX_POLL_ATTEMPTS && elapsedTime <= MAX_POLL_TIME) {
            transactionPoller.getCurrentTransactionDetail(session.getUser().token, transactionId);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @OnClick()
  public void goNextView() {
    // Cleared before leaving so MainActivity does not reuse the old data wallet list.
    AppState.dataWallets = null;
    Intent i = new Intent(PaymentResponseActivity.this, MainActivity.class);
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    i.putExtra("card_payment_success", getString(R.string.payment_success));
    startActivity(i);
    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    finish();
  }

  /**
   * Prefers server data in AppState.transactionResult and returns once it has been shown. The
   * intent extras are used only when there is no result or no transactionData. The server path
   * does not touch txtProductValue.
   */
  public final void updateTransactionDetails() {
    Locale loc = new Locale(session.getAppLanguage());
    detailView.setVisibility(View.VISIBLE);
    try {
      if (AppState.transactionResult != null) {
        TransactionData transData = AppState.transactionResult.transactionData;
        if (transData != null) {
          paymentRefNum.setText(transData.transactionNo);

          // Format payment time consistently in transaction data section
          String formattedTime = "";
          // A null paymentTime shows an empty string. formatPaymentTime is called only with a
          // non-null value, since it calls equals on its argument.
          if (AppState.transactionResult.transactionData.paymentTime != null) {
            formattedTime = formatPaymentTime(AppState.transactionResult.transactionData.paymentTime, loc);
          }
          txtPaymentTime.setText(formattedTime);

          // The payment method row and its label are shown or hidden together.
          if (AppState.transactionResult.transactionData.paymentMethod != null) {
            txtPaymentMethod.setText(AppState.transactionResult.transactionData.paymentMethod);
            txtPaymentMethod.setVisibility(View.VISIBLE);
            lblPaymentMethod.setVisibility(View.VISIBLE);
          } else {
            txtPaymentMethod.setVisibility(View.GONE);
            lblPaymentMethod.setVisibility(View.GONE);
          }
          return;
        }
      }

      // Fallback when the server has returned nothing usable yet: use whatever the launching
      // screen passed.
      Intent intent = getIntent();
      if (intent != null && intent.hasExtra("gb_package_name")) {
        txtProductValue.setText(intent.getStringExtra("gb_package_name"));
      }
      if (intent != null && intent.hasExtra("payment_time")) {
        txtPaymentTime.setText(intent.getStringExtra("payment_time"));
      }
      if (intent != null && intent.hasExtra("payment_method")) {
        txtPaymentMethod.setText(intent.getStringExtra("payment_method"));
      } else {
        txtPaymentMethod.setVisibility(View.GONE);
        lblPaymentMethod.setVisibility(View.GONE);
      }
      paymentRefNum.setText(transactionNo);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Converts a server timestamp read as UTC into the device's time zone and reformats it for
   * display. Example: "…T14:30:00" on a device at UTC+2 becomes 16:30, shown with "dd MMM yyyy,
   * HH:mm a" as "… 16:30 PM". HH keeps the 24-hour value while the a pattern still appends a
   * marker.
   */
  public final String formatPaymentTime(String paymentTimeStr, Locale loc) {
    String formattedTime = "";

    // Check if payment time is invalid default value
    if (!paymentTimeStr.equals("1900-01-01T00:00:00")) {
      try {
        // First parse it as UTC time from the server
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", loc);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC")); // Input time is in UTC
        // If the input does not match the pattern, the catch below returns formattedTime, which is
        // still empty at that point.
        Date date = dateFormat.parse(paymentTimeStr);

        // Format the converted date to the device's time zone
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", loc);

        Calendar cal = Calendar.getInstance(); // creates calendar
        TimeZone deviceTimeZone = cal.getTimeZone();
        System.out.println(deviceTimeZone.getDisplayName());
        dateFormat.setTimeZone(TimeZone.getTimeZone(deviceTimeZone.getID())); // Output in device time zone
        formattedTime = dateFormat.format(date);
        // The local string is parsed again with the default-zone formatter below, which keeps its
        // wall-clock fields, then written in the display pattern. A result equal to the
        // placeholder falls through to the empty return.
        if (formattedTime != null && !formattedTime.equals("1900-01-01T00:00:00")) {
          SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", loc);
          try {
            Date time = formatter.parse(formattedTime);
            // Format the date as desired (e.g., "dd MMM yyyy, HH:mm a")
            SimpleDateFormat outputFormatter = new SimpleDateFormat("dd MMM yyyy, HH:mm a", loc);
            return outputFormatter.format(time); // Output the formatted time
          } catch (ParseException ex) {
            ex.printStackTrace();
            return "";
          }

        }
      } catch (ParseException e) {
        e.printStackTrace();
        return formattedTime;
      }
    }

    // Reached for the placeholder input, or when the converted text equals the placeholder.
    return "";
  }

  /**
   * The promo card appears only with a discount. The saved amount always uses English formatting
   * to two decimals. Example: 1.5 becomes "US$ 1.50", which replaces "%@" in the localized title.
   * If that title is missing, the card starts with a blank line.
   */
  public final void showProcessingState() {
    if (hasDiscount) {
      cdInfo.setVisibility(View.VISIBLE);
      String promoMessage = "";
      if (AppState.languageContents.paymentProcessPromoSavedTitle != null) {
        String savedAmount = "US$ " + String.format(Locale.ENGLISH, "%.2f", discountAmount);
        promoMessage = AppState.languageContents.paymentProcessPromoSavedTitle.replace("%@", savedAmount);
      }

      // Use a random promo message
      Random random = new Random();
      // The index is 0..4 because promoMessages always has five entries, so a different tagline
      // may show on each poll.
      int index = random.nextInt(promoMessages.length);
      String combinedMessage = promoMessage + "\n" + promoMessages[index];
      txtInfo.setText(combinedMessage);
    } else {
      cdInfo.setVisibility(View.GONE);
    }

    // Each text falls back to an English default when its localized entry is null.
    // AppState.languageContents itself must not be null here.
    paymentTitle.setText(AppState.languageContents.paymentProcessTitleProcessing != null ? AppState.languageContents.paymentProcessTitleProcessing : "Processing your data plan");

    paymentDescription.setVisibility(View.VISIBLE);
    paymentDescription.setText(AppState.languageContents.paymentProcessSubtitleProcessing != null ? AppState.languageContents.paymentProcessSubtitleProcessing : "We've received your payment, but the plan's still on its way. It'll show up automatically within 15 minutes.");

    paymentStatusMessage.setText(AppState.languageContents.paymentProcessStatusProcessing != null ? AppState.languageContents.paymentProcessStatusProcessing : "Processing");

    // With no localized entry, the button text is left empty.
    txtSeeData.setText(AppState.languageContents.paymentProcessButtonCheckBack != null ? AppState.languageContents.paymentProcessButtonCheckBack : "");
  }

  /**
   * Uses the same promo card as the processing state. The heading depends on the discount and on
   * planTier, which onCreate reads from "data_plan_tier" and which defaults to 0.
   */
  public final void showSuccessState() {
    if (hasDiscount) {
      cdInfo.setVisibility(View.VISIBLE);
      String promoMessage = "";
      if (AppState.languageContents.paymentProcessPromoSavedTitle != null) {
        String savedAmount = "US$ " + String.format(Locale.ENGLISH, "%.2f", discountAmount);
        promoMessage = AppState.languageContents.paymentProcessPromoSavedTitle.replace("%@", savedAmount);
      }

      Random random = new Random();
      int index = random.nextInt(promoMessages.length);
      String combinedMessage = promoMessage + "\n" + promoMessages[index];
      txtInfo.setText(combinedMessage);

      // Tier0 vs Unlimited heading based on plan type for promo scenario
      if (planTier == 0) {
        paymentTitle.setText(AppState.languageContents.paymentProcessTitleFixedPlan != null ? AppState.languageContents.paymentProcessTitleFixedPlan : "You’re connected to the world!");
      } else {
        paymentTitle.setText(AppState.languageContents.paymentProcessTitleUnlimitedPlan != null ? AppState.languageContents.paymentProcessTitleUnlimitedPlan : "You’re all set!");
      }
    } else {
      cdInfo.setVisibility(View.GONE);

      // No promotion scenario
      paymentTitle.setText(AppState.languageContents.paymentProcessTitleNoPromo != null ? AppState.languageContents.paymentProcessTitleNoPromo : "All set! Your next adventure awaits 🌍");
    }

    // Status message and button are same in both scenarios
    paymentStatusMessage.setText(AppState.languageContents.paymentProcessStatusCompleted != null ? AppState.languageContents.paymentProcessStatusCompleted : "Payment successful");

    // Unlike the processing state, the button here uses paymentProcessButton.
    txtSeeData.setText(AppState.languageContents.paymentProcessButton != null ? AppState.languageContents.paymentProcessButton : "");
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // ButterKnife.bind must run right after setContentView so every @BindView field is set before
    // the labels below are filled.
    super.onCreate(savedInstanceState);
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(R.layout.activity_payment_response);
    ButterKnife.bind(this);

    try {
      // The insets listener is attached only on API 35 and above.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { // Android 15
        (findViewById(android.R.id.content)).setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener2(this, 8));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    connectivity = new AppHelper(this, 6);
    rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_animation);
    session = new UserPreferences(this);
    session.getUser();
    // This activity is passed as the ResultListener, so every detail request comes back through
    // onResult.
    transactionPoller = new ApiClient(this, this);

    // Report labels fall back to empty strings. Unlike the texts, they have no English defaults.
    lblProduct.setText(AppState.languageContents.paymentProcessReportProduct != null ? AppState.languageContents.paymentProcessReportProduct : "");
    lblPaymentRefNum.setText(AppState.languageContents.paymentProcessReportRefNumber != null ? AppState.languageContents.paymentProcessReportRefNumber : "");
    lblPaymentTime.setText(AppState.languageContents.paymentProcessReportPaymentTime != null ? AppState.languageContents.paymentProcessReportPaymentTime : "");
    lblPaymentMethod.setText(AppState.languageContents.paymentProcessReportPaymentMethod != null ? AppState.languageContents.paymentProcessReportPaymentMethod : "");
    lblPaymentAmount.setText(AppState.languageContents.paymentProcessTotalAmount != null ? AppState.languageContents.paymentProcessTotalAmount : "");
    lblStatus.setText(AppState.languageContents.paymentProcessStatus != null ? AppState.languageContents.paymentProcessStatus : "");

    // If AppState.languageContents is null, the first field access throws, and the catch builds
    // the same five English defaults instead.
    try {
      String promoLbl1 = AppState.languageContents.paymentProcessPromo1 != null ? AppState.languageContents.paymentProcessPromo1 : "That’s extra travel money 🎉";
      String promoLbl2 = AppState.languageContents.paymentProcessPromo2 != null ? AppState.languageContents.paymentProcessPromo2 : "A good start to your trip ✈️";
      String promoLbl3 = AppState.languageContents.paymentProcessPromo3 != null ? AppState.languageContents.paymentProcessPromo3 : "Small wins, big trips 🎉";
      String promoLbl4 = AppState.languageContents.paymentProcessPromo4 != null ? AppState.languageContents.paymentProcessPromo4 : "More for your next adventure ✈️";
      String promoLbl5 = AppState.languageContents.paymentProcessPromo5 != null ? AppState.languageContents.paymentProcessPromo5 : "That’s travel done right 🌏";
      promoMessages = new String[] {
        promoLbl1,
        promoLbl2,
        promoLbl3,
        promoLbl4,
        promoLbl5
      };
    } catch (Exception ex) {
      promoMessages = new String[] {
        "That’s extra travel money 🎉",
        "A good start to your trip ✈️",
        "Small wins, big trips 🎉",
        "More for your next adventure ✈️",
        "That’s travel done right 🌏",
      };
    }

    // Details stay hidden until a transaction id is found below.
    detailView.setVisibility(View.GONE);

    Intent intent = getIntent();
    if (intent != null) {
      // Set payment amount
      if (intent.hasExtra("gb_amount_price")) {
        String amount = getIntent().getStringExtra("gb_amount_price");
        paymentAmount.setText(amount);
      }

      // Set plan tier
      if (intent.hasExtra("data_plan_tier")) {
        planTier = intent.getIntExtra("data_plan_tier", 0);
      }

      // Set plan image
      if (intent.hasExtra("gb_package_image")) {
        com.bumptech.glide.request.RequestOptions imageRequestOptions = new com.bumptech.glide.request.RequestOptions();
        // Requesting glide object
        com.bumptech.glide.RequestManager requestBuilder = com.bumptech.glide.Glide.with(PaymentResponseActivity.this);
        // Applying the request options to glide
        requestBuilder.applyDefaultRequestOptions(imageRequestOptions);
        // Showing image through glide
        requestBuilder.load(intent.getStringExtra("gb_package_image")).into(icPlan);
      }

      // Get plan tier for heading
      if (intent.hasExtra("data_plan_tier")) {
        planTier = intent.getIntExtra("data_plan_tier", 0);
      }

      // Set plan name
      if (intent.hasExtra("gb_package_name")) {
        txtProductValue.setText(intent.getStringExtra("gb_package_name"));
        productName.setText(intent.getStringExtra("gb_package_name"));
      }

      // Initialize discount amount from intent if available
      if (intent.hasExtra("gb_package_discount")) {
        // A missing extra leaves discountAmount at 0.0 and hasDiscount false.
        discountAmount = intent.getDoubleExtra("gb_package_discount", 0);
        hasDiscount = discountAmount > 0;
      }
    }

    // Polling and the detail section depend on this extra. Without it, only the amount, product
    // and image from the intent are shown.
    if (intent != null && intent.hasExtra("is_payment_transaction_id")) {
      transactionId = intent.getStringExtra("is_payment_transaction_id");
      try {
        transactionNo = intent.getStringExtra("is_payment_transaction_no");
      } catch (Exception e) {
        e.printStackTrace();
      }
      paymentRefNum.setText(transactionNo);

      // Set payment time and method if available in the intent
      if (intent.hasExtra("payment_time")) {
        txtPaymentTime.setText(intent.getStringExtra("payment_time"));
      }

      if (intent.hasExtra("payment_method")) {
        txtPaymentMethod.setText(intent.getStringExtra("payment_method"));
        txtPaymentMethod.setVisibility(View.VISIBLE);
        lblPaymentMethod.setVisibility(View.VISIBLE);
      } else {
        txtPaymentMethod.setVisibility(View.GONE);
        lblPaymentMethod.setVisibility(View.GONE);
      }

      detailView.setVisibility(View.VISIBLE);
      // Counts the request sent below as the first attempt and starts the 21-second window.
      pollAttempts = 1;
      pollStartTime = SystemClock.elapsedRealtime();

      // "no_payment" goes straight to success and sends no request, so onResult is never called.
      if (intent.hasExtra("no_payment")) {
        paymentDescription.setVisibility(View.GONE);
        showSuccessState();
      } else if (connectivity.isNetworkAvailable(PaymentResponseActivity.this)) {
        showProcessingState();
        transactionPoller.getCurrentTransactionDetail(session.getUser().token, transactionId);
      } else {
        connectivity.showNoConnectionDialog(PaymentResponseActivity.this);
      }
    }

    // Configuring confetti parameters
    List<tq.c_2> sizeList = Arrays.asList(tq.c_2.c.getSMALL(), tq.c_2.c.getMEDIUM(),
        tq.c_2.c.getLARGE());
    List<Integer> colorList = Arrays.asList(0xfce18a, 0xff726d, 0xf4306d, 0xb48def);
    List<tq.b_2> shapes = Arrays.asList(tq.a_2.c, tq.a_2.a);

    // Creating the party object
    rq.f_2 confettiPositioner = new rq.f_2();
    rq.g_2 emitterOptions = new rq.g_2();
    sq.c_2 config = new sq.b_2().a();
    // The confetti is configured on every creation, whatever the payment outcome.
    confetti.Party parties = new confetti.Party(0, 360, 0.0f, 30.0f, 0.9f, sizeList, colorList, shapes, 2000L, true,
        confettiPositioner, 0, emitterOptions, config);

    // Starting confetti animation
    viewKonfetti.a(parties);

    // Registered with this activity as lifecycle owner, so the callback is removed when the
    // activity is destroyed. Back goes on as the OK button does (the first commit handed this to
    // androidx.activity.j0_2's kind 2, a library piece that stays out of the build).
    getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        // Back takes the same route as OK instead of just closing, so MainActivity is reopened
        // with the success extra.
        goNextView();
      }
    });

  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.menu_chat, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Profile data goes to Freshchat only for a logged-in user. The push token and the FAQ screen
    // are handled for everyone.
    int id = item.getItemId();
    if (id == R.id.chat) {
      Freshchat.notifyAppLocaleChange(this);
      if (session.isLoggedIn()) {
        String versionName = "";
        try {
          PackageManager packageManager = getPackageManager();
          PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
          // If the package lookup fails, versionName stays empty and is sent as such.
          versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
        Map<String, String> freshchatPropertyParams = new HashMap<>();

        // Only work accounts add "work_email". Every logged-in user gets "account_type".
        if (session.isLoginWorkAccount()) {
          freshchatPropertyParams.put("account_type", "work");
          freshchatPropertyParams.put("work_email", session.getUser().workerEmail);
        } else {
          freshchatPropertyParams.put("account_type", "personal");
        }


        freshchatPropertyParams.put("email", session.getUser().email);
        freshchatPropertyParams.put("phoneCode", session.getUser().countryCode);
        freshchatPropertyParams.put("phoneNumber", session.getUser().mobile);
        // The full name is first and last name joined by one space.
        freshchatPropertyParams.put("fullName", session.getUser().firstName.concat(" ").concat(session.getUser().lastName));
        freshchatPropertyParams.put("preferredLanguage", session.getAppLanguageName());
        freshchatPropertyParams.put("phoneModel", Build.MANUFACTURER + " " + Build.MODEL);
        freshchatPropertyParams.put("appVersion", versionName);
        freshchatPropertyParams.put("os", "Android");

        try {
          // setUser and setUserProperties share one try, so a MethodNotAllowedException from
          // setUser skips the properties as well.
          FreshchatUser freshchatUser = Freshchat.getInstance(getApplicationContext()).getUser();
          freshchatUser.setFirstName(session.getUser().firstName);
          freshchatUser.setLastName(session.getUser().lastName);
          freshchatUser.setEmail(session.getUser().email);
          freshchatUser.setPhone(session.getUser().countryCode, session.getUser().mobile);
          Freshchat.getInstance(getApplicationContext()).setUser(freshchatUser);

          Freshchat.getInstance(getApplicationContext()).setUserProperties(freshchatPropertyParams);
        } catch (MethodNotAllowedException e) {
          e.printStackTrace();
        }
      }

      // Kept in its own try so a token failure still lets the FAQ screen open.
      try {
        Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(session.getUserFcmToken());
      } catch (Exception e) {
        e.printStackTrace();
      }
      Freshchat.showFAQs(getApplicationContext());
      return true;
    }
    // Every other item is handled by the superclass.
    return super.onOptionsItemSelected(item);
  }
}
