/*
 * Acts on the two buttons of the exit-offer dialog built by LoginFinalClickListener, and both
 * buttons dismiss the shared dialog first. Kind 0 shows progress and requests a sign-up gift code
 * through the activity's ApiClient, whose response goes to ApiResponseHandler kind 12. Any other
 * kind closes LoginFinalActivity with RESULT_CANCELED.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import travel.eskimo.esim.R;

public final class LoginFinalDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFinalActivity loginFinalActivity;
    public final Dialog dialog;

    public LoginFinalDialogClickListener(LoginFinalActivity loginFinalActivity, Dialog dialog, int kind) {
        this.kind = kind;
        this.loginFinalActivity = loginFinalActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        LoginFinalActivity loginFinalActivity = this.loginFinalActivity;
        switch (kind) {
            case 0:
                dialog.dismiss();
                try {
                    // A failure to show the progress dialog is printed and ignored, so the
                    // gift-code request is still sent.
                    loginFinalActivity.progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ApiClient apiClient = loginFinalActivity.signUpController;
                // The shared checkoutToken is reset to an empty string before the gift-code
                // request is queued.
                AppState.checkoutToken = "";
                apiClient.service.getSignUpGiftCode().enqueue(new ApiResponseHandler(apiClient, 12));
                return;
            default:
                dialog.dismiss();
                Activity activity = loginFinalActivity;
                activity.finish();
                activity.setResult(Activity.RESULT_CANCELED, new Intent());
                // Slides in from the left, the reverse of the forward transition used by the other
                // screens.
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
        }
    }
}
