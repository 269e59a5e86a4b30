/*
 * Handles the two activity results the mobile login screen waits for, picked by the switcher set
 * at construction. Switcher 0 takes a country picker result and fills the flag image, dialing code
 * and country code id. Any other value takes the login flow result: on RESULT_OK it turns off
 * guest mode, logs the login, syncs language, device data and the messaging token, then chooses
 * where to go from the pending action, referral and promo state, and the extras on the result and
 * on the screen's own intent. A cancel carrying PressBackFromFinal closes the screen too.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.euicc.EuiccManager;

import androidx.activity.result.ActivityResult;

import androidx.core.content.ContextCompat;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mirarex.travel.hotspot.model.requestModel.UpdateProfileRequest;
import com.squareup.picasso.Picasso;

import app.core2.AppState;
import app.core2.ResultCallback;
import travel.eskimo.esim.R;
import android.app.Activity;

public final class MobileLoginResultHandler implements ResultCallback {
   public final int switcher;
   public final MobileLoginActivity activity;

   public MobileLoginResultHandler(final MobileLoginActivity activity, final int switcher) {
      this.switcher = switcher;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object result) {
      int switcher = this.switcher;
      MobileLoginActivity activity = this.activity;
      switch (switcher) {
         case 0: {
            // Country picked
            ActivityResult activityResult = (ActivityResult) result;
            int flag = MobileLoginActivity.DEFAULT_FLAG;
            int resultCode = activityResult.getResultCode();
            Intent data = activityResult.getData();
            if (resultCode == Activity.RESULT_OK) {
               // Picasso loads the flag URL asynchronously into the image; null means no load
               // callback.
               Picasso.get().load(data.getStringExtra("country_flag")).into(activity.imgFlag, null);
               activity.countryCode.setText(data.getStringExtra("country_code"));
               activity.selectedCountryCodeId = data.getStringExtra("country_code_id");
            }
            break;
         }
         default: {
            // Login flow finished
            ActivityResult activityResult = (ActivityResult) result;
            Context context = activity.selfActivity;
            int resultCode = activityResult.getResultCode();
            Intent data = activityResult.getData();
            if (resultCode == Activity.RESULT_OK) {
               // Guest mode is turned off and cached plan details dropped before any network call
               // below.
               activity.appSession.setGuestMode(false);
               AppState.dataPlanDetails = null;
               // Each side step below has its own try block, so a failure in analytics, the
               // profile update or token handling is logged and navigation still runs.
               try {
                  AppsFlyerLib.getInstance().logEvent(activity.getApplicationContext(), "af_login", null);
               } catch (Exception e) {
                  e.printStackTrace();
               }

               try {
                  // The profile update sends the language chosen in AppState with the user's
                  // token.
                  UpdateProfileRequest request = new UpdateProfileRequest(AppState.selectedLanguageId);
                  activity.otpPresenter.updateProfile(activity.appSession.getUser().token, request);
               } catch (Exception e) {
                  e.printStackTrace();
               }

               boolean euiccEnabled = false;
               try {
                  // EuiccManager exists from API 28; below that, or if the lookup throws, eSIM is
                  // reported as disabled, so on API 27 euiccEnabled stays false.
                  euiccEnabled = Build.VERSION.SDK_INT >= 28 ? ((EuiccManager) activity.getSystemService("euicc")).isEnabled()
                        : false;
               } catch (Exception e) {
                  // eSIM support unknown; treat as disabled
               }

               try {
                  String versionName;
                  try {
                     // If the package cannot be found, the version is sent as an empty string
                     // instead of the step aborting.
                     versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                  } catch (PackageManager.NameNotFoundException e) {
                     e.printStackTrace();
                     versionName = "";
                  }

                  // Open-app time, with device maker and model, version and eSIM flag, is posted
                  // only when the result lacks sign_up_success.
                  if (!data.hasExtra("sign_up_success")) {
                     activity.otpPresenter.postOpenAppTime(activity.appSession.getUser().token, Build.MANUFACTURER + " " + Build.MODEL, versionName, euiccEnabled);
                  }

                  // The messaging token is fetched here and handed to MobileLoginListener.
                  FirebaseMessaging.getInstance().e().addOnCompleteListener(new MobileLoginListener(activity));
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // Without a pending action the result extras choose the route; with one, the action
               // is cleared and the user goes to MainActivity.
               if (!activity.activityNavigator.hasPendingAction()) {
                  try {
                     // Notification permission is requested only on API 33 and above and only when
                     // not already granted, where 0 is PERMISSION_GRANTED.
                     if (Build.VERSION.SDK_INT >= 33
                           && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                        activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  AppState.gson = null;
                  // Referral sign-up path: the referral code is cleared, and a saved promo code
                  // equal to it is cleared as well.
                  if (data.hasExtra("signup_with_referral_Message")) {
                     try {
                        // A saved promo code is cleared only when it is non-empty and equals the
                        // referral code; a different promo code is kept.
                        if (!activity.appSession.getSavedPromoCode().isEmpty() && activity.appSession.getSavedPromoCode().equals(activity.appSession.getReferralCode())) {
                           activity.appSession.setSavedPromoCode("");
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }

                     activity.appSession.setReferralCode("");
                     // A screen opened with have_voucher_code just finishes back to its caller;
                     // otherwise MainActivity starts on a cleared top with the referral message.
                     if (activity.getIntent().hasExtra("have_voucher_code")) {
                        activity.finish();
                        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                     } else {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("signup_with_referral_Message", data.getStringExtra("signup_with_referral_Message"));
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        activity.finish();
                     }
                  } else if (!activity.appSession.getReferralCode().equals("")) {
                     if (!data.hasExtra("remove_referral_code_in final_page") && !data.hasExtra("sign_up_success")) {
                        // Gift results and launches from the promo code or redeem referral screens
                        // return to the caller; other launches go to MainActivity.
                        if (data.hasExtra("check_is_gift") && data.getBooleanExtra("check_is_gift", false)) {
                           activity.appSession.setReferralCode("");
                           activity.finish();
                           activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } else if (!activity.getIntent().hasExtra("enter_promo_code_activity") && !activity.getIntent().hasExtra("redeem_referral_activity")) {
                           activity.appSession.setReferralCode("");
                           Intent intent = new Intent(activity, MainActivity.class);
                           intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           activity.startActivity(intent);
                           activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                           activity.finish();
                        } else {
                           activity.appSession.setReferralCode("");
                           activity.finish();
                           activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        }
                     } else {
                        activity.finish();
                        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                     }
                  } else {
                     // With no referral involved, the caller gets RESULT_OK and an empty intent.
                     activity.setResult(Activity.RESULT_OK, new Intent());
                     activity.finish();
                     activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                  }
               } else {
                  // The pending action is cleared first, then the promo and referral codes, and
                  // MainActivity starts with any referral message from the result.
                  activity.activityNavigator.clearPendingAction();

                  try {
                     if (!activity.appSession.getSavedPromoCode().isEmpty() && activity.appSession.getSavedPromoCode().equals(activity.appSession.getReferralCode())) {
                        activity.appSession.setSavedPromoCode("");
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  activity.appSession.setReferralCode("");
                  Intent intent = new Intent(activity, MainActivity.class);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  intent.putExtra("signup_with_referral_Message", data.getStringExtra("signup_with_referral_Message"));
                  activity.startActivity(intent);
                  activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                  activity.finish();
               }
            } else if (resultCode == Activity.RESULT_CANCELED && data != null && data.hasExtra("PressBackFromFinal")) {
               activity.finish();
               activity.setResult(Activity.RESULT_CANCELED, new Intent());
               activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
         }
      }

   }
}
