/*
 * Routes callbacks from many screens through one class: each instance pairs a target object with
 * an integer kind, and each callback casts the target to the screen type it expects before acting.
 * onActivityResult handles activity results, from a PDF pick on the missing-cashback report screen
 * to login and identity-verification steps that close their own screen and hand a result to the
 * screen below. The extras one branch writes, such as PressBackFromFinal, sign_up_success and
 * work_signup_success, are the ones other branches read. onApplyWindowInsets uses the kind to pick
 * the padded screen, while onResult and onScratchProgress ignore it. Several branches also update
 * AppState fields and the activities' session objects.
 */
package com.mirarex.travel.hotspot.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.euicc.EuiccManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mirarex.travel.hotspot.model.requestModel.UpdateProfileRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.core2.AppState;
import app.core2.ResultCallback;
import app.core2.ResultListener;
import travel.eskimo.esim.R;
import app.device.AppHelper;

public final class MultiCallbackListener implements
        ResultCallback,
        androidx.core.view.OnApplyWindowInsetsListener,
        ResultListener
{

    /**
     * Selects the branch in onActivityResult and onApplyWindowInsets; onResult and
     * onScratchProgress ignore it. Any kind not listed in onActivityResult falls to the
     * WorkLoginActivity branch, and in onApplyWindowInsets only 10 is told apart.
     */
    public final int kind;
    /**
     * The screen or helper the chosen branch acts on. It is cast to the type that kind expects, so
     * a mismatched pair throws ClassCastException when the callback fires.
     */
    public final Object target;

    public MultiCallbackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object object) {

        // Local copies. str is declared here because the default branch fills it with the app
        // version name and keeps this empty value when the lookup fails.
        int id = kind;
        Object target = this.target;
        String str = "";
        switch (id) {


            case 0: {
                // File-picker result for the missing-cashback report screen. The picked names are
                // shown, the URIs are queued in pendingFiles, and their contents are copied into
                // the cache so that pdfUris holds local file URIs.
                ReportMissingCashBackActivity activity = (ReportMissingCashBackActivity) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) object;

                // The label is cleared first, so a cancelled or rejected pick leaves it blank.
                activity.txtUploadPdf.setText("");

                StringBuilder selectedFileNames = new StringBuilder();
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                long totalFileSize = 0;
                if (resultCode == Activity.RESULT_OK && data != null) {

                    ClipData clipData = data.getClipData();
                    // Multi-select results arrive as ClipData, while a single pick arrives only
                    // through getData, so both shapes are handled. Names are joined with commas,
                    // e.g. a.pdf,b.pdf.
                    if (clipData != null) {

                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            Uri uri = clipData.getItemAt(i).getUri();
                            if (i == 0) {
                                selectedFileNames.append(activity.getFileName(uri));
                            } else {
                                selectedFileNames.append("," + activity.getFileName(uri));
                            }
                            activity.pendingFiles.add(uri);
                            // Sizes are summed for this pick only. For example, 2 MB + 2 MB gives
                            // 4,194,304 bytes, which is under the 5,242,880-byte limit.
                            totalFileSize = totalFileSize + activity.getFileSize(uri);

                        }

                    } else if (data.getData() != null) {

                        Uri uri = data.getData();
                        selectedFileNames = new StringBuilder(activity.getFileName(uri));
                        activity.pendingFiles.add(uri);
                        totalFileSize = totalFileSize + activity.getFileSize(uri);
                    }

                    // Copy every selected file into the cache directory
                    for (Uri selectedUri : activity.pendingFiles) {
                        // The total does not change inside this loop, so an over-limit pick copies
                        // nothing. For example, 3 MB + 3 MB = 6,291,456 bytes breaks on the first
                        // pass.
                        if (totalFileSize > 5 * 1024 * 1024) {
                            break;
                        }
                        try {
                            String fileName = activity.getFileName(selectedUri);
                            // Copies go under temp_pdf in the cache directory, and mkdir creates
                            // it on first use.
                            File directory = new File(activity.getCacheDir(), "temp_pdf");
                            if (!directory.exists()) {
                                directory.mkdir();
                            }
                            File tempFile = new File(directory, fileName);
                            // A file name that resolves outside temp_pdf, for example one
                            // containing ../, is skipped instead of written. The trailing
                            // separator stops a sibling such as temp_pdf2 from passing the prefix
                            // test.
                            if (!tempFile.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator)) {
                                continue;
                            }
                            // Try-with-resources closes both streams. The copy moves 1024 bytes at
                            // a time until read returns -1.
                            try (InputStream inputStream = activity.getContentResolver().openInputStream(selectedUri);
                                 OutputStream outputStream = new FileOutputStream(tempFile)) {

                                byte[] buffer = new byte[1024];
                                int length;
                                while ((length = inputStream.read(buffer)) != -1) {
                                    outputStream.write(buffer, 0, length);
                                }
                            }

                            // A file is added only when its copy finishes without an IOException;
                            // a failed copy is logged and the loop moves on to the next URI.
                            activity.pdfUris.add(Uri.fromFile(tempFile));
                        } catch (
                                IOException e) {
                            e.printStackTrace();
                        }

                    }

                    // Total upload size is limited to 5 MB
                    if (totalFileSize <= 5 * 1024 * 1024) {
                        activity.txtUploadPdf.setText(selectedFileNames);
                    } else {
                        // Dialog text comes from the downloaded language contents. When those
                        // entries are null, the title falls back to a string resource and the body
                        // to a fixed English message.
                        String strTitle = AppState.languageContents.errorTitle;
                        if (strTitle == null) {
                            strTitle = activity.getString(R.string.title_error);
                        }

                        String strDesc = AppState.languageContents.errorUploadPdf;
                        if (strDesc == null) {
                            strDesc = "Uploaded files must be less than 5MB in size. Please try again.";
                        }

                        activity.showErrorDialog(strTitle,
                                strDesc);
                        // An over-limit pick removes the URIs it added from pendingFiles, so files
                        // queued by earlier picks stay.
                        if (clipData != null) {
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                activity.pendingFiles.remove(clipData.getItemAt(i).getUri());
                            }
                        } else {
                            activity.pendingFiles.remove(data.getData());
                        }
                    }

                }
                return;
            }
            case 1: {
                // The card-payment screen this kind served (a saved-card banner and its
                // auto-select flag) is not part of this app; no screen posts kind 1.
                return;
            }


            case 2: {
                // Whatever the result, the not-compatible dialog appears when user_login in the
                // hotspotAppUser prefs is true. A missing flag counts as logged out, and the
                // result code and data are never read.
                DataPlanDetailActivity activity = (DataPlanDetailActivity) target;
                androidx.activity.result.ActivityResult result =
                        (androidx.activity.result.ActivityResult) object;

                SharedPreferences mPrefs = activity.self.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = mPrefs.edit();
                boolean isLogin = mPrefs.getBoolean("user_login", false);
                if (isLogin) {
                    activity.showNotCompatibleDialog();
                }
                return;
            }

            case 3: {
                // Completion of the email login flow. Only RESULT_OK, or a cancel carrying
                // PressBackFromFinal, leads to any action; any other result leaves the screen as
                // it is.
                EmailLoginActivity activity = (EmailLoginActivity) target;
                androidx.activity.result.ActivityResult result =
                        (androidx.activity.result.ActivityResult) object;

                Context context = activity.thisActivity;
                int resultCode = result.getResultCode();
                Intent data = result.getData();

                if (resultCode == Activity.RESULT_OK) {
                    activity.session.setGuestMode(false);
                    AppState.dataPlanDetails = null;

                    // Each side effect sits in its own try block. A failing analytics event or
                    // profile update is logged, and the login flow continues.
                    try {
                        AppsFlyerLib.getInstance().logEvent(
                                activity.getApplicationContext(),
                                "af_login",
                                null
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // The profile update sends the currently selected language id with the
                        // logged-in user's token.
                        UpdateProfileRequest request =
                                new UpdateProfileRequest(AppState.selectedLanguageId);
                        activity.loginApi.updateProfile(
                                activity.session.getUser().token,
                                request
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    boolean isTravelPasEnabled = false;
                    try {
                        // eSIM support comes from EuiccManager, which needs API 28. Older devices,
                        // and any exception such as a null service, count as false.
                        if (Build.VERSION.SDK_INT < 28) {
                            isTravelPasEnabled = false;
                        } else {
                            EuiccManager mgr =
                                    (EuiccManager) activity.getSystemService(Context.EUICC_SERVICE);
                            isTravelPasEnabled = mgr.isEnabled();
                        }
                    } catch (Exception e) {
                        isTravelPasEnabled = false;
                    }

                    try {
                        String version;
                        try {
                            // The version name falls back to an empty string when the package
                            // lookup fails.
                            PackageInfo pInfo =
                                    context.getPackageManager()
                                            .getPackageInfo(context.getPackageName(), 0);
                            version = pInfo.versionName;
                        } catch (
                                PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            version = "";
                        }

                        // The open-app time is posted only when the result lacks sign_up_success,
                        // the extra that the kind 5 branch puts on a successful verification.
                        if (!data.hasExtra("sign_up_success")) {
                            activity.loginApi.postOpenAppTime(
                                    activity.session.getUser().token,
                                    Build.MANUFACTURER + " " + Build.MODEL,
                                    version,
                                    isTravelPasEnabled
                            );
                        }

                        // An EmailLoginCallback is attached as the completion listener of the task
                        // this call chain returns. Any failure here is caught together with the
                        // rest of the block.
                        FirebaseMessaging.c()
                                .e()
                                .addOnCompleteListener(
                                        new EmailLoginCallback(activity)
                                );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // There are two routes. With no pending action, the destination is chosen from
                    // the result extras and the launching intent. With one pending, it is cleared
                    // and the user goes to MainActivity.
                    if (!activity.callbackHelper.hasPendingAction()) {
                        try {
                            // POST_NOTIFICATIONS is a runtime permission only from Android 13
                            // (TIRAMISU). It is requested only when not yet granted.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                if (ContextCompat.checkSelfPermission(
                                        activity,
                                        Manifest.permission.POST_NOTIFICATIONS
                                ) != PackageManager.PERMISSION_GRANTED) {
                                    activity.permissionLauncher.launch(
                                            Manifest.permission.POST_NOTIFICATIONS,
                                            null
                                    );
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        AppState.gson = null;

                        // The referral message takes priority. The saved promo code is cleared
                        // only when it equals the referral code, and then the referral code is
                        // cleared regardless.
                        if (data.hasExtra("signup_with_referral_Message")) {

                            try {
                                if (!activity.session.getSavedPromoCode().isEmpty()
                                        && activity.session.getSavedPromoCode()
                                        .equals(activity.session.getReferralCode())) {
                                    activity.session.setSavedPromoCode("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            activity.session.setReferralCode("");

                            // A login started from a voucher flow just returns to that screen.
                            // Otherwise MainActivity is brought forward with the referral message
                            // passed on, and CLEAR_TOP removes any activities above an existing
                            // MainActivity in its task.
                            if (activity.getIntent().hasExtra("have_voucher_code")) {
                                activity.finish();
                                activity.overridePendingTransition(
                                        R.anim.slide_from_right,
                                        R.anim.slide_to_left
                                );
                            } else {
                                Intent mainIntent =
                                        new Intent(activity, MainActivity.class);
                                mainIntent.addFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                );
                                mainIntent.putExtra(
                                        "signup_with_referral_Message",
                                        data.getStringExtra("signup_with_referral_Message")
                                );
                                activity.startActivity(mainIntent);
                                activity.overridePendingTransition(
                                        R.anim.slide_from_right,
                                        R.anim.slide_to_left
                                );
                                activity.finish();
                            }

                        } else if (!activity.session.getReferralCode().equals("")) {

                            // This key contains a space and matches the one the kind 5 branch
                            // copies onto its result. A successful sign-up also exits here and
                            // keeps the referral code.
                            if (data.hasExtra("remove_referral_code_in final_page")
                                    || data.hasExtra("sign_up_success")) {

                                activity.finish();
                                activity.overridePendingTransition(
                                        R.anim.slide_from_right,
                                        R.anim.slide_to_left
                                );

                            } else if (data.hasExtra("check_is_gift")
                                    && data.getBooleanExtra("check_is_gift", false)) {

                                activity.session.setReferralCode("");
                                activity.finish();
                                activity.overridePendingTransition(
                                        R.anim.slide_from_right,
                                        R.anim.slide_to_left
                                );

                            } else if (activity.getIntent().hasExtra("enter_promo_code_activity")
                                    || activity.getIntent().hasExtra("redeem_referral_activity")) {

                                activity.session.setReferralCode("");
                                activity.finish();
                                activity.overridePendingTransition(
                                        R.anim.slide_from_right,
                                        R.anim.slide_to_left
                                );

                            } else {
                                // With no special origin, the code is dropped and the user goes to
                                // MainActivity.
                                activity.session.setReferralCode("");

                                Intent mainIntent =
                                        new Intent(activity, MainActivity.class);
                                mainIntent.addFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                );
                                activity.startActivity(mainIntent);
                                activity.overridePendingTransition(
                                        R.anim.slide_from_right,
                                        R.anim.slide_to_left
                                );
                                activity.finish();
                            }

                        } else {
                            // With no referral message and no stored referral code, the screen
                            // hands back its own result through finishWithResult.
                            activity.finishWithResult();
                        }

                    } else {
                        // On the pending-action route, the action is cleared before navigating.
                        // The message extra is passed on even when absent, and in that case
                        // getStringExtra yields null.
                        activity.callbackHelper.clearPendingAction();

                        try {
                            if (!activity.session.getSavedPromoCode().isEmpty()
                                    && activity.session.getSavedPromoCode()
                                    .equals(activity.session.getReferralCode())) {
                                activity.session.setSavedPromoCode("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        activity.session.setReferralCode("");

                        Intent mainIntent =
                                new Intent(activity, MainActivity.class);
                        mainIntent.addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        );
                        mainIntent.putExtra(
                                "signup_with_referral_Message",
                                data.getStringExtra("signup_with_referral_Message")
                        );
                        activity.startActivity(mainIntent);
                        activity.overridePendingTransition(
                                R.anim.slide_from_right,
                                R.anim.slide_to_left
                        );
                        activity.finish();
                    }

                } else if (resultCode == Activity.RESULT_CANCELED
                        && data != null
                        && data.hasExtra("PressBackFromFinal")) {

                    // This is a cancel carrying PressBackFromFinal, which the kind 5 branch sets
                    // on any non-OK verification result. It closes this screen with
                    // RESULT_CANCELED and a reversed slide.
                    activity.finish();
                    Intent resultIntent = new Intent();
                    activity.setResult(Activity.RESULT_CANCELED, resultIntent);
                    activity.overridePendingTransition(
                            R.anim.slide_from_left,
                            R.anim.slide_to_right
                    );
                }

                return;
            }

            case 4: {
                // Here the target is a click listener. On RESULT_OK the activity it holds finishes
                // with its result, and other codes are ignored.
                EmailLoginClickListener owner = (EmailLoginClickListener) target;
                androidx.activity.result.ActivityResult result =
                        (androidx.activity.result.ActivityResult) object;

                if (result.getResultCode() == Activity.RESULT_OK) {
                    owner.activity.finishWithResult();
                }
                return;
            }

            case 5: {
                // Relays the outcome of the step this email verification screen launched. Any
                // non-OK code, including a user cancel, becomes RESULT_CANCELED with
                // PressBackFromFinal, which the kind 3 branch reads.
                EmailVerificationActivity activity = (EmailVerificationActivity) target;
                androidx.activity.result.ActivityResult result =
                        (androidx.activity.result.ActivityResult) object;

                int resultCode = result.getResultCode();
                Intent data = result.getData();

                if (resultCode != Activity.RESULT_OK) {

                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("PressBackFromFinal", "PressBackFromFinal");
                    activity.setResult(Activity.RESULT_CANCELED, resultIntent);
                    activity.finish();
                    activity.overridePendingTransition(
                            R.anim.slide_from_left,
                            R.anim.slide_to_right
                    );

                } else {

                    // A success always carries sign_up_success and login_success. The referral
                    // extras are copied only if present: signup_with_referral as a fixed marker,
                    // and the message with its text.
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("sign_up_success", "sign_up_success");
                    resultIntent.putExtra("login_success", "login_success");

                    if (data.hasExtra("signup_with_referral")) {
                        resultIntent.putExtra(
                                "signup_with_referral",
                                "signup_with_referral"
                        );
                    }
                    if (data.hasExtra("signup_with_referral_Message")) {
                        resultIntent.putExtra(
                                "signup_with_referral_Message",
                                data.getStringExtra("signup_with_referral_Message")
                        );
                    }
                    if (data.hasExtra("remove_referral_code_in final_page")) {
                        resultIntent.putExtra(
                                "remove_referral_code_in final_page",
                                "remove_referral_code_in final_page"
                        );
                    }
                    // The value stored under login_success_by is forwarded as received.
                    if (data.hasExtra("login_success_by")) {
                        resultIntent.putExtra(
                                "login_success_by",
                                data.getStringExtra("login_success_by")
                        );
                    }
                    // check_is_gift is set on every success from this screen's isGift flag, and
                    // the kind 3 branch reads it as a boolean.
                    resultIntent.putExtra("check_is_gift", activity.isGift);
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                    // Here the transition is set before finish, and the screen slides down.
                    activity.overridePendingTransition(
                            R.anim.stay,
                            R.anim.slide_down
                    );
                    activity.finish();
                }

                return;
            }

            case 6: {
                // Relays the review step's result. OK closes this screen with OK, and CANCELED
                // closes it with CANCELED, forwarding the ekyc_return_selection_screen value when
                // present. Any other code leaves the screen open.
                IdentitySingPassReviewActivity activity = (IdentitySingPassReviewActivity) target;
                androidx.activity.result.ActivityResult result =
                        (androidx.activity.result.ActivityResult) object;

                int code = result.getResultCode();
                Intent data = result.getData();

                if (code == Activity.RESULT_OK) {
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.overridePendingTransition(
                            R.anim.stay,
                            R.anim.slide_down
                    );
                    activity.finish();
                }

                // After an OK the screen is already finishing, and OK is not CANCELED, so this
                // returns; only a cancel gets past this check.
                if (result.getResultCode() != Activity.RESULT_CANCELED) {
                    return;
                }

                Intent cancelIntent = new Intent();
                activity.setResult(Activity.RESULT_CANCELED, cancelIntent);

                if (data != null && data.hasExtra("ekyc_return_selection_screen")) {
                    cancelIntent.putExtra(
                            "ekyc_return_selection_screen",
                            data.getStringExtra("ekyc_return_selection_screen")
                    );
                }

                activity.overridePendingTransition(
                        R.anim.stay,
                        R.anim.slide_down
                );
                activity.finish();
                return;
            }

            case 7: {
                // The target is a runnable whose listener holds the activity to close.
                IdentityVerificationRunnable owner = (IdentityVerificationRunnable) target;
                androidx.activity.result.ActivityResult result =
                        (androidx.activity.result.ActivityResult) object;

                Activity activity = owner.listener.activity;
                int resultCode = result.getResultCode();

                if (resultCode == Activity.RESULT_OK) {
                    Intent resultIntent = new Intent();
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                    activity.finish();
                    activity.overridePendingTransition(
                            R.anim.slide_from_left,
                            R.anim.slide_to_right
                    );
                } else if (resultCode == Activity.RESULT_CANCELED
                        && result.getData() != null
                        && result.getData().hasExtra("ekyc_return_selection_screen")) {

                    // A cancel that asks to return to the selection screen leaves this activity
                    // open, so the user lands back on it. A cancel without that extra, or any
                    // other code, closes it with RESULT_CANCELED.
                    return;
                } else {
                    Intent resultIntent = new Intent();
                    activity.setResult(Activity.RESULT_CANCELED, resultIntent);
                    activity.finish();
                    activity.overridePendingTransition(
                            R.anim.slide_from_left,
                            R.anim.slide_to_right
                    );
                }

                return;
            }

            case 8: {
                // Same handling as kind 6, for the final verification screen. A cancel forwards
                // the ekyc_return_selection_screen value, and codes other than OK and CANCELED do
                // nothing.
                IdentityVerificationFinalActivity activity =
                        (IdentityVerificationFinalActivity) target;

                androidx.activity.result.ActivityResult result =
                        (androidx.activity.result.ActivityResult) object;

                int resultCode = result.getResultCode();
                Intent data = result.getData();

                if (resultCode == Activity.RESULT_OK) {
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.overridePendingTransition(
                            R.anim.stay,
                            R.anim.slide_down
                    );
                    activity.finish();
                }

                if (result.getResultCode() != Activity.RESULT_CANCELED) {
                    return;
                }

                Intent cancelIntent = new Intent();
                activity.setResult(Activity.RESULT_CANCELED, cancelIntent);

                if (data != null && data.hasExtra("ekyc_return_selection_screen")) {
                    cancelIntent.putExtra(
                            "ekyc_return_selection_screen",
                            data.getStringExtra("ekyc_return_selection_screen")
                    );
                }

                activity.overridePendingTransition(
                        R.anim.stay,
                        R.anim.slide_down
                );
                activity.finish();
                return;
            }

            case 9: {
                IdentityVerificationProcessingActivity activity = (IdentityVerificationProcessingActivity) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) object;

                // Every non-OK code is reported as a cancel.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                    activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                } else {
                    Intent intent = new Intent();
                    Intent data = result.getData();


                    // Unlike kinds 6 and 8, this passes the marker on as a fixed string instead of
                    // the received value, so only its presence carries over.
                    if (data != null && data.hasExtra("ekyc_return_selection_screen")) {
                        intent.putExtra("ekyc_return_selection_screen", "ekyc_return_selection_screen");
                    }
                    activity.setResult(Activity.RESULT_CANCELED, intent);
                    activity.finish();
                    activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                }
                return;
            }

            case 14: {
                // A successful work-email verification closes this screen with work_signup_success
                // and login_success; the default branch reads the first. Any other code leaves the
                // screen open.
                WorkEmailVerificationActivity activity = (WorkEmailVerificationActivity) target;

                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) object;

                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("work_signup_success", "work_signup_success");
                    resultIntent.putExtra("login_success", "login_success");
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                    activity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                    activity.finish();
                }

                return;
            }

            default: {
                // Every kind not matched above lands here and is treated as a work login result,
                // so its target must be a WorkLoginActivity. Only RESULT_OK leads to any action.
                WorkLoginActivity activity = (WorkLoginActivity) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) object;

                Context context = activity.activity;
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == Activity.RESULT_OK) {
                    // Unlike kind 3, this clears any pending action without checking and always
                    // ends by starting MainActivity.
                    activity.helper.clearPendingAction();

                    try {
                        AppsFlyerLib.getInstance().logEvent(activity.getApplicationContext(), "af_login", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        UpdateProfileRequest request = new UpdateProfileRequest(AppState.selectedLanguageId);
                        activity.otpClient.updateProfile(activity.sessionManager.getUser().token, request);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    boolean isTravelPasEnabled;
                    try {
                        // Same eSIM check as kind 3: false below API 28 or on any exception.
                        isTravelPasEnabled = Build.VERSION.SDK_INT < 28 ? false : ((EuiccManager) activity.getSystemService(Context.EUICC_SERVICE)).isEnabled();
                    } catch (Exception e) {
                        isTravelPasEnabled = false;
                    }

                    try {
                        try {
                            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                            // str keeps its empty starting value if the lookup fails.
                            str = pInfo.versionName;
                        } catch (
                                PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                        // A fresh work sign-up skips the open-app post, matching the
                        // sign_up_success check in kind 3.
                        if (!data.hasExtra("work_signup_success")) {
                            activity.otpClient.postOpenAppTime(activity.sessionManager.getUser().token, Build.MANUFACTURER + " " + Build.MODEL, str, isTravelPasEnabled);

                        }

                        FirebaseMessaging.c().e().addOnCompleteListener(new WorkLoginCallback(activity));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // MainActivity starts with CLEAR_TOP and NEW_TASK and receives
                    // work_signup_success when it is set. This branch does not call finish itself.
                    Intent resultIntent = new Intent(activity, MainActivity.class);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (data.hasExtra("work_signup_success")) {
                        resultIntent.putExtra("work_signup_success", "work_signup_success");
                    }
                    activity.startActivity(resultIntent);


                }

                return;
            }
        }

    }

    /** Kind of the scratch card screen (no listener interface of it is in this build). */
    public void onScratchProgress(float progress) {
        // Ignores kind, so the target must be a ScratchCardActivity whenever this is called.
        ScratchCardActivity activity = (ScratchCardActivity) this.target;
        // The test is strictly above 0.8: at 0.85 the congratulations show, and at exactly 0.8
        // they do not.
        if (progress > 0.8) {
            activity.showCongratulations();
        }

    }

    /**
     * Ignores kind and passes all three values straight to the target's onResult, so the target
     * must be a PaymentMethodActivity.
     */
    @Override
    public void onResult(String first, String second, boolean flag) {
        ((PaymentMethodActivity) this.target).onResult(first, second, flag);
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsets) {
        // Kind 10 pads a LoginFinalActivity root and any other kind a
        // SocialRegisterReviewActivity. Both branches do the same work and differ only in the
        // cast.
        switch (this.kind) {
            case 10: {
                LoginFinalActivity activity = (LoginFinalActivity) this.target;
                // Reads the insets of type 2 and keeps the left, top and right padding. Only the
                // bottom is replaced, with ViewUtils.roundScaleOffset of 0, the screen density and
                // the bottom inset.
                androidx.core.graphics.Insets systemBars = windowInsets.getInsets(2);


                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), ViewUtils.roundScaleOffset(0, activity.getResources().getDisplayMetrics().density, systemBars.bottom));
                // The same insets object is returned unchanged, so nothing is consumed here.
                return windowInsets;
            }

            default: {
                SocialRegisterReviewActivity activity = (SocialRegisterReviewActivity) this.target;
                androidx.core.graphics.Insets systemBars = windowInsets.getInsets(2);


                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), ViewUtils.roundScaleOffset(0, activity.getResources().getDisplayMetrics().density, systemBars.bottom));
                return windowInsets;
            }
        }
    }

}
