/*
 * Handles results of activities launched from SignUpActivity, choosing the handling by the mode
 * fixed at construction. Modes 0 and 2 only call navigateNextActivity on RESULT_OK. Mode 1 and the
 * default mode treat RESULT_OK as a finished sign-in: they turn guest mode off, log a tracking
 * event, update the profile language, report device details and app version, request a messaging
 * token, and then choose the next screen from the session store, the result's extras and
 * SignUpActivity's own intent extras. The default mode also clears AppState.dataPlanDetails, skips
 * the device report when the result carries "sign_up_success", and resets the referral code at a
 * later point.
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

public final class SignUpActivityResultCallback implements ResultCallback {
    /**
     * 0 and 2 only advance on success; 1 and any other value run the full sign-in handling.
     */
    public final int mode;
    public final SignUpActivity activity;

    public SignUpActivityResultCallback(SignUpActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object data) {
        switch (mode) {
            case 0:
                ActivityResult result = (ActivityResult) data;
                int defaultInt = SignUpActivity.defaultValue;
                // Any result code other than RESULT_OK leaves the screen where it is.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.navigateNextActivity();
                }
                break;
            case 1:
                result = (ActivityResult) data;
                Context context = activity.activity;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Guest mode is turned off first; each call that follows sits in its own try
                    // block so that a failure in one does not skip the others or the navigation.
                    activity.userSession.setGuestMode(false);

                    try {
                        // The "af_login" event is logged with no event values.
                        AppsFlyerLib.getInstance().logEvent(activity.getApplicationContext(), "af_login", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The language id held in AppState is sent as a profile update using the
                        // signed-in user's token.
                        UpdateProfileRequest getProfile = new UpdateProfileRequest(AppState.selectedLanguageId);
                        activity.authApi.updateProfile(activity.userSession.getUser().token, getProfile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // eSIM support is sent along with the device details
                    boolean isEsimEnabled = false;
                    try {
                        // EuiccManager exists only from API 28; below that, or if the lookup
                        // throws, isEsimEnabled stays false.
                        if (Build.VERSION.SDK_INT >= 28) {
                            EuiccManager euiccManager = (EuiccManager) activity.getSystemService(Context.EUICC_SERVICE);
                            isEsimEnabled = euiccManager.isEnabled();
                        }

                    } catch (Exception ignored) {

                    }
                    try {

                        // Stays an empty string if the package lookup fails.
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
                            activity.authApi.postOpenAppTime(activity.userSession.getUser().token, Build.MANUFACTURER + " " + Build.MODEL,
                                    appVersion, isEsimEnabled);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The token request finishes asynchronously and is handled by
                        // SignUpCallback in mode 1, possibly after this method has already
                        // navigated away.
                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SignUpCallback(activity, 1));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // With a pending action in sessionHelper, all referral-based routing is
                    // skipped: the action is cleared and MainActivity opens directly in the else
                    // branch.
                    if (!activity.sessionHelper.hasPendingAction()) {

                        // Here the notification permission is requested before AppState.gson is
                        // nulled, the reverse of the order in LoginActivityResultCallback.
                        activity.requestNotificationPermission();
                        AppState.gson = null;
                        // A referral message in the result leads to promo and referral cleanup,
                        // then either a plain finish when SignUpActivity was opened with
                        // "have_voucher_code", or a jump to MainActivity carrying the message.
                        if (result.getData().hasExtra("signup_with_referral_Message")) {
                            try {
                                // The saved promo code is erased only when it matches the stored
                                // referral code; the check has to come before setReferralCode
                                // below, which replaces the value it compares against.
                                if (!activity.userSession.getSavedPromoCode().isEmpty()) {
                                    if (activity.userSession.getSavedPromoCode().equals(activity.userSession.getReferralCode())) {
                                        activity.userSession.setSavedPromoCode("");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            activity.userSession.setReferralCode("");
                            if (activity.getIntent().hasExtra("have_voucher_code")) {
                                activity.finish();
                                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            } else {
                                Intent intent = new Intent(activity, MainActivity.class);
                                // NEW_TASK with CLEAR_TOP closes whatever sits above an existing
                                // MainActivity in its task and brings that instance forward.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("signup_with_referral_Message", result.getData().getStringExtra("signup_with_referral_Message"));
                                activity.startActivity(intent);
                                activity.finish();
                                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            }
                        } else {
                            // Without the referral message, an empty stored referral code sends
                            // the flow to navigateNextActivity; a non-empty one is reset first and
                            // then decides between finishing and opening MainActivity.
                            if (!activity.userSession.getReferralCode().equals("")) {
                                activity.userSession.setReferralCode("");

                                // This extra key contains a space and must match the sender's key
                                // character for character.
                                if (result.getData().hasExtra("remove_referral_code_in final_page")) {
                                    activity.finish();
                                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                } else {

                                    // A valid gift, or a launch from the promo-code or
                                    // redeem-referral screen, only finishes SignUpActivity so the
                                    // screen beneath it shows again; only the remaining case
                                    // starts MainActivity.
                                    if (activity.giftValid) {
                                        activity.finish();
                                        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                    } else {
                                        if (activity.getIntent().hasExtra("enter_promo_code_activity") || activity.getIntent().hasExtra("redeem_referral_activity")) {
                                            activity.finish();
                                            activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                        } else {
                                            Intent intent = new Intent(activity, MainActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            activity.startActivity(intent);
                                            activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                            activity.finish();
                                        }
                                    }
                                }
                            } else {
                                activity.navigateNextActivity();
                            }
                        }
                    } else {

                        // The pending action is cleared before navigating, so a later result sees
                        // no pending action unless something sets it again.
                        activity.sessionHelper.clearPendingAction();
                        try {
                            if (!activity.userSession.getSavedPromoCode().isEmpty()) {
                                if (activity.userSession.getSavedPromoCode().equals(activity.userSession.getReferralCode())) {
                                    activity.userSession.setSavedPromoCode("");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.userSession.setReferralCode("");
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // getStringExtra yields null when the result carries no referral message,
                        // so MainActivity may receive a null value under this key.
                        intent.putExtra("signup_with_referral_Message", result.getData().getStringExtra("signup_with_referral_Message"));
                        activity.startActivity(intent);
                        activity.finish();
                        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                }
                break;
            case 2:
                // Mode 2 matches mode 0: only RESULT_OK advances.
                result = (ActivityResult) data;
                defaultInt = SignUpActivity.defaultValue;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.navigateNextActivity();
                }
                break;
            default:
                result = (ActivityResult) data;
                // The default mode repeats mode 1's sign-in work, with the differences noted
                // below.
                context = activity.activity;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.userSession.setGuestMode(false);

                    // AppState.dataPlanDetails is cleared on this path only, not in mode 1.
                    AppState.dataPlanDetails = null;
                    try {
                        AppsFlyerLib.getInstance().logEvent(activity.getApplicationContext(), "af_login", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        UpdateProfileRequest getProfile = new UpdateProfileRequest(AppState.selectedLanguageId);
                        activity.authApi.updateProfile(activity.userSession.getUser().token, getProfile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Same API 28 guard as in mode 1: false unless the eUICC manager reports
                    // itself enabled.
                    boolean isEsimEnabled = false;
                    try {
                        if (Build.VERSION.SDK_INT >= 28) {
                            EuiccManager euiccManager = (EuiccManager) activity.getSystemService(Context.EUICC_SERVICE);
                            isEsimEnabled = euiccManager.isEnabled();
                        }

                    } catch (Exception ignored) {

                    }
                    try {

                        String appVersion = "";
                        try {
                            PackageManager packageManager = context.getPackageManager();
                            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                            appVersion = packageInfo.versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        // The device and version report is skipped when the result carries
                        // "sign_up_success". Unlike in mode 1 this call has no try of its own, so
                        // if it throws, the messaging token request below is skipped as well,
                        // though the navigation still runs.
                        if (!result.getData().hasExtra("sign_up_success")) {
                            activity.authApi.postOpenAppTime(activity.userSession.getUser().token,
                                    (Build.MANUFACTURER + " " + Build.MODEL), appVersion, isEsimEnabled);
                        }
                        // Token completion goes to SignUpCallback with mode 2 instead of 1.
                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SignUpCallback(activity, 2));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!activity.sessionHelper.hasPendingAction()) {

                        activity.requestNotificationPermission();
                        AppState.gson = null;
                        // Same referral-message handling as mode 1, except that
                        // overridePendingTransition runs before finish when MainActivity is
                        // started.
                        if (result.getData().hasExtra("signup_with_referral_Message")) {
                            try {
                                if (!activity.userSession.getSavedPromoCode().isEmpty()) {
                                    if (activity.userSession.getSavedPromoCode().equals(activity.userSession.getReferralCode())) {
                                        activity.userSession.setSavedPromoCode("");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            activity.userSession.setReferralCode("");
                            if (activity.getIntent().hasExtra("have_voucher_code")) {
                                activity.finish();
                                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            } else {
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("signup_with_referral_Message", result.getData().getStringExtra("signup_with_referral_Message"));
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                activity.finish();
                            }
                        } else {
                            // Here the referral code is not reset up front: the
                            // "remove_referral_code_in final_page" or "sign_up_success" path
                            // finishes and leaves the stored code as it is, while every other path
                            // resets it before leaving.
                            if (!activity.userSession.getReferralCode().equals("")) {

                                if (result.getData().hasExtra("remove_referral_code_in final_page") || result.getData().hasExtra("sign_up_success")) {
                                    activity.finish();
                                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                } else {

                                    // getBooleanExtra with default false already returns false
                                    // when the extra is missing, so this is true only for a
                                    // present, true "check_is_gift"; it takes the place of mode
                                    // 1's giftValid field.
                                    if (result.getData().hasExtra("check_is_gift") && result.getData().getBooleanExtra("check_is_gift", false)) {
                                        activity.userSession.setReferralCode("");
                                        activity.finish();
                                        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                    } else {
                                        // A launch from the promo-code or redeem-referral screen
                                        // finishes back to that caller; any other launch opens
                                        // MainActivity.
                                        if ((activity.getIntent().hasExtra("enter_promo_code_activity")) || activity.getIntent().hasExtra("redeem_referral_activity")) {
                                            activity.userSession.setReferralCode("");
                                            activity.finish();
                                            activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                        } else {
                                            activity.userSession.setReferralCode("");
                                            Intent intent = new Intent(activity, MainActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            activity.startActivity(intent);
                                            activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                            activity.finish();
                                        }
                                    }
                                }
                            } else {
                                activity.navigateNextActivity();
                            }
                        }
                    } else {

                        // This pending-action path is identical to mode 1's, including handing on
                        // a possibly null referral message.
                        activity.sessionHelper.clearPendingAction();
                        try {
                            if (!activity.userSession.getSavedPromoCode().isEmpty()) {
                                if (activity.userSession.getSavedPromoCode().equals(activity.userSession.getReferralCode())) {
                                    activity.userSession.setSavedPromoCode("");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.userSession.setReferralCode("");
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("signup_with_referral_Message", result.getData().getStringExtra("signup_with_referral_Message"));
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        activity.finish();
                    }
                }
        }
    }
}
