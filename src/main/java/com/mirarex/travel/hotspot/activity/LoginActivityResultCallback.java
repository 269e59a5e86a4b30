/*
 * Handles results of activities launched from LoginActivity, with the mode passed at construction
 * choosing the handling. Mode 0 treats RESULT_OK as a completed login: it turns guest mode off,
 * then runs several server and tracking calls, each in its own try block so that one failure does
 * not stop the rest, and finally decides where to navigate. That decision reads the session store,
 * the result's extras and LoginActivity's own intent extras, and in most branches ends by
 * finishing LoginActivity or replacing it with MainActivity. Mode 1 and every other mode only call
 * navigateToNextActivity on RESULT_OK.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.euicc.EuiccManager;

import androidx.activity.result.ActivityResult;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mirarex.travel.hotspot.model.requestModel.UpdateProfileRequest;

import app.core2.AppState;
import app.core2.ResultCallback;

import travel.eskimo.esim.R;

public final class LoginActivityResultCallback implements ResultCallback {
    /**
     * Selects the branch in onActivityResult: 0 runs the full login handling, any other value only
     * advances on success.
     */
    public final int mode;
    public final LoginActivity activity;

    public LoginActivityResultCallback(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object data) {
        switch (mode) {
            case 0:
                ActivityResult result = (ActivityResult) data;
                Context context = activity.activity;
                // Any result code other than RESULT_OK leaves the session and the screen
                // untouched.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.sessionStore.setGuestMode(false);
                    try {
                        AppsFlyerLib.getInstance().logEvent(activity.getApplicationContext(), "af_login", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The profile update carries the language id held in AppState and is sent
                        // with the logged-in user's token.
                        UpdateProfileRequest getProfile = new UpdateProfileRequest(AppState.selectedLanguageId);
                        activity.apiClient.updateProfile(activity.sessionStore.getUser().token, getProfile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // eSIM support is sent along with the device details
                        boolean isEsimEnabled = false;
                        try {
                            // EuiccManager exists only from API 28, so on older devices
                            // isEsimEnabled stays false; an exception from the service lookup also
                            // leaves it false.
                            if (Build.VERSION.SDK_INT >= 28) {
                                EuiccManager euiccManager = (EuiccManager) activity.getSystemService(Context.EUICC_SERVICE);
                                isEsimEnabled = euiccManager.isEnabled();
                            }
                        } catch (Exception ignored) {
                        }
                        // If the package lookup fails, the version sent stays an empty string.
                        String appVersion = "";
                        try {
                            PackageManager packageManager = context.getPackageManager();
                            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                            appVersion = packageInfo.versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        try {
                            // The device name sent is the manufacturer, one space, then the model.
                            activity.apiClient.postOpenAppTime(activity.sessionStore.getUser().token, Build.MANUFACTURER + " " + Build.MODEL, appVersion, isEsimEnabled);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The messaging token arrives asynchronously and is handled by
                        // LoginCallback in mode 1, possibly after this method has already
                        // navigated away.
                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new LoginCallback(activity, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A pending action in the session manager overrides all referral-based
                    // routing: it is cleared and MainActivity opens directly in the else branch.
                    if (!activity.sessionManager.hasPendingAction()) {
                        AppState.gson = null;
                        activity.requestNotificationPermission();
                        // Without a referral message in the result, the stored referral code
                        // decides: an empty code continues through navigateToNextActivity, while a
                        // non-empty one is reset and the screen either finishes or is replaced by
                        // MainActivity.
                        if (!result.getData().hasExtra("signup_with_referral_Message")) {
                            if (!activity.sessionStore.getReferralCode().equals("")) {
                                activity.sessionStore.setReferralCode("");
                                // This extra key contains a space and must match the sender's key
                                // exactly for the finish-only path to be taken.
                                if (result.getData().hasExtra("remove_referral_code_in final_page")) {
                                    activity.finish();
                                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                } else {
                                    // MainActivity is started only when the gift plan is not valid
                                    // and LoginActivity was not opened with the promo-code or
                                    // redeem-referral extra; in every other case LoginActivity
                                    // just finishes, returning to the screen beneath it.
                                    if (!activity.isGiftPlanValid) {
                                        if (!activity.getIntent().hasExtra("enter_promo_code_activity") && !activity.getIntent().hasExtra("redeem_referral_activity")) {
                                            Intent intent = new Intent(activity, MainActivity.class);
                                            // NEW_TASK with CLEAR_TOP closes any activities
                                            // sitting above an existing MainActivity in its task
                                            // and brings that instance forward.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            activity.startActivity(intent);
                                            activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                            activity.finish();
                                        } else {
                                            activity.finish();
                                            activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                        }
                                    } else {
                                        activity.finish();
                                        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                    }
                                }
                            } else {
                                activity.navigateToNextActivity();
                            }
                        } else {
                            try {
                                // The saved promo code is erased only when it equals the referral
                                // code, and this check has to run before setReferralCode below,
                                // which replaces the value it compares against.
                                if (!activity.sessionStore.getSavedPromoCode().isEmpty()) {
                                    if (activity.sessionStore.getSavedPromoCode().equals(activity.sessionStore.getReferralCode())) {
                                        activity.sessionStore.setSavedPromoCode("");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            activity.sessionStore.setReferralCode("");
                            if (activity.getIntent().hasExtra("have_voucher_code")) {
                                activity.finish();
                                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            } else {
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                // The referral message is handed on to MainActivity under the same
                                // key.
                                intent.putExtra("signup_with_referral_Message", result.getData().getStringExtra("signup_with_referral_Message"));
                                activity.startActivity(intent);
                                activity.finish();
                                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            }
                        }
                    } else {
                        // The pending action is cleared before navigating, so a later result sees
                        // no pending action unless something sets it again; the promo and referral
                        // cleanup then matches the referral-message branch.
                        activity.sessionManager.clearPendingAction();
                        try {
                            if (!activity.sessionStore.getSavedPromoCode().isEmpty()) {
                                if (activity.sessionStore.getSavedPromoCode().equals(activity.sessionStore.getReferralCode())) {
                                    activity.sessionStore.setSavedPromoCode("");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.sessionStore.setReferralCode("");
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // getStringExtra returns null when the result carries no referral message,
                        // so MainActivity may receive a null value under this key.
                        intent.putExtra("signup_with_referral_Message", result.getData().getStringExtra("signup_with_referral_Message"));
                        activity.startActivity(intent);
                        activity.finish();
                        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                }
                break;
            case 1:
                // Modes 1 and default behave the same: only RESULT_OK advances, through
                // navigateToNextActivity.
                result = (ActivityResult) data;
                int defaultValue = LoginActivity.defaultInt;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.navigateToNextActivity();
                }
                break;
            default:
                result = (ActivityResult) data;
                defaultValue = LoginActivity.defaultInt;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.navigateToNextActivity();
                }
                break;
        }
    }
}
