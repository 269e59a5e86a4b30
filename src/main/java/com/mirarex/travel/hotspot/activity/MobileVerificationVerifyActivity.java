/*
 * Screen where the user types a four-digit code sent to their mobile number and submits it, or
 * asks for a new code through a sheet with WhatsApp, SMS and voice-call options. onCreate reads
 * the country code, number, channel and resend time from the launching Intent, and finishes at
 * once if next_time or mobile_number is missing. It then fills localized labels, falling back to
 * resources or fixed English, and chains the four code boxes. verifyEnteredOtp joins the boxes
 * into an integer for verifyOtp, and sendOtp and verifyOtp post JSON bodies with a bearer token.
 * onResult handles outcomes by request code: it reports success, resets the boxes with an error,
 * restarts the resend countdown or shows an error sheet.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import base.BaseActivity;
import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import launcher.ActivityLauncher;
import locale.LocaleHelper;
import app.prefs.Helpers;
import travel.eskimo.esim.R;
import analytics.AnalyticsEvents;

public class MobileVerificationVerifyActivity extends BaseActivity implements ResultListener {

  @BindView
  EditText otp1, otp2, otp3, otp4;
  @BindView
  AppBarLayout mAppBar;
  @BindView
  Toolbar mToolBar;
  @BindView
  TextView toolbarTitle, lblEnterCode, mobileNumber, resendCode, clickHear;
  @BindView
  TextView txtErrorMessage;
  public ApiClient presenter;
  public UserPreferences userSession;
  public Dialog progressDialog;
  /**
   * The same object as this, passed wherever an activity or Context is needed for dialogs, helpers
   * and the ApiClient.
   */
  public final MobileVerificationVerifyActivity activityRef = this;
  public Intent in;
  /**
   * These three stay empty until onCreate copies them from the Intent extras. mobileCode and
   * mobileNo go into the verify body, and countryCodeId goes into both request bodies.
   */
  public String mobileCode = "";
  public String mobileNo = "";
  public String countryCodeId = "";
  /**
   * Delivery channel of the current code. onCreate picks the subtitle from it: 3 uses the WhatsApp
   * format, 0 the SMS format, 1 the voice format, and any other value leaves the subtitle empty.
   */
  public int optionType = 3;
  /**
   * Declared final, so it has to be assigned in the constructor. onCreate hands it to Freshchat as
   * that SDK's webview listener.
   */
  public final MultiActivityCallback webViewListener;
  final static public int DEFAULT_FLAG = 0;
  public AppHelper verifyUiHelper;

  /**
   * The saved language, read from the "hotspotAppUser" preferences with "en" as the default, is
   * applied to newBase before super attaches it. This keeps the activity's resources in that
   * language from the start.
   */
  @Override
  public final void attachBaseContext(Context newBase) {
    String appCurrentLanguage = Helpers.readString(newBase, "hotspotAppUser", 0,"app_language", "en");
    LocaleHelper.applyLocale(newBase, appCurrentLanguage);
    super.attachBaseContext(newBase);
    applyOverrideConfiguration(new Configuration());
  }

  /**
   * The activity registers with ActivityLauncher when the object is built, before onCreate runs.
   */
  public MobileVerificationVerifyActivity() {
    ActivityLauncher.register(this);
    optionType = 3;
    webViewListener = new MultiActivityCallback(this, 13);
  }

  /**
   * requestCode is matched case-insensitively against three keys, and any other code only
   * dismisses the dialog. progressDialog is dismissed first for every result, so it must already
   * exist from onCreate.
   */
  @Override
  public final void onResult(String requestCode, String message, boolean results) {
    progressDialog.dismiss();
    if (requestCode.equalsIgnoreCase("mobile_verify_otp")) {
      if (results) {
        verifyUiHelper.showPhoneVerifiedDialog(activityRef, true);
      } else {
        try {
          progressDialog.dismiss();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // On a wrong code, all four boxes are emptied and given the error background, and focus
        // returns to the first box so the user retypes the whole code.
        otp1.setText("");
        otp2.setText("");
        otp3.setText("");
        otp4.setText("");
        otp1.setBackground(getResources().getDrawable(R.drawable.otp_error_box_background, getTheme()));
        otp2.setBackground(getResources().getDrawable(R.drawable.otp_error_box_background, getTheme()));
        otp3.setBackground(getResources().getDrawable(R.drawable.otp_error_box_background, getTheme()));
        otp4.setBackground(getResources().getDrawable(R.drawable.otp_error_box_background, getTheme()));
        otp1.requestFocus();
        txtErrorMessage.setVisibility(View.VISIBLE);
        try {
          // Html.fromHtml collapses plain newlines, so each one becomes <br> first; for example
          // "Wrong code\nTry again" shows on two lines. If HTML parsing throws, the raw message is
          // shown instead.
          String htmlMsg = message.replaceAll("\n", "<br>");
          txtErrorMessage.setText(Html.fromHtml(htmlMsg, 0));
        } catch (Exception e) {
          txtErrorMessage.setText(message);
        }
      }
    }
    // After a successful get_user_login, the countdown restarts from AppState.otpNextCall; a
    // failure shows only a banner.
    if (requestCode.equalsIgnoreCase("get_user_login")) {
      if(results){
        startResendTimer(AppState.otpNextCall);
      } else {
        verifyUiHelper.showErrorBanner(activityRef, message);
      }

    }

    // After a successful send, the countdown restarts from AppState.nextTime.
    if (requestCode.equalsIgnoreCase("mobile_verify_send_otp")) {
      if (results)
        startResendTimer(AppState.nextTime);
      else {
        try {
          progressDialog.dismiss();
        } catch (Exception e) {
          e.printStackTrace();
        }
        try {
          AnalyticsEvents.logRequestFailure(activityRef, "event_failed_OTP_request", "", message);
        } catch (Exception e) {
          e.printStackTrace();
        }
        // The sheet title depends on AppState.loginPopupType: "4" gives the number-already-in-use
        // title and "5" the invalid-number title. Any other value, or null, gives the generic oops
        // title. Each title falls back to fixed text when no localized string is loaded.
        String oops = AppState.languageContents.commonOops_;
        if (oops == null) {
          oops = getString(R.string.oops);
        }
        if (null!= AppState.loginPopupType) {
          if (AppState.loginPopupType.equals("4")) {
            String phoneAlreadyVerified = AppState.languageContents.alertErrorType_4Title;
            if (phoneAlreadyVerified == null) {
              phoneAlreadyVerified = "Mobile number\nalready in use";
            }
            showErrorDialog(phoneAlreadyVerified, message);
          } else if (AppState.loginPopupType.equals("5")) {
            String invalidMobileStr = AppState.languageContents.alertErrorType_5Title;
            if (invalidMobileStr == null) {
              invalidMobileStr = "Invalid Mobile Number";
            }
            showErrorDialog(invalidMobileStr, message);
          } else {
            showErrorDialog(oops, message);
          }
        } else {
          showErrorDialog(oops, message);
        }
      }
    }
  }

  /**
   * The body carries countryCode, mobileNo, type set to channel, and countryCodeId taken from the
   * activity field. The call goes through the shared presenter created in onCreate.
   */
  public final void sendOtp(int channel, String mobileCode, String mobileNumber,String CountryId) {
    progressDialog.show();
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("countryCode", mobileCode);
    jsonObject.addProperty("mobileNo", mobileNumber);
    jsonObject.addProperty("type", channel);
    jsonObject.addProperty("countryCodeId", countryCodeId);
    ApiClient apiClient = presenter;
    // The token is sent with a lowercase "bearer " prefix, so getUser() must return a user that
    // has a token.
    String authHeader = "bearer " + userSession.getUser().token;
    apiClient.service.generateOTPForVerifyMobileNumber(authHeader, jsonObject).enqueue(new ResponseCallback(apiClient, 5));
  }

  /**
   * Unlike sendOtp, this method builds a new ApiClient on every call. The code is sent as a
   * number, so a leading zero does not survive: "0123" is sent as 123.
   */
  public final void verifyOtp(String mobileCode, String mobileNumber, Integer otp) {
    progressDialog.show();
    ApiClient apiClient = new ApiClient(activityRef, this);
    JsonObject bodyO = new JsonObject();
    bodyO.addProperty("countryCode", mobileCode);
    bodyO.addProperty("mobileNo", mobileNumber);
    bodyO.addProperty("otp", otp);
    bodyO.addProperty("countryCodeId", countryCodeId);
    String authHeader = "bearer " + userSession.getUser().token;
    apiClient.service.verifyOTPForVerifyMobileNumber(authHeader, bodyO).enqueue(new ApiResponseHandler(apiClient, 5));
  }


  /**
   * "1900-01-01T00:00:00" means no countdown, and then nothing on screen changes. nextTime must
   * not be null, because equals is called on it. Other values are read as UTC, formatted in the
   * device's time zone and parsed again, which gives the remaining milliseconds until a resend is
   * allowed.
   */
  public final void startResendTimer(String nextTime) {
    if (!nextTime.equals("1900-01-01T00:00:00")) {
      try {
        // Convert the UTC time to the device's local time zone
        String nextTimeTemp = nextTime.split("\\.")[0];
        DateFormat srcDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        srcDf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date parsedDate = srcDf.parse(nextTimeTemp);
        DateFormat destDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        destDf.setTimeZone(TimeZone.getTimeZone(Calendar.getInstance().getTimeZone().getID()));
        nextTime = destDf.format(parsedDate);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        String mResendCodeString = AppState.languageContents.authVerifyOtpDidNotReceiveOtp;
        if (mResendCodeString == null) {
          mResendCodeString = getString(R.string.did_not_receive);
        }
        String tempResend = AppState.languageContents.resendTheCode;
        if (tempResend == null) {
          tempResend = getString(R.string.resend_code);
        }
        try {
          Date givenDate = df.parse(nextTime);
          Date currentDate = new Date();
          // A time still in the future starts ResendCodeTimer with the gap; for example, a time 90
          // seconds ahead gives 90000 ms. A time that has passed enables resending at once: the
          // resend text appears, clickHear becomes visible and resendCode becomes clickable.
          if ((givenDate.getTime() - currentDate.getTime()) > 0) {

            String mResendInString = AppState.languageContents.authVerifyOtpResendInFormat;
            if (mResendInString != null) {
              // The localized format loses its "0:%02d" part and keeps only the text before it;
              // for example "Resend in 0:%02d" becomes "Resend in ". The English fallback is
              // already such a prefix.
              mResendInString = mResendInString.replace("0:%02d", "");
            } else {
              mResendInString = "Did not receive OTP? Resend in ";
            }
            new ResendCodeTimer(this, givenDate.getTime() - currentDate.getTime(), mResendInString, mResendCodeString, 2).start();
          } else {
            resendCode.setText(mResendCodeString);
            clickHear.setVisibility(View.VISIBLE);
            resendCode.setClickable(true);
          }
        } catch (ParseException e) {
          e.printStackTrace();
        }
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Shows a bottom sheet with header as its title, a localized OK button and the error text in a
   * WebView. OK dismisses the sheet through DialogDismissClickListener.
   */
  public final void showErrorDialog(String header, String error) {
    BottomSheetDialog otpErrorDialog = new BottomSheetDialog(activityRef,R.style.TransparentBottomSheetDialogTheme);
    View layout = getLayoutInflater().inflate(R.layout.bottom_dialog, null);
    otpErrorDialog.setContentView(layout);
    TextView mBtnOk = otpErrorDialog.findViewById(R.id.btn_ok);
    TextView mTxtHeader = otpErrorDialog.findViewById(R.id.header);
    mTxtHeader.setText(header);
    String ok = AppState.languageContents.ok;
    if (ok == null) {
      ok = getString(R.string.ok);
    }
    mBtnOk.setText(ok);
    LinearLayout li_web_view = otpErrorDialog.findViewById(R.id.li_web_view);
    WebView mWebView = new WebView(activityRef);
    ViewUtils.configureWebView(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, mWebView, 0, true);
    // Text that the helper reports as containing HTML tags is loaded as it is. Plain text is
    // wrapped in a centered grey paragraph.
    if (verifyUiHelper.isHtmlTag(error)) {
      mWebView.loadDataWithBaseURL(null, error, "text/html", "UTF-8", null);
    } else {
      mWebView.loadDataWithBaseURL(null, "<html><body style=\"text-align: center; color: #4A4A4A; \" ><p align=\"center\">" + error + "</p></body></html>", "text/html", "UTF-8", null);
    }
    li_web_view.addView(mWebView);
    // Each time the sheet is built, it also passes the user's current app language name and id to
    // the helper's saveLanguage.
    String appLanguageName = userSession.getAppLanguageName();
    String appLanguageIso = userSession.getAppLanguageId();
    verifyUiHelper.saveLanguage(activityRef, appLanguageName, appLanguageIso);
    mBtnOk.setOnClickListener(new DialogDismissClickListener(otpErrorDialog, 16));
    if (!otpErrorDialog.isShowing()) {
      otpErrorDialog.show();
    }
  }

  /**
   * Each box gets key, focus and click listeners bound to itself and a text watcher that also
   * holds the following box. The last box gets null as next.
   */
  public final void setupOtpBox(final EditText current, final EditText next) {
    current.setOnKeyListener(new OtpBoxKeyListener(current, 2));
    current.setOnFocusChangeListener(new OtpBoxFocusListener(current, 2));
    current.setOnClickListener(new FocusOnClickListener(current, 2));
    current.addTextChangedListener(new ClearIconTextWatcher(this, next, 5));
  }

  /**
   * The four boxes are joined in order. Any string that Integer.parseInt rejects, such as all
   * boxes empty or a non-digit, ends in the catch and shows the "Enter the 4-digit code" toast.
   */
  public final void verifyEnteredOtp() {
    try {
      String codeStr = otp1.getText().toString()
          .concat(otp2.getText().toString())
          .concat(otp3.getText().toString())
          .concat(otp4.getText().toString());
      Integer code = Integer.parseInt(codeStr);
      verifyOtp(mobileCode, mobileNo, code);
    } catch (Exception exp) {
      String enterCorrectOtpEnglish = AppState.languageContents.verifyOtpEnter4Digit;
      if (enterCorrectOtpEnglish == null) {
        enterCorrectOtpEnglish = "Enter the 4-digit code";
      }
      verifyUiHelper.showErrorToast(activityRef, enterCorrectOtpEnglish);
    }
  }

  /**
   * setContentView and ButterKnife.bind run before any bound field is used. progressDialog,
   * userSession and presenter are created here, before any request can be made or any result
   * handled.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(R.layout.activity_mobile_verification_verify);
    ButterKnife.bind(this);
    setSupportActionBar(mToolBar);
    try {
      // From API level 35, a window-insets listener built with the app bar is set on the content
      // view.
      if (Build.VERSION.SDK_INT >= 35) {
        AppBarLayout headerView = findViewById(R.id.app_bar);
        View parentLayout = findViewById(android.R.id.content);
        parentLayout.setOnApplyWindowInsetsListener(new InsetsPaddingListener(headerView, 28));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    verifyUiHelper = new AppHelper(this, 6);
    verifyUiHelper.setLightStatusBar(activityRef);
    toolbarTitle.setText("");
    String enterCorrectOtpEnglish = AppState.languageContents.verifyOtpEnter4Digit;
    if (enterCorrectOtpEnglish == null) {
      enterCorrectOtpEnglish = getString(R.string.enter_the_4_digit_code);
    }
    lblEnterCode.setText(enterCorrectOtpEnglish);
    String mSendUAt = AppState.languageContents.verifyOtpSendUAt;
    if (mSendUAt == null) {
      mSendUAt = getString(R.string.send_to_you_at);
    }
    mobileNumber.setText(mSendUAt);
    String resendCodeString = AppState.languageContents.authVerifyotpResend;
    if (resendCodeString == null) {
      resendCodeString = "Resend";
    }
    clickHear.setText(resendCodeString);
    // getSupportActionBar() is non-null here because setSupportActionBar(mToolBar) ran above.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setElevation(0f);
    mToolBar.setNavigationOnClickListener(new FinishActivityClickListener(this, 25));
    Freshchat.getInstance(this).setWebviewListener(webViewListener);
    userSession = new UserPreferences(activityRef);
    presenter = new ApiClient(activityRef, this);
    progressDialog = new Dialog(this);
    // Android requires requestFeature before the dialog's content is set, so this line must stay
    // ahead of setContentView.
    progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    progressDialog.setContentView(R.layout.hotspot_progress_dialog);
    Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    // Gift code details are requested only when a friend or partner referral code is stored.
    if (!userSession.getFriendPartnerRefCode().isEmpty()) {
      presenter.getGiftCodeDetails(userSession.getFriendPartnerRefCode(), userSession.getAppLanguageId());
    }
    in = getIntent();
    // Boxes are chained 1 to 2, 2 to 3, 3 to 4, and 4 to nothing.
    setupOtpBox(otp1, otp2);
    setupOtpBox(otp2, otp3);
    setupOtpBox(otp3, otp4);
    setupOtpBox(otp4, null);
    // Both next_time and mobile_number are required; otherwise the screen closes with a slide-out
    // animation. mobile_code and selected_country_code_id may be absent and then read as null.
    if (null != in && in.hasExtra("next_time") && in.hasExtra("mobile_number")) {
      mobileCode = in.getStringExtra("mobile_code");
      countryCodeId = in.getStringExtra("selected_country_code_id");
      startResendTimer(in.getStringExtra("next_time"));
      mobileNo = in.getStringExtra("mobile_number");
      optionType = in.getIntExtra("optionType", 3);
      String mobileNumber2;
      // Only the last four characters are shown: "5551234567" becomes "****4567", and a number of
      // four or fewer characters is shown whole after the stars, so "123" becomes "****123".
      if (mobileNo.length() > 4) {
        mobileNumber2 = "****" + mobileNo.substring(mobileNo.length() - 4);
      } else {
        mobileNumber2 = "****" + mobileNo;
      }
      if (optionType == 3) {
        String mSendOnWhatsApp = AppState.languageContents.authVerifyotpSubtitleWhatsappFormat;
        // "%@" in the format is replaced by the code, a space and the masked number. A missing
        // format sets an empty string, which replaces the "sent to you at" label set earlier.
        mSendOnWhatsApp = mSendOnWhatsApp != null ? mSendOnWhatsApp.replace("%@", mobileCode.concat(" ").concat(mobileNumber2)) : "";
        mobileNumber.setText(mSendOnWhatsApp);
      } else if (optionType == 0) {
        String mSendOnWhatsApp = AppState.languageContents.authVerifyOtpSubtitleSmsFormat;
        mSendOnWhatsApp = mSendOnWhatsApp != null ? mSendOnWhatsApp.replace("%@", mobileCode.concat(" ").concat(mobileNumber2)) : "";
        mobileNumber.setText(mSendOnWhatsApp);

      } else if (optionType == 1) {
        String mSendOnWhatsApp = AppState.languageContents.authVerifyOtpSubtitleVoiceFormat;
        mSendOnWhatsApp = mSendOnWhatsApp != null ? mSendOnWhatsApp.replace("%@", mobileCode.concat(" ").concat(mobileNumber2)) : "";
        mobileNumber.setText(mSendOnWhatsApp);
      } else {
        mobileNumber.setText("");
      }
    } else {
      finish();
      overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
    otp4.setOnEditorActionListener(new EditorActionHandler(this, 6));
    // The runnable is posted on otp1 with a 200 ms delay, so it runs after layout rather than
    // during onCreate.
    otp1.postDelayed(new ViewPostRunnable(this, 3), 200);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_chat, menu);
    return true;
  }

  /**
   * The chat item tells Freshchat the locale may have changed, passes the stored FCM token (any
   * failure is only logged) and opens the FAQ list. Other items go to the superclass.
   */
  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.chat) {
      Freshchat.notifyAppLocaleChange(this);
      try {
        Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(userSession.getUserFcmToken());
      } catch (Exception e) {
        e.printStackTrace();
      }
      // To show all FAQ categories
      Freshchat.showFAQs(getApplicationContext());
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Clears the error state from a previous wrong code: the message is hidden and the four boxes
   * get the normal border. It then opens a sheet for choosing how to receive a new code.
   */
  @OnClick
  public void resendCode() {
    txtErrorMessage.setVisibility(View.GONE);
    otp1.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
    otp2.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
    otp3.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
    otp4.setBackground(getResources().getDrawable(R.drawable.edit_text_border, getTheme()));
    BottomSheetDialog dialog = new BottomSheetDialog(activityRef,R.style.TransparentBottomSheetDialogTheme);
    View layout = getLayoutInflater().inflate(R.layout.otp_method_selection_dialog, null);
    dialog.setContentView(layout);
    TextView mSendCodeTo = dialog.findViewById(R.id.send_code_to);
    TextView btnWhatsapp = dialog.findViewById(R.id.btn_whatsapp);
    TextView btnSMS = dialog.findViewById(R.id.btn_sms);
    TextView btnVoiceCall = dialog.findViewById(R.id.btn_voice_call);
    Button btnCancel = dialog.findViewById(R.id.btn_cancel);
    dialog.findViewById(R.id.middleView);
    String mLblCancelString = AppState.languageContents.commonCancel;
    if (mLblCancelString == null) {
      mLblCancelString = getString(R.string.lbl_cancel);
    }
    btnCancel.setText(mLblCancelString);
    String mVoiceCallString = AppState.languageContents.voiceCall;
    if (mVoiceCallString == null) {
      mVoiceCallString = getString(R.string.voice_call);
    }
    btnVoiceCall.setText(mVoiceCallString);
    String mSMSString = AppState.languageContents.otpRetrySms;
    if (mSMSString == null) {
      mSMSString = getString(R.string.sms);
    }
    btnSMS.setText(mSMSString);
    // The variable mSMSString is reused here for the WhatsApp label.
    mSMSString = AppState.languageContents.otpRetryWhatsapp;
    if (mSMSString == null) {
      mSMSString = getString(R.string.whatsApp);
    }
    btnWhatsapp.setText(mSMSString);
    mSendCodeTo.setText(AppState.languageContents.resendCodeVia == null ? getString(R.string.resend_code_to) : AppState.languageContents.resendCodeVia);
    // The three option listeners share this activity and the dialog and differ only in the index:
    // 0 for WhatsApp, 1 for SMS and 2 for voice call.
    btnWhatsapp.setOnClickListener(new OtpSendOptionClickListener(this, dialog, 0));
    btnSMS.setOnClickListener(new OtpSendOptionClickListener(this, dialog, 1));
    btnVoiceCall.setOnClickListener(new OtpSendOptionClickListener(this, dialog, 2));
    btnCancel.setOnClickListener(new DialogDismissClickListener(dialog, 17));
    dialog.show();
  }
}
