/*
 * Handles results that return to VerificationActivity, and the variant fixed at construction picks
 * the handling. Variant 0 treats RESULT_OK as a completed login. It leaves guest mode, logs
 * analytics and sends profile, device and messaging-token updates; each step is guarded so that a
 * failure only prints a stack trace. It then decides where to go from the result extras, the
 * screen's own intent extras, the saved promo code and isGiftCode. Any other variant passes an OK
 * result on to its own caller as a set of success extras, and reports RESULT_CANCELED with a back
 * marker for any other code.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.euicc.EuiccManager;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mirarex.travel.hotspot.model.requestModel.UpdateProfileRequest;

import androidx.activity.result.ActivityResult;
import app.core2.AppState;
import app.core2.ResultCallback;

import travel.eskimo.esim.R;
import android.app.Activity;

/**
 * Result handlers of VerificationActivity: variant 0 completes the login,
 * the other variant passes the result on to the caller.
 */
public final class VerificationResultHandler implements ResultCallback {

    /**
     * 0 completes the login inside this screen; any other value only relays the result and
     * finishes.
     */
    public final int variant;
    public final VerificationActivity activity;

    public VerificationResultHandler(VerificationActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        switch (variant) {
            case 0: {
                VerificationActivity vrf = activity;
                ActivityResult activityResult = (ActivityResult) result;
                Context context = vrf.activityContext;
                int resultCode = activityResult.getResultCode();
                Intent data = activityResult.getData();
                // In variant 0, any result other than RESULT_OK leaves the screen as it is.
                if (resultCode == Activity.RESULT_OK) {
                    vrf.userSession.setGuestMode(false);
                    // A stored pending action is consumed here; the shared AppState.gson is reset
                    // only when no pending action exists.
                    if (!vrf.sessionStore.hasPendingAction()) {
                        AppState.gson = null;
                    } else {
                        vrf.sessionStore.clearPendingAction();
                    }
                    try {
                        AppsFlyerLib.getInstance().logEvent(vrf.getApplicationContext(), "af_login", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The profile update carries the currently selected language id and is
                        // sent with the session token.
                        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest(AppState.selectedLanguageId);
                        vrf.apiClient.updateProfile(vrf.userSession.getSession().token, updateProfileRequest);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    try {
                        boolean checkIsEsimFunctionInCountry;
                        try {
                            // The eSIM support flag is read from EuiccManager only on API 28 and
                            // above; older versions, or any error while reading it, report false.
                            checkIsEsimFunctionInCountry = Build.VERSION.SDK_INT >= 28 ? ((EuiccManager) vrf.getSystemService("euicc")).isEnabled() : false;
                        } catch (Exception ignored) {
                            checkIsEsimFunctionInCountry = false;
                        }
                        // Stays empty when the package info cannot be read, and that empty version
                        // string is still sent.
                        String str = "";
                        try {
                            str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException e3) {
                            e3.printStackTrace();
                        }
                        try {
                            // The device label is the manufacturer and the model joined by a
                            // single space.
                            vrf.apiClient.postOpenAppTime(vrf.userSession.getSession().token, Build.MANUFACTURER + " " + Build.MODEL, str, checkIsEsimFunctionInCountry);
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                        // The completion of this FirebaseMessaging task is handled by
                        // VerificationCallback variant 4.
                        FirebaseMessaging.getInstance().e().addOnCompleteListener(new VerificationCallback(vrf, 4));
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                    // A referral sign-up message takes priority over the promo-code paths below.
                    // The saved promo code is always cleared, and the referral code is cleared
                    // only when it equals that promo code. The screen then either just finishes,
                    // when its own intent has have_voucher_code, or restarts MainActivity with the
                    // message.
                    if (data.hasExtra("signup_with_referral_Message")) {
                        try {
                            if (!vrf.userSession.getReferralCode().isEmpty() && vrf.userSession.getReferralCode().equals(vrf.userSession.getSavedPromoCode())) {
                                vrf.userSession.setReferralCode("");
                            }
                        } catch (Exception e6) {
                            e6.printStackTrace();
                        }
                        vrf.userSession.setSavedPromoCode("");
                        if (vrf.getIntent().hasExtra("have_voucher_code")) {
                            vrf.finish();
                            vrf.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            return;
                        }
                        Intent intent = new Intent(vrf, MainActivity.class);
                        // NEW_TASK with CLEAR_TOP brings an existing MainActivity to the top and
                        // removes the screens above it, so the login screens are not left on the
                        // stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("signup_with_referral_Message", data.getStringExtra("signup_with_referral_Message"));
                        vrf.startActivity(intent);
                        vrf.finish();
                        vrf.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        return;
                    }
                    // With no saved promo code, the caller gets RESULT_OK with an empty intent.
                    // The remaining branches run only when a promo code was saved, and each of
                    // them clears it first.
                    if (vrf.userSession.getSavedPromoCode().equals("")) {
                        vrf.setResult(Activity.RESULT_OK, new Intent());
                        vrf.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                        vrf.finish();
                        return;
                    }
                    vrf.userSession.setSavedPromoCode("");
                    if (data.hasExtra("remove_referral_code_in final_page")) {
                        vrf.finish();
                        vrf.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        return;
                    }
                    // For a gift code, or when this screen was opened from a promo-code or
                    // referral screen, it only finishes, returning the user to the screen that
                    // opened it; otherwise MainActivity is opened.
                    if (vrf.isGiftCode) {
                        vrf.finish();
                        vrf.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        return;
                    }
                    if (vrf.getIntent().hasExtra("enter_promo_code_activity") || vrf.getIntent().hasExtra("redeem_referral_activity")) {
                        vrf.finish();
                        vrf.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        return;
                    } else {
                        Intent intent2 = new Intent(vrf, MainActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        vrf.startActivity(intent2);
                        vrf.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        vrf.finish();
                        return;
                    }
                }
                return;
            }
            default: {
                int i = VerificationActivity.DEFAULT_VALUE;
                int resultCode2 = ((ActivityResult) result).getResultCode();
                Intent data2 = ((ActivityResult) result).getData();
                // -1 is Activity.RESULT_OK. The sign_up_success and login_success extras are
                // always set, while the referral, referral message, final-page removal and
                // login_success_by extras are copied only when the result carries them.
                if (resultCode2 == -1) {
                    Intent intent3 = new Intent();
                    intent3.putExtra("sign_up_success", "sign_up_success");
                    intent3.putExtra("login_success", "login_success");
                    if (data2.hasExtra("signup_with_referral")) {
                        intent3.putExtra("signup_with_referral", "signup_with_referral");
                    }
                    if (data2.hasExtra("signup_with_referral_Message")) {
                        intent3.putExtra("signup_with_referral_Message", data2.getStringExtra("signup_with_referral_Message"));
                    }
                    if (data2.hasExtra("remove_referral_code_in final_page")) {
                        intent3.putExtra("remove_referral_code_in final_page", "remove_referral_code_in final_page");
                    }
                    if (data2.hasExtra("login_success_by")) {
                        intent3.putExtra("login_success_by", data2.getStringExtra("login_success_by"));
                    }
                    // Always included, true or false, so the caller can tell whether this was a
                    // gift-code flow.
                    intent3.putExtra("check_is_gift", activity.isGiftCode);
                    activity.setResult(Activity.RESULT_OK, intent3);
                    activity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                    activity.finish();
                    return;
                }
                // Any other result code, including RESULT_CANCELED, is returned as RESULT_CANCELED
                // with the PressBackFromFinal marker and a slide-back animation.
                Intent intent4 = new Intent();
                intent4.putExtra("PressBackFromFinal", "PressBackFromFinal");
                activity.setResult(Activity.RESULT_CANCELED, intent4);
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            }
        }
    }
}
