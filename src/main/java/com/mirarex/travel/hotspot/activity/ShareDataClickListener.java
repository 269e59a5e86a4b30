/*
 * Handles the two buttons of the share-data screen. Mode 0 sends data: it briefly disables the
 * send button, reads the amount from the text field and enforces a minimum of 500. It then opens
 * mobile number selection, or first fetches the user's mobile details when the number is not known
 * to be verified. Any other mode closes the screen with a slide transition.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import app.core2.AppState;
import app.device.AppHelper;

import com.mirarex.travel.hotspot.model.MobileUserDetails;

import travel.eskimo.esim.R;

public final class ShareDataClickListener implements View.OnClickListener {
    public final ShareDataActivityNew activity;
    public final int mode;

    public ShareDataClickListener(ShareDataActivityNew activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int i = this.mode;
        ShareDataActivityNew shareDataActivityNew = this.activity;
        if (i != 0) {
            shareDataActivityNew.finish();
            shareDataActivityNew.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            return;
        }
        shareDataActivityNew.tracker.getClass();
        AppHelper.disableButtonTemporarily(shareDataActivityNew.sentDataBtn);
        // Text that does not parse as an int, such as 12.5, falls back to 500, which passes the
        // minimum check below.
        try {
            shareDataActivityNew.selectedAmount = Integer.parseInt(shareDataActivityNew.txtDataCount.getText().toString());
        } catch (Exception e) {
            shareDataActivityNew.selectedAmount = 500;
        }
        // For example, 499 shows the minimum-500 error toast and stops, while 500 continues.
        if (shareDataActivityNew.selectedAmount < 500) {
            AppHelper appHelper = shareDataActivityNew.dialogHelper;
            String string = shareDataActivityNew.getString(R.string.please_enter_minimum_500);
            appHelper.getClass();
            AppHelper.showErrorToast(shareDataActivityNew, string);
            return;
        }
        MobileUserDetails mobileUserDetails = AppState.userDetails;
        // Missing user details count as unverified. With a network connection, the progress dialog
        // is shown and the details are requested with the session token. Without one, only the
        // no-connection dialog appears.
        if (mobileUserDetails == null || !mobileUserDetails.isMobileNumberVerified) {
            shareDataActivityNew.tracker.getClass();
            if (AppHelper.isNetworkAvailable(shareDataActivityNew)) {
                shareDataActivityNew.progressDialog.show();
                shareDataActivityNew.presenter.fetchMobileUserDetails(shareDataActivityNew.userSession.getUser().token);
                return;
            }
            shareDataActivityNew.tracker.getClass();
            AppHelper.showNoConnectionDialog(shareDataActivityNew);
            return;
        }
        shareDataActivityNew.openSelectMobileNumber();
    }
}
