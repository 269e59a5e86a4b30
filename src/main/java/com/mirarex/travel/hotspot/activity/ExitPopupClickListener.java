/*
 * Handles the two buttons of the exit offer dialog on the social sign-up review screen, and both
 * dismiss the dialog first. Mode 0 shows the progress dialog and requests a sign-up gift code
 * through the screen's API client. Any other mode closes the screen with a cancelled result and a
 * left-to-right slide.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.AppState;

import travel.eskimo.esim.R;
import android.app.Activity;

public final class ExitPopupClickListener implements View.OnClickListener {
    public final SocialRegisterReviewActivity activity;
    public final Dialog dialog;
    public final int mode;

    public ExitPopupClickListener(SocialRegisterReviewActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        int i = this.mode;
        SocialRegisterReviewActivity socialRegisterReviewActivity = this.activity;
        if (i != 0) {
            this.dialog.dismiss();
            socialRegisterReviewActivity.finish();
            socialRegisterReviewActivity.setResult(Activity.RESULT_CANCELED, new Intent());
            socialRegisterReviewActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            return;
        }
        this.dialog.dismiss();
        // A failure to show the progress dialog is only logged, so the request below is still
        // queued.
        try {
            socialRegisterReviewActivity.progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient apiClient = socialRegisterReviewActivity.presenter;
        apiClient.getClass();
        // The checkout token is cleared before the gift code request is queued. An
        // ApiResponseHandler bound to the same client receives the response.
        AppState.checkoutToken = "";
        apiClient.service.getSignUpGiftCode().enqueue(new ApiResponseHandler(apiClient, 12));
    }
}
