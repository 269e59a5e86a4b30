/*
 * Collects the last profile details for a social sign-up (first name, optional last name, email
 * and an optional referral or gift code), validates them and posts them to the sign-up service.
 * onCreate builds the localized form, pre-fills it from launch extras and asks for the default
 * gift code. Network outcomes arrive in onResult, which switches on a type string and updates the
 * shared fields dataAmount and isDefaultGiftCode, the AppState globals and the visible sections.
 * Applying a code swaps the entry section for a ticket view, and the Change link swaps it back. A
 * successful sign-up returns RESULT_OK with extras describing the referral outcome and finishes; a
 * failed one shows either an inline referral error or an error sheet.
 */
package com.mirarex.travel.hotspot.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.euicc.EuiccManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.appsflyer.AppsFlyerLib;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.model.Validator;

import analytics.Analytics;
import app.callback.ResultDispatcher;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.EditorActionListener2;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import launcher.ActivityLauncher;
import locale.LocaleHelper;
import app.receiver.NetworkStateReceiver;
import app.session.DeferredJobTask;
import app.prefs.Helpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import travel.eskimo.esim.R;
import analytics.AnalyticsEvents;

/**
 * Implements ResultListener so that the ApiClient instances created here, presenter and the
 * sign-up client, can report back through onResult with this activity as their listener.
 */
public class SocialRegisterReviewActivity extends AppCompatActivity implements ResultListener {
    /**
     * Always the same object as this; inner listeners and helper calls use it to pass the activity
     * explicitly.
     */
    public final SocialRegisterReviewActivity thisActivity = this;
    /**
     * Created in onCreate; used for error toasts, disableViewTemporarily, HTML detection of server
     * text and building the sign-up token.
     */
    public AppHelper uiHelper;
    public Intent launchIntent;
    /**
     * Client created in onCreate with this activity as its result listener; actionApply and the
     * master_country branch of onResult send requests through it, so neither may run before
     * onCreate.
     */
    public ApiClient presenter;
    /**
     * Preferences wrapper, created in onCreate and again on every onResume, read for the app
     * language id and the stored friend/partner referral code.
     */
    public UserPreferences session;
    public static final int NO_RESULT_CODE = 0;
    /**
     * Single progress dialog shared by the requests of this screen. It is shown in onCreate,
     * actionApply and actionContinue, and most onResult cases dismiss it inside a try so a
     * dismissal after the window is gone cannot crash the handler.
     */
    public Dialog progressDialog;
    /**
     * Sign-up origin taken from the sign_up_by launch extra; stays null when the extra is absent
     * or empty. It is forwarded to the sign-up callback and, when equal to login_by_facebook,
     * switches the reported auth method from Google to Facebook.
     */
    public String signUpBy;
    @BindView(R.id.ticket_view)
    ConstraintLayout ticketView;
    @BindView(R.id.code_apply_section)
    ConstraintLayout codeApplySection;
    @BindView(R.id.txt_agree)
    TextView txtAgree;
    @BindView(R.id.txt_apply)
    TextView txtApply;
    @BindView(R.id.txt_applied)
    TextView txtApplied;
    @BindView(R.id.txt_change)
    TextView txtChange;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.txt_continue)
    TextView txtContinue;
    @BindView(R.id.txt_verified)
    TextView txtVerified;
    @BindView(R.id.txt_referral_code)
    TextView txtReferralCode;
    @BindView(R.id.tf_billing_email)
    TextView tfBillingEmail;
    @BindView(R.id.tf_first_name)
    TextView tfFirstName;
    @BindView(R.id.tf_last_name)
    TextView tfLastName;
    @BindView(R.id.txt_personal_profile)
    TextView txtPersonalProfile;
    @BindView(R.id.referral_code_error)
    TextView referralCodeError;
    public Calendar calendar;
    public Locale locale;
    /**
     * Data amount inserted into the free-gift success message. It starts at 500MB and is
     * overwritten by the gift_code_detail result depending on codeType, so the message reflects
     * the last code that was applied.
     */
    public String dataAmount = "500MB";
    /**
     * True when the stored friend/partner code equals the default gift code; then that code is not
     * pre-filled, and an empty referral field at sign-up does not add the remove-referral extra.
     */
    public boolean isDefaultGiftCode = false;
    /**
     * Registered in onCreate for the NOTIFY_ACTIVITY broadcast and unregistered in onDestroy; the
     * two calls must stay paired.
     */
    public NetworkStateReceiver notifyReceiver;
    public boolean autoFilled = false;
    /**
     * ANDROID_ID of the device, read in onCreate; sent as UDID and passed to uiHelper when the
     * sign-up token is built.
     */
    public String deviceId;
    public androidx.activity.r backPressCallback;
    @BindView(R.id.application_toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    public final Handler mainHandler = new Handler();
    public final Handler delayHandler = new Handler();
    public final Handler retryHandler = new Handler();
    public DeferredJobTask pendingTaskA, pendingTaskB;
    {
        // Runs at construction, before onCreate, so the launcher registry holds this instance
        // before any lifecycle callback.
        ActivityLauncher.register(this);
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        new Handler();
    }

    /**
     * Static so it can be called with any instance of this screen. It first sets the window's soft
     * input mode to always hidden, then asks InputMethodManager to hide the keyboard only when a
     * focused view with a window token exists; with nothing focused, only the mode change applies.
     * Any exception is printed and ignored so a keyboard problem never blocks the caller.
     */
    public static void hideKeyboard(SocialRegisterReviewActivity activity) {
        try {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handler for the Change link shown beside an applied code: restores the entry section and
     * hint message, hides any old error and empties the field. Clearing the text fires
     * textReferralCode, which turns Apply gray and unclickable until a new code is typed.
     */
    @OnClick(R.id.txt_change)
    public void onClickInfo() {
        ticketView.setVisibility(View.GONE);
        codeApplySection.setVisibility(View.VISIBLE);
        txtMessage.setVisibility(View.VISIBLE);
        txtErrorMessage.setVisibility(View.GONE);
        etReferralCode.setText("");
        txtChange.setVisibility(View.GONE);
    }

    /**
     * Runs on every edit of the referral field, including programmatic setText calls. A visible
     * error is hidden and the normal border restored as soon as the text changes, and Apply is
     * clickable and blue only while the field holds at least one character; deleting the last
     * letter grays it again.
     */
    @OnTextChanged(R.id.et_referral_code)
    public void textReferralCode(CharSequence text) {
        if (txtErrorMessage.getVisibility() == View.VISIBLE) {
            txtErrorMessage.setVisibility(View.GONE);
            etReferralCode.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edit_text_border, getTheme()));
        }
        if (text.length() > 0) {
            btnApply.setClickable(true);
            btnApply.setCardBackgroundColor(getResources().getColor(R.color.colorBlue19, getTheme()));
        } else {
            btnApply.setClickable(false);
            btnApply.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
        }
    }

    /**
     * Handler for Apply. An empty field does nothing beyond hiding the keyboard. Otherwise it logs
     * the promo_code_applied action, shows the progress dialog and requests the sign-up details of
     * the typed code in the app language; the gift_code_detail branch of onResult reads
     * AppState.esimPlanDetail to show the applied code.
     */
    @OnClick(R.id.btn_apply)
    public void actionApply() {
        uiHelper.disableViewTemporarily(btnApply);
        hideKeyboard(thisActivity);
        if (!Helpers.isTextEmpty(etReferralCode)) {
            // Analytics failures are caught here so they can never stop the request below.
            try {
                Map<String, Object> propsApply = new HashMap<>();
                propsApply.put("action_type", "promo_code_applied");
                Analytics.INSTANCE.capture("event_sign_up_last_step_action", null, propsApply, null, null, null, new Date());
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog.show();
            String referralCode = etReferralCode.getText().toString();
            String languageId = session.getAppLanguageId();
            // clear the previous gift code detail before requesting a new one
            AppState.esimPlanDetail = null;
            presenter.service.getGiftCodeCodeDetailsForSignUp(referralCode, languageId, true)
                    .enqueue(new ResponseCallback(presenter, 12));
        }
    }

    /**
     * Set in onCreate when the matching launch extra passed the name pattern; both must be true
     * for the name_applied analytics event.
     */
    public boolean firstNameApplied = false,
            lastNameApplied = false;

    /**
     * Handler for Complete sign up. Checks run in a fixed order and the first failure shows a
     * localized toast, falling back to the string resource when the language pack lacks the text,
     * logs a failed registration and returns, so only one error is shown per tap.
     */
    @OnClick(R.id.btn_continue)
    public void actionContinue() {
        uiHelper.disableViewTemporarily(btnContinue);
        hideKeyboard(thisActivity);
        if (Helpers.isTextEmpty(etFirstName)) {
            uiHelper.showErrorToast(this, (AppState.languageContents.notification_enter_firstname == null) ? getString(R.string.notification_enter_firstname) : AppState.languageContents.notification_enter_firstname);
            // The logged text comes straight from the language pack, so it is null when the pack
            // has no entry even though the toast used the fallback string.
            logFailedRegistration(AppState.languageContents.notification_enter_firstname);
            return;
        }
        // Letters A to Z in either case and whitespace only, at least one character: Mary Ann
        // passes, while O'Neil, Anne-Marie or any accented letter fails. The test runs on the
        // untrimmed text, so leading or trailing spaces pass here and are removed later when the
        // value is read for the request.
        String nameRegex = "^[a-zA-Z\\s]+$";
        String firstName = etFirstName.getText().toString();
        if (firstName == null || !firstName.matches(nameRegex)) {
            uiHelper.showErrorToast(this, (AppState.languageContents.sp_not_allowed == null) ? getString(R.string.sp_not_allowed) : AppState.languageContents.sp_not_allowed);
            logFailedRegistration(AppState.languageContents.sp_not_allowed);
            return;
        }
        // Last name is optional: the pattern is applied only when the field has text.
        if (!Helpers.isTextEmpty(etLastName)) {
            String lastName = etLastName.getText().toString();
            if (lastName == null || !lastName.matches(nameRegex)) {
                uiHelper.showErrorToast(this, (AppState.languageContents.sp_not_allowed == null) ? getString(R.string.sp_not_allowed) : AppState.languageContents.sp_not_allowed);
                logFailedRegistration(AppState.languageContents.sp_not_allowed);
                return;
            }
        }
        // Presence is checked before format so an empty field gets the enter-email message rather
        // than the invalid-email one.
        if (Helpers.isTextEmpty(etEmail)) {
            uiHelper.showErrorToast(this, (AppState.languageContents.txt_please_enter_your_email == null) ? getString(R.string.txt_please_enter_your_email) : AppState.languageContents.txt_please_enter_your_email);
            logFailedRegistration(AppState.languageContents.txt_please_enter_your_email);
            return;
        }
        // The email is trimmed before matching Android's EMAIL_ADDRESS pattern, so surrounding
        // spaces do not fail validation.
        String emailText = ActivityUtils.getTrimmedText(etEmail);
        if (TextUtils.isEmpty(emailText) || !Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
            uiHelper.showErrorToast(this, (AppState.languageContents.enterValidEmail == null) ? getString(R.string.txt_please_enter_valid_email) : AppState.languageContents.enterValidEmail);
            logFailedRegistration(AppState.languageContents.enterValidEmail);
            return;
        }
        // Request values are the trimmed field contents, read only after every check has passed;
        // the referral code may be empty.
        String firstName1 = ActivityUtils.getTrimmedText(etFirstName);
        String lastName1 = ActivityUtils.getTrimmedText(etLastName);
        String email = ActivityUtils.getTrimmedText(etEmail);
        String referCode = ActivityUtils.getTrimmedText(etReferralCode);
        String uid = deviceId;
        try {
            Map<String, Object> propsComplete = new HashMap<>();
            propsComplete.put("action_type", "complete_sign_up_clicked");
            Analytics.INSTANCE.capture("event_sign_up_last_step_action", null, propsComplete, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays false unless the device runs API 28 or later and EuiccManager reports eSIM support
        // enabled; any exception, such as a null service, leaves it false. The value is sent in
        // the body and also passed to the token builder.
        boolean lastestDeviceIsQualified = false;
        try {
            EuiccManager euiccManager = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                lastestDeviceIsQualified = euiccManager.isEnabled();
            }
        } catch (Exception e) {
        }
        // Empty when the package lookup fails, so the request still carries a currentVersion
        // field.
        String buildVersion = "";
        try {
            PackageInfo pInfo;
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            buildVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Guarded so a dialog still open from an earlier request is not shown a second time.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Built by uiHelper from the device id and the eSIM flag, so both must be ready before
        // this line.
        String myToken = uiHelper.createBasicToken(deviceId, lastestDeviceIsQualified);
        // A separate client from presenter, also constructed with this activity as its listener.
        ApiClient signUpClient = new ApiClient(thisActivity, this);
        JsonObject socialRegisterObj = new JsonObject();
        // Gson stores a JSON null when add receives null, so the body sends CountryCode and
        // MobileNo explicitly as null rather than omitting them.
        socialRegisterObj.add("CountryCode", null);
        socialRegisterObj.add("MobileNo", null);
        socialRegisterObj.addProperty("FirstName", firstName1);
        socialRegisterObj.addProperty("LastName", lastName1);
        socialRegisterObj.addProperty("EmailId", email);
        socialRegisterObj.addProperty("ReferCode", referCode);
        socialRegisterObj.addProperty("salutationId", "");
        socialRegisterObj.addProperty("UDID", uid);
        socialRegisterObj.addProperty("languageId", session.getAppLanguageId());

        // Manufacturer and model joined by one space, both taken from android.os.Build.
        String deviceName = android.os.Build.MANUFACTURER
                + " " + android.os.Build.MODEL;
        socialRegisterObj.addProperty("phoneName", deviceName);
        socialRegisterObj.addProperty("lastestDeviceIsQualified", lastestDeviceIsQualified);
        socialRegisterObj.addProperty("currentVersion", buildVersion);
        socialRegisterObj.addProperty("isIOS", false);
        socialRegisterObj.addProperty("token", myToken);
        // Reset before the request so the failure branch of get_user_sign_up reads only validators
        // produced by this attempt, not by an earlier one.
        AppState.loginValidators = new ArrayList<>();
        // signUpBy, possibly null, goes to the callback together with the sign-up client.
        signUpClient.service.socialSignUp(socialRegisterObj).enqueue(new EditorActionListener2(signUpClient, signUpBy, 3));
    }

    @Override
    public final void onResult(String type, String response, boolean successful) {
        switch (type) {
            case "master_country": {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The country master is requested again only while AppState.masterCountries is null or
                // empty.
                if (AppState.masterCountries == null || AppState.masterCountries.size() == 0) {
                    presenter.getMasterCountry(session.getAppLanguageId());
                }
                break;
            }
            // Only closes the progress dialog.
            case "master_salutation": {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Handles the default gift code requested in onCreate through
            // presenter.getDefaultGiftCode, and closes the dialog shown there. On success, a
            // stored friend/partner code equal to the default code sets isDefaultGiftCode and
            // stays out of the field; any other stored code, and any stored code on failure, is
            // pre-filled. Example: stored ABC with default ABC leaves the field empty; stored XYZ
            // puts XYZ in the field and fires textReferralCode, enabling Apply.
            case "default_gift_code": {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (successful) {
                        if (!session.getFriendPartnerRefCode().isEmpty() && session.getFriendPartnerRefCode() != null) {
                            session.getFriendPartnerRefCode().equals("");
                        }
                        if (session.getFriendPartnerRefCode().equals(AppState.defaultGiftCode.code)) {
                            isDefaultGiftCode = true;
                        } else {
                            etReferralCode.setText(session.getFriendPartnerRefCode());
                            isDefaultGiftCode = false;
                        }
                    } else {
                        etReferralCode.setText(session.getFriendPartnerRefCode());
                        isDefaultGiftCode = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
            // Only Force Update and Remind Update produce a dialog; any other update method, a
            // failed check or a missing version detail leaves the screen unchanged. The early
            // return ends onResult the same way break would, since nothing follows the switch.
            case "check_version": {
                if (successful) {
                    try {
                        if (AppState.versionDetail == null || AppState.versionDetail.updateMethod == null) {
                            return;
                        }
                        String updateMethod = AppState.versionDetail.updateMethod;
                        if (updateMethod.equals("Force Update")) {
                            String tempMessage = AppState.versionDetail.message;
                            showForceUpdateDialog(AppState.versionDetail.title, AppState.versionDetail.description, AppState.versionDetail.buttonContent);
                        } else if (updateMethod.equals("Remind Update")) {
                            String tempMessage = AppState.versionDetail.message;
                            showRemindUpdateDialog(AppState.versionDetail.title, AppState.versionDetail.description, AppState.versionDetail.buttonContent, AppState.versionDetail.subButtonContent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            // When AppState.checkoutToken holds a code, it is written into the referral field and
            // applied at once through actionApply, which shows the progress dialog again and sends
            // a gift-code request for it.
            case "signup_gift_code_detail": {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (successful) {
                    try {
                        if (AppState.checkoutToken != null && !AppState.checkoutToken.isEmpty()) {
                            etReferralCode.setText(AppState.checkoutToken);
                            actionApply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            // Sign-up result. On success the cached data plans are cleared, the completion is
            // reported to analytics and AppsFlyer, and the activity finishes with RESULT_OK; the
            // extras depend on the referral state handled below.
            case "get_user_sign_up": {
                if (successful) {
                    AppState.dataPlanDetails = null;
                    // Google is the default; only signUpBy equal to login_by_facebook reports
                    // Facebook, so a null or other origin counts as Google. The analytics event
                    // gets the lowercase form, for example facebook, and AppsFlyer the capitalized
                    // one.
                    String authMethod = "Google";
                    try {
                        if (signUpBy != null) {
                            if (signUpBy.equals("login_by_facebook")) {
                                authMethod = "Facebook";
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        Map<String, Object> props = new HashMap<>();
                        props.put("auth_method", authMethod.toLowerCase(Locale.ROOT));
                        Analytics.INSTANCE.capture("event_complete_sign_up", null, props, null, null, null, new Date());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        Map<String, Object> eventValues = new HashMap<String, Object>();
                        eventValues.put("af_registration_method", authMethod);
                        AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "af_complete_registration", eventValues);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Skipped when no user details are cached; the two plan flags are turned
                        // into strings by concatenation before logging.
                        if (AppState.userDetails != null) {
                            String promoCode = AppState.userDetails.userReferralCode;
                            AnalyticsEvents.logUserEvent(thisActivity, promoCode, "event_complete_registration", "logged_in", etReferralCode.getText().toString(), AppState.userDetails.hasUsedDataPlan + "", AppState.userDetails.isHasDataPlan + "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Three outcomes share the same success extras. A stored friend/partner code
                    // that was not the default gift code, with the referral field left empty, adds
                    // the remove-referral extra; an empty field otherwise returns the plain
                    // extras; a filled field also returns the message to show for the referral.
                    // login_success_by carries AppState.currentUser.isGiftCode unchanged.
                    Intent resultIntent = new Intent();
                    if (!session.getFriendPartnerRefCode().isEmpty() && Helpers.isTextEmpty(etReferralCode) && !isDefaultGiftCode) {
                        resultIntent.putExtra("remove_referral_code_in final_page", "remove_referral_code_in final_page" );
                        try {
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            resultIntent.putExtra("sign_up_success", "sign_up_success");
                            resultIntent.putExtra("login_success", "login_success");
                            resultIntent.putExtra("login_success_by", AppState.currentUser.isGiftCode);
                            setResult(Activity.RESULT_OK, resultIntent);
                            overridePendingTransition(R.anim.stay, R.anim.slide_down);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Referral field empty and the first case not met: only the plain success
                        // extras are returned.
                        if (Helpers.isTextEmpty(etReferralCode)) {
                            try {
                                progressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                resultIntent.putExtra("sign_up_success", "sign_up_success");
                                resultIntent.putExtra("login_success", "login_success");
                                resultIntent.putExtra("login_success_by", AppState.currentUser.isGiftCode);
                                setResult(Activity.RESULT_OK, resultIntent);
                                overridePendingTransition(R.anim.stay, R.anim.slide_down);
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Referral field filled: the message for the applied code is attached
                            // as signup_with_referral_Message before finishing.
                            try {
                                progressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                resultIntent.putExtra("sign_up_success", "sign_up_success");
                                resultIntent.putExtra("login_success", "login_success");
                                resultIntent.putExtra("login_success_by", AppState.currentUser.isGiftCode);
                                // The default message is the localized free-500MB text. When
                                // isGiftCode is the string true, the language pack's free gift
                                // description is used instead, with each listed placeholder form
                                // (percent sign and @, its full-width form and the escaped forms
                                // with and without a space) replaced by dataAmount; a description
                                // containing %@ free with dataAmount 2GB reads 2GB free. A failure
                                // inside the replacement keeps the default message.
                                String age = AppState.currentUser.isGiftCode;
                                String marriageStatus = AppState.languageContents.yourFree500mbData == null ? getString(R.string.your_free_500mb_data_n_has_been_added_to_your_neskino_account) : AppState.languageContents.yourFree500mbData;
                                if (age != null && age.equals("true")) {
                                    try {
                                        marriageStatus = AppState.languageContents.alertFreeGiftCodeDesc != null
                                                ? AppState.languageContents.alertFreeGiftCodeDesc.replace("%@", dataAmount)
                                                .replace("％@", dataAmount)
                                                .replace("\u066a@", dataAmount)
                                                .replace("\u066a @", dataAmount)
                                                : getString(R.string.your_free_500mb_data_n_has_been_added_to_your_neskino_account);
                                    } catch (Exception ex) {
                                    }
                                }
                                resultIntent.putExtra("signup_with_referral_Message", marriageStatus);
                                setResult(Activity.RESULT_OK, resultIntent);
                                overridePendingTransition(R.anim.stay, R.anim.slide_down);
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                } else {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // AppState.loginValidators was reset to an empty list just before the sign-up request.
                    // The first validator whose propertyName is "ReferCode" decides the error
                    // text. With no match, the generic error sheet below is shown instead.
                    String errorText = "";
                    if (AppState.loginValidators != null && AppState.loginValidators.size() > 0) {
                        for (Validator validator : (java.util.List<Validator>) AppState.loginValidators) {
                            if (validator.propertyName.equals("ReferCode")) {
                                errorText = validator.error;
                                break;
                            }
                        }
                    }
                    // A referral-code error is shown inline with the same layout as a failed
                    // gift_code_detail: entry section visible, text rendered as HTML when
                    // possible, error border on the field and a gray, unclickable Apply until the
                    // user edits the code.
                    if (!errorText.isEmpty()) {
                        try {
                            AnalyticsEvents.logRequestFailure(thisActivity, "event_failed_registration", etReferralCode.getText().toString(), errorText);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        txtChange.setVisibility(View.GONE);
                        ticketView.setVisibility(View.GONE);
                        codeApplySection.setVisibility(View.VISIBLE);
                        txtErrorMessage.setVisibility(View.VISIBLE);
                        txtMessage.setVisibility(View.VISIBLE);
                        try {
                            txtErrorMessage.setText(Html.fromHtml(errorText, Html.FROM_HTML_MODE_LEGACY));
                        } catch (Exception e) {
                            txtErrorMessage.setText(errorText);
                        }
                        btnApply.setClickable(false);
                        etReferralCode.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.et_error_box_background, getTheme()));
                        btnApply.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
                    } else {
                        // Without a referral validator, the raw response is logged and shown in a
                        // non-cancelable bottom sheet that its OK button closes.
                        try {
                            AnalyticsEvents.logRequestFailure(thisActivity, "event_failed_registration", etReferralCode.getText().toString(), response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String tempDesc1 = getString(R.string.please_check_with_the_issuer);
                        final BottomSheetDialog success_dialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
                        View sheetView = getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null);
                        success_dialog.setContentView(sheetView);
                        success_dialog.setCancelable(false);
                        TextView btn_ok = success_dialog.findViewById(R.id.btn_ok);
                        LinearLayout websiteLayout = success_dialog.findViewById(R.id.li_web_view);
                        WebView webView = new WebView(thisActivity);
                        ActivityUtils.configureWebView(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT, webView, 0, true);
                        // Responses that uiHelper recognizes as HTML are loaded as they are; plain
                        // text is wrapped in a centered paragraph first.
                        if (uiHelper.isHtmlTag(response)) {
                            webView.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);
                        } else {
                            webView.loadDataWithBaseURL(null, "<html><body><p align=\"center\">" + response + "</p></body></html>", "text/html", "UTF-8", null);
                        }
                        websiteLayout.addView(webView);
                        uiHelper.saveLanguage(thisActivity, session.getAppLanguageName(), session.getAppLanguageId());
                        ((TextView) success_dialog.findViewById(R.id.header)).setText((AppState.languageContents.commonOops_ == null) ? getString(R.string.oops) : AppState.languageContents.commonOops_);
                        btn_ok.setText((AppState.languageContents.ok == null) ? getString(R.string.ok) : AppState.languageContents.ok);
                        btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                success_dialog.dismiss();
                            }
                        });
                        try {
                            if (!success_dialog.isShowing()) {
                                success_dialog.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
            // Shows the result of Apply. actionApply sets AppState.esimPlanDetail to null before
            // each request, so on success a ticket appears only if a detail has been stored since
            // then; the ticket shows the typed code and the plan's signup text, and the entry
            // section is hidden.
            case "gift_code_detail": {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (successful) {
                    try {
                        if (AppState.esimPlanDetail != null) {
                            txtChange.setVisibility(View.VISIBLE);
                            ticketView.setVisibility(View.VISIBLE);
                            codeApplySection.setVisibility(View.GONE);
                            txtMessage.setVisibility(View.GONE);
                            txtAppliedReferralCode.setText(etReferralCode.getText().toString());
                            txtValidPeriod.setText(AppState.esimPlanDetail.signupContentDetail);
                            // codeType 0, 1, 2, 4, 7, 8 and 9 take the amount from the plan, for
                            // example amountValue 3 with amountUnit GB gives 3GB; type 6 resets it
                            // to 500MB; any other type keeps the previous dataAmount.
                            if (AppState.esimPlanDetail.codeType == 0 || AppState.esimPlanDetail.codeType == 1 || AppState.esimPlanDetail.codeType == 2
                                    || AppState.esimPlanDetail.codeType == 4 || AppState.esimPlanDetail.codeType == 7 || AppState.esimPlanDetail.codeType == 8
                                    || AppState.esimPlanDetail.codeType == 9) {
                                dataAmount = AppState.esimPlanDetail.amountValue + AppState.esimPlanDetail.amountUnit;
                            } else if (AppState.esimPlanDetail.codeType == 6) {
                                dataAmount = "500MB";
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed lookup shows the response text as the inline error, rendered as
                    // HTML when possible, and disables Apply until the code is edited.
                    txtChange.setVisibility(View.GONE);
                    ticketView.setVisibility(View.GONE);
                    codeApplySection.setVisibility(View.VISIBLE);
                    txtErrorMessage.setVisibility(View.VISIBLE);
                    txtMessage.setVisibility(View.VISIBLE);
                    try {
                        txtErrorMessage.setText(Html.fromHtml(response, Html.FROM_HTML_MODE_LEGACY));
                    } catch (Exception e) {
                        txtErrorMessage.setText(response);
                    }
                    btnApply.setClickable(false);
                    etReferralCode.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.et_error_box_background, getTheme()));
                    btnApply.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_referral_code)
    EditText etReferralCode;
    /**
     * Inline error under the referral field; shown by failed gift-code or sign-up results and
     * hidden again on the next edit.
     */
    @BindView(R.id.txt_error_message)
    TextView txtErrorMessage;

    @SuppressLint("ClickableViewAccessibility")
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @SuppressLint("ClickableViewAccessibility")
    @BindView(R.id.et_first_name)
    EditText etFirstName;
    /**
     * Card acting as the Continue button; its enabled state is driven by updateContinueButton.
     */
    @BindView(R.id.btn_continue)
    MaterialCardView btnContinue;
    @BindView(R.id.btn_apply)
    MaterialCardView btnApply;
    /**
     * Shows the typed code on the ticket after a successful apply.
     */
    @BindView(R.id.txt_applied_referral_code)
    TextView txtAppliedReferralCode;
    @BindView(R.id.txt_valid_period)
    TextView txtValidPeriod;

    /**
     * Logs event_failed_registration with the current referral field contents and the given text;
     * exceptions are printed so logging never interrupts validation.
     */
    public final void logFailedRegistration(String errorText) {
        try {
            AnalyticsEvents.logRequestFailure(thisActivity, "event_failed_registration", etReferralCode.getText().toString(), errorText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a full-screen, non-cancelable dialog: back and outside taps cannot close it, and
     * within this method only btn_update gets a listener. The subtitle is rendered as HTML in a
     * transparent WebView with JavaScript enabled, and nothing is loaded when it is null. The
     * whole body sits in a try, so a failure while building leaves no dialog on screen.
     */
    public final void showForceUpdateDialog(String messageTitle, String messageSubTitle, String confirmButtonText) {
        try {
            View view = LayoutInflater.from(this).inflate(R.layout.force_dialog, null);
            Dialog sucessfulDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
            sucessfulDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sucessfulDialog.setContentView(view);
            sucessfulDialog.setCancelable(false);
            try {
                final View activityRootView = view.findViewById(R.id.root_container);
                // Window insets for the dialog's root are handled by ResultDispatcher, created
                // with the activity and this dialog.
                ViewCompat.setOnApplyWindowInsetsListener(activityRootView, new ResultDispatcher(26, thisActivity, sucessfulDialog));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Lays the dialog content out behind the system bars; the transparent status bar
                // colour is set only below API 35.
                sucessfulDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                Window window = sucessfulDialog.getWindow();
                window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView title = sucessfulDialog.findViewById(R.id.title);
            TextView txt_whats_new = sucessfulDialog.findViewById(R.id.txt_whats_new);
            TextView txt_bottom_content = sucessfulDialog.findViewById(R.id.txt_bottom_content);
            LinearLayout description = sucessfulDialog.findViewById(R.id.li_description);
            Button btn_update = sucessfulDialog.findViewById(R.id.btn_update);
            title.setText(messageTitle);
            btn_update.setText(confirmButtonText);
            txt_whats_new.setText((AppState.languageContents.forceUpdateItem1Title == null) ? "" : AppState.languageContents.forceUpdateItem1Title);
            txt_bottom_content.setText((AppState.languageContents.forceUpdateItem3Title == null) ? "" : AppState.languageContents.forceUpdateItem3Title);
            WebView webView = new WebView(thisActivity);
            WebSettings webSetting = webView.getSettings();
            webSetting.setDefaultTextEncodingName("UTF-8");
            webSetting.setJavaScriptEnabled(true);
            webView.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                    AppBarLayout.LayoutParams.MATCH_PARENT,
                    AppBarLayout.LayoutParams.WRAP_CONTENT));
            webView.setBackgroundColor(0x00000000);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            if (messageSubTitle != null) {
                webView.loadDataWithBaseURL(null, "<html><body >" + messageSubTitle + "</body></html>", "text/html", "UTF-8", null);
            }
            description.addView(webView);
            btn_update.setOnClickListener(new SocialRegisterClickListener(this, 2));
            try {
                if (!sucessfulDialog.isShowing()) {
                    sucessfulDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bottom sheet offering an optional update. Whether the title is HTML decides both renderings:
     * an HTML title goes into a WebView using the font from the app's assets and the subtitle into
     * a second WebView, while a plain title uses txt_note and the subtitle the plain textView27.
     * Both buttons log analytics with the download URL, and only the not-now button dismisses the
     * sheet.
     */
    public final void showRemindUpdateDialog(String messageTitle, String messageSubTitle, String confirmButtonText, String subButtonText) {
        final BottomSheetDialog success_dialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        View sheetView = getLayoutInflater().inflate(R.layout.remind_dialog, null);
        success_dialog.setContentView(sheetView);
        success_dialog.setCancelable(false);
        TextView btn_update = success_dialog.findViewById(R.id.btn_update);
        TextView btn_not_now = success_dialog.findViewById(R.id.btn_not_now);
        TextView txt_note = success_dialog.findViewById(R.id.txt_note);
        TextView textView27 = success_dialog.findViewById(R.id.textView27);
        LinearLayout title = success_dialog.findViewById(R.id.title);
        LinearLayout description = success_dialog.findViewById(R.id.li_description);
        btn_not_now.setText(subButtonText);
        btn_update.setText(confirmButtonText);
        txt_note.setVisibility(View.GONE);
        textView27.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        description.setVisibility(View.VISIBLE);
        // A null title skips this block, leaving txt_note hidden and the empty title container
        // visible.
        if (messageTitle != null) {
            if (uiHelper.isHtmlTag(messageTitle)) {
                txt_note.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                WebView webView = new WebView(thisActivity);
                ActivityUtils.configureWebViewSettings(webView, "UTF-8", true, AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT);
                webView.setBackgroundColor(0x00000000);
                try {
                    // If loading the styled page throws, the same title is loaded again without
                    // the font style.
                    webView.loadDataWithBaseURL(null, "<html><style>\n" +
                            "        @font-face {\n" +
                            "            font-family: 'Bebas Neue';\n" +
                            "            src: url('file:///android_asset/fonts/bebas_neue_regular.ttf');\n" +
                            "        }\n" +
                            "        body {\n" +
                            "            font-family: 'Bebas Neue', sans-serif;\n" +
                            "        }\n" +
                            "    </style>\n" +
                            "    <body style=\"text-align: center;\" >" + messageTitle + "</body></html>", "text/html", "UTF-8", null);
                } catch (Exception e) {
                    webView.loadDataWithBaseURL(null, "<html><body style=\"text-align: center;\" >" + messageTitle + "</body></html>", "text/html", "UTF-8", null);
                }
                title.addView(webView);
            } else {
                txt_note.setVisibility(View.VISIBLE);
                title.setVisibility(View.GONE);
                txt_note.setText(messageTitle);
            }
        }
        if (uiHelper.isHtmlTag(messageTitle)) {
            WebView webView = new WebView(thisActivity);
            ActivityUtils.configureWebViewSettings(webView, "UTF-8", true, AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT);
            webView.setBackgroundColor(0x00000000);
            if (messageSubTitle != null) {
                webView.loadDataWithBaseURL(null, "<html><body style=\"text-align: center;\" >" + messageSubTitle + "</body></html>", "text/html", "UTF-8", null);
            }
            description.addView(webView);
        } else {
            textView27.setText(messageSubTitle);
            textView27.setVisibility(View.VISIBLE);
            description.setVisibility(View.GONE);
        }
        // Logs user_updated_app_yes with AppState.versionDetail.url; any exception there is
        // printed, and the sheet is not dismissed here.
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String downloadUrl = AppState.versionDetail.url;
                    Map<String, Object> props = new HashMap<>();
                    props.put("download_url", downloadUrl);
                    Analytics.INSTANCE.capture("user_updated_app_yes", null, props, null, null, null, new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Logs user_updated_app_no with the download URL and closes the sheet; the dismiss runs
        // even if logging throws.
        btn_not_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String downloadUrl = AppState.versionDetail.url;
                    Map<String, Object> props = new HashMap<>();
                    props.put("download_url", downloadUrl);
                    Analytics.INSTANCE.capture("user_updated_app_no", null, props, null, null, null, new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                success_dialog.dismiss();
            }
        });
        if (!success_dialog.isShowing()) {
            success_dialog.show();
        }
    }

    /**
     * Reads the saved language from the hotspotAppUser preferences, en when none is stored, and
     * passes it with the incoming context to LocaleHelper.applyLocale before the base context is
     * attached.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        String language = Helpers.getStringPref(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en");
        LocaleHelper.applyLocale(newBase, language);
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Order matters here: the layout must be set and ButterKnife bound before any bound view is
     * touched, setSupportActionBar must precede the getSupportActionBar calls, and session must
     * exist before the language check and the later onResult cases.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_social_register);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        // edge-to-edge support
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                final View activityRootView = findViewById(android.R.id.content);
                final AppBarLayout appBar = findViewById(R.id.app_bar);
                // apply window insets to the app bar
                activityRootView.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener(appBar, 13));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Analytics.INSTANCE.screen("signup_profile", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        uiHelper = new AppHelper(this, 6);
        AppHelper.setLightStatusBar(this);
        notifyReceiver = new NetworkStateReceiver(this, 11);
        IntentFilter intentFilter = new IntentFilter(
                "travel.eskimo.esim.app.NOTIFY_ACTIVITY");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            com.google.firebase.messaging.e_2.t(SocialRegisterReviewActivity.this, notifyReceiver, intentFilter);
        } else {
            compat.ContextCompat.registerReceiver(thisActivity, notifyReceiver, intentFilter, 4); // RECEIVER_NOT_EXPORTED
        }
        // Each label falls back to an English literal when the loaded language pack has no entry
        // for it.
        toolbarTitle.setText((AppState.languageContents.signupPhoneTitle == null) ? "Last step" : AppState.languageContents.signupPhoneTitle);
        session = new UserPreferences(thisActivity);
        tfFirstName.setText((AppState.languageContents.signupPhoneFirstNameLabel == null) ? "First name" : AppState.languageContents.signupPhoneFirstNameLabel);
        tfLastName.setText((AppState.languageContents.signupPhoneLastNameLabel == null) ? "Last name" : AppState.languageContents.signupPhoneLastNameLabel);
        tfBillingEmail.setText((AppState.languageContents.signupPhoneEmailLabel == null) ? "Email" : AppState.languageContents.signupPhoneEmailLabel);
        txtContinue.setText((AppState.languageContents.signupPhoneButtonComplete == null) ? "Complete sign up" : AppState.languageContents.signupPhoneButtonComplete);
        txtReferralCode.setText((AppState.languageContents.signupPhoneReferralLabel == null) ? "Referral/gift code (optional)" : AppState.languageContents.signupPhoneReferralLabel);
        etReferralCode.setHint((AppState.languageContents.signupPhoneReferralPlaceholder == null) ? "Have a referral code?" : AppState.languageContents.signupPhoneReferralPlaceholder);
        txtApply.setText((AppState.languageContents.signupPhoneReferralApply == null) ? "Apply" : AppState.languageContents.signupPhoneReferralApply);
        txtApplied.setText((AppState.languageContents.loginCouponApply == null) ? "Applied" : AppState.languageContents.loginCouponApply);
        txtChange.setText((AppState.languageContents.signupGiftCodeChange == null) ? "Change" : AppState.languageContents.signupGiftCodeChange);
        txtMessage.setText((AppState.languageContents.loginAskingCode == null) ? "Don’t have a code yet? You can still enter a referral or gift code within 24 hours after sign up." : AppState.languageContents.loginAskingCode);

        // For Arabic the labels and referral field are forced right-to-left; other languages
        // inherit direction from the parent view.
        if (session.getAppLanguage().equals("ar")) {
            tfFirstName.setTextDirection(TextView.TEXT_DIRECTION_RTL);
            tfLastName.setTextDirection(TextView.TEXT_DIRECTION_RTL);
            tfBillingEmail.setTextDirection(TextView.TEXT_DIRECTION_RTL);
            etReferralCode.setTextDirection(TextView.TEXT_DIRECTION_RTL);
        } else {
            tfFirstName.setTextDirection(TextView.TEXT_DIRECTION_INHERIT);
            tfLastName.setTextDirection(TextView.TEXT_DIRECTION_INHERIT);
            tfBillingEmail.setTextDirection(TextView.TEXT_DIRECTION_INHERIT);
            etReferralCode.setTextDirection(TextView.TEXT_DIRECTION_INHERIT);
        }
        // The toolbar shows only the blue back arrow, with no title and no elevation; the visible
        // title is toolbarTitle instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0f);

        mToolBar.setNavigationOnClickListener(new SocialRegisterClickListener(this, 1));

        presenter = new ApiClient(thisActivity, this);
        // Created and shown here; the default_gift_code branch of onResult dismisses it after the
        // request below.
        progressDialog = new Dialog(thisActivity);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        try {
            progressDialog.show();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            presenter.getDefaultGiftCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        calendar = Calendar.getInstance();
        calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -15);
        int currentMonth = calendar.get(Calendar.MONTH);
        calendar.add(Calendar.MONTH, 12 - currentMonth);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);

        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.add(Calendar.YEAR, -120);
        Rect rect = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;
        int contentViewTop = window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
        int titleBarHeight = contentViewTop - statusBarHeight;

        deviceId = Settings.Secure.getString(
                getContentResolver(), Settings.Secure.ANDROID_ID);
        launchIntent = getIntent();
        if (launchIntent != null && launchIntent.hasExtra("mobile_code") && launchIntent.hasExtra("mobile_number")) {
            launchIntent.getStringExtra("mobile_code");
            launchIntent.getStringExtra("mobile_number");
        }

        // Email, first and last name extras pre-fill the form. These setText calls happen before
        // the text watchers below are attached, so updateContinueButton is called explicitly to
        // enable the button.
        if (launchIntent != null && launchIntent.hasExtra("email_address")) {
            String emailAddress = launchIntent.getStringExtra("email_address");
            etEmail.setText(emailAddress);
            try {
                Map<String, Object> propsEmail = new HashMap<>();
                propsEmail.put("action_type", "email_applied");
                Analytics.INSTANCE.capture("event_sign_up_last_step_action", null, propsEmail, null, null, null, new Date());
            } catch (Exception e) {
                e.printStackTrace();
            }

            updateContinueButton();
        }
        // A name extra is used only if it passes the same letters-and-spaces pattern as
        // actionContinue, so a pre-filled name cannot fail that check; a first name with an
        // accented letter is dropped and the field stays empty.
        if (launchIntent != null && launchIntent.hasExtra("first_name")) {
            String firstName = launchIntent.getStringExtra("first_name");
            String nameRegex = "^[a-zA-Z\\s]+$";
            if (firstName != null && firstName.matches(nameRegex)) {
                etFirstName.setText(launchIntent.getStringExtra("first_name"));
                firstNameApplied = true;
                updateContinueButton();
            }
        }
        if (launchIntent != null && launchIntent.hasExtra("last_name")) {
            String lastName = launchIntent.getStringExtra("last_name");
            String nameRegex = "^[a-zA-Z\\s]+$";
            if (lastName != null && lastName.matches(nameRegex)) {
                etLastName.setText(launchIntent.getStringExtra("last_name"));
                lastNameApplied = true;
            }
        }
        // name_applied is logged only when both first and last name were pre-filled.
        if (firstNameApplied && lastNameApplied) {
            try {
                Map<String, Object> propsName = new HashMap<>();
                propsName.put("action_type", "name_applied");
                Analytics.INSTANCE.capture("event_sign_up_last_step_action", null, propsName, null, null, null, new Date());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (launchIntent != null && launchIntent.hasExtra("sign_up_by") && !launchIntent.getStringExtra("sign_up_by").equals("")) {
            signUpBy = launchIntent.getStringExtra("sign_up_by");
        }
        // AllCaps uppercases typed text and text later set on the field, such as a pre-filled
        // referral code, so the field holds capitals.
        etReferralCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        try {
            etReferralCode.setOnTouchListener(new PromoClearTouchListener(thisActivity, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

        etReferralCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each of the three callbacks re-evaluates the Continue button, so it tracks the email
        // field on every edit.
        etEmail.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                updateContinueButton();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                updateContinueButton();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateContinueButton();
            }
        });

        // Same for first name, which together with email decides the button state.
        etFirstName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                updateContinueButton();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                updateContinueButton();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateContinueButton();
            }
        });

        // Last name edits also re-run the check, though the result depends only on first name and
        // email.
        etLastName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                updateContinueButton();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                updateContinueButton();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateContinueButton();
            }
        });
    }

    /**
     * Continue is enabled, clickable and blue only while first name and email both have text; the
     * last name is ignored and the text colour stays white either way. Format checks happen later
     * in actionContinue, so an enabled button does not mean the input is valid.
     */
    public final void updateContinueButton() {
        if (!Helpers.isTextEmpty(etFirstName) && !Helpers.isTextEmpty(etEmail)) {
            txtContinue.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
            btnContinue.setCardBackgroundColor(getResources().getColor(R.color.colorBlue19, getTheme()));
            btnContinue.setClickable(true);
            btnContinue.setEnabled(true);
        } else {
            txtContinue.setTextColor(getResources().getColor(R.color.colorWhite, getTheme()));
            btnContinue.setCardBackgroundColor(getResources().getColor(R.color.colorGrayCD, getTheme()));
            btnContinue.setClickable(false);
            btnContinue.setEnabled(false);
        }
    }

    /**
     * Paired with the receiver registration in onCreate; unregistering happens before
     * super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        unregisterReceiver(notifyReceiver);
        super.onDestroy();
    }

    /**
     * Re-reads preferences on every resume and pushes the stored language into this activity's
     * resources configuration; config.locale is assigned again after
     * Helpers.setLocaleConfiguration.
     */
    @Override
    public final void onResume() {
        super.onResume();
        session = new UserPreferences(thisActivity);
        locale = new Locale(session.getAppLanguage());
        Configuration config = Helpers.setLocaleConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }
}
