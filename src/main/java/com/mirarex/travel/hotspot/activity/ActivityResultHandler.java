/*
 * Receives activity results for five screens, and the variant chosen at construction decides which
 * screen the owner is cast to. For the eSIM install screen it turns the result code into a
 * success, cancel or error message, logs install analytics and stops the provisioning service. On
 * the social-link, sign-up and verification screens, RESULT_OK starts a new asynchronous
 * credential request whose outcome goes to that screen's callback. On the login screen, RESULT_OK
 * posts a delayed runnable. On those four screens any other result code is ignored.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import analytics.AnalyticsEvents;
import com.mirarex.travel.hotspot.util.CarrierEuiccProvisioningService;

import java.util.Objects;
import java.util.concurrent.Executor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import app.core2.AppState;
import app.device.AppHelper;

/**
 * Activity-result callbacks for the eSIM install, social-link, login,
 * sign-up and verification screens; the variant selects the owner.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    /**
     * Must match the owner's type: 0 is InstallEsim, 1 LinkSocialAccountActivity, 2 LoginActivity,
     * 3 SignUpActivity, and any other value VerificationActivity. A mismatch makes the cast in
     * onActivityResult throw ClassCastException.
     */
    public final int variant;
    public final AppCompatActivity owner;

    public ActivityResultHandler(AppCompatActivity owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (variant) {
            case 0: { // InstallEsim
                InstallEsim outer = (InstallEsim) owner;
                ActivityResult installEsimActivityResult = result;
                int defaultValue = InstallEsim.defaultFlag;
                Objects.toString(installEsimActivityResult.getData());
                // Built only to name the provisioning service; the same intent is passed to
                // stopService after the result has been handled, whichever branch ran.
                Intent intent = new Intent(outer.getApplicationContext(), CarrierEuiccProvisioningService.class);
                // RESULT_OK from the install flow counts as success straight away, and a built-in
                // English message is used when no localized text is loaded.
                if( installEsimActivityResult.getResultCode() == Activity.RESULT_OK ) {
                    String installMessage = AppState.languageContents.msgInstallSuccess;
                    InstallEsim.showSuccessMessage(outer, installMessage != null ? installMessage : "Your eSIM has been successfully installed!");
                    AnalyticsEvents.logInstallStep(outer, "esim_direct_installed_successfully", "esim_installed_successfully", "eSIM has been successfully installed!");
                    outer.getActiveSimCount();
                } else if( installEsimActivityResult.getResultCode() == Activity.RESULT_CANCELED ) {
                    int activeSimCount = outer.getActiveSimCount();
                    int preInstallCount = outer.subscriptionCount;
                    if (activeSimCount > preInstallCount) {
                        String installMessage = AppState.languageContents.msgInstallSuccess;
                        InstallEsim.showSuccessMessage(outer, installMessage != null ? installMessage : "Your eSIM has been successfully installed!");
                        AnalyticsEvents.logInstallStep(outer, "esim_direct_installed_successfully", "esim_installed_successfully", "eSIM has been successfully installed!");
                    } else {
                        AppHelper appHelper = outer.messageHelper;
                        String installCancelled = AppState.languageContents.msgInstallCancelled;
                        String cancelledMessage = installCancelled == null ? "eSIM installation was cancelled" : installCancelled;
                        appHelper.getClass();
                        AppHelper.showWarningBanner(outer, cancelledMessage);
                        AnalyticsEvents.logInstallStep(outer, "esim_direct_install_cancelled", "esim_install_cancelled", "eSIM installation was cancelled!");
                    }
                } else {
                    AppHelper appHelper = outer.messageHelper;
                    String downloadFailed = AppState.languageContents.msgInstallFailed;
                    String errorMessage = downloadFailed == null ? "Failed to download eSIM profile" : downloadFailed;
                    appHelper.getClass();
                    AppHelper.showErrorToast(outer, errorMessage);
                }
                // Runs after all three branches of the install case, so the provisioning service
                // is stopped on success, cancel and failure alike.
                outer.selfReference.stopService(intent);
                return;
            }
            case 1: { // LinkSocialAccountActivity
                LinkSocialAccountActivity link = (LinkSocialAccountActivity) owner;
                ActivityResult result2 = result;
                int i2 = LinkSocialAccountActivity.DEFAULT_ID;
                // Only RESULT_OK continues. On that result credentials are asked again, and
                // the result goes to LinkSocialAccountCallback variant 4.
                if (result2.getResultCode() == Activity.RESULT_OK) {
                    androidx.credentials.CredentialManager credentialHandler = link.credentialManager;
                    LinkSocialAccountActivity linkSocialAccountActivity = link.self;
                    androidx.credentials.GetCredentialRequest googleSignInOption = link.credentialRequest;
                    // The callback executor is the shared AsyncTask thread pool, so
                    // LinkSocialAccountCallback runs on that pool and not on the main thread.
                    Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                    LinkSocialAccountCallback linkSocialAccountCallback = new LinkSocialAccountCallback(link, 4);
                    credentialHandler.getCredentialAsync(linkSocialAccountActivity, googleSignInOption, null, executor, linkSocialAccountCallback);
                    return;
                }
                return;
            }
            case 2: { // LoginActivity
                LoginActivity login = (LoginActivity) owner;
                ActivityResult result3 = result;
                int i3 = LoginActivity.defaultInt;
                if( result3.getResultCode() == Activity.RESULT_OK ) {
                    // The login screen does not act at once: CredentialLoginRunnable variant 1 is
                    // posted to a main-looper handler, so it runs on the UI thread 1500 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new com.mirarex.travel.hotspot.activity.CredentialLoginRunnable(login, 1), 1500L);
                    return;
                }
                return;
            }
            case 3: { // SignUpActivity
                SignUpActivity signUp = (SignUpActivity) owner;
                ActivityResult result4 = result;
                int i4 = SignUpActivity.defaultValue;
                if( result4.getResultCode() == Activity.RESULT_OK ) {
                    androidx.credentials.CredentialManager credentialHandler2 = signUp.credentialManager;
                    SignUpActivity signUpActivity = signUp.activity;
                    androidx.credentials.GetCredentialRequest googleSignInOption2 = signUp.credentialRequest;
                    Executor executor2 = AsyncTask.THREAD_POOL_EXECUTOR;
                    // Variant 6 of SignUpCallback receives the credential result, so this number
                    // has to match a case there.
                    SignUpCallback signUpCallback = new SignUpCallback(signUp, 6);
                    credentialHandler2.getCredentialAsync(signUpActivity, googleSignInOption2, null, executor2, signUpCallback);
                    return;
                }
                return;
            }
            default: { // 4 = VerificationActivity
                VerificationActivity verify = (VerificationActivity) owner;
                ActivityResult result5 = result;
                int i5 = VerificationActivity.DEFAULT_VALUE;
                if( result5.getResultCode() == Activity.RESULT_OK ) {
                    androidx.credentials.CredentialManager credentialHandler3 = verify.credentialManager;
                    VerificationActivity verificationActivity = verify.activityContext;
                    androidx.credentials.GetCredentialRequest googleSignInOption3 = verify.credentialRequest;
                    Executor executor3 = AsyncTask.THREAD_POOL_EXECUTOR;
                    // Variant 1 of VerificationCallback handles the credential result for the
                    // verification screen, and the number has to match a case there.
                    VerificationCallback verificationCallback = new VerificationCallback(verify, 1);
                    credentialHandler3.getCredentialAsync(verificationActivity, googleSignInOption3, null, executor3, verificationCallback);
                    return;
                }
                return;
            }
        }
    }
}
