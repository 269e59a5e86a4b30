/*
 * Handles taps on a bottom-sheet dialog opened by ShareDataSelectMobileNumberActivity, with one
 * listener instance per button and the action code fixed at construction. onClick switches on that
 * code and dismisses the dialog in every branch. Depending on the code, it resets the number and
 * opens InviteActivity, submits a data-plan transfer when the network is up, refocuses the number
 * field, asks for contacts permission, opens MobileVerificationActivity, or returns to
 * MainActivity. The listener reads and drives the activity's fields directly (etMobileNumber,
 * countryCode, selectedWallet, transferAmount, progressDialog, transferPresenter).
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.view.View;

import app.device.AppHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import travel.eskimo.esim.R;

// Dialog action click listener that executes action identified by an integer constant.
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: codes 0 to 4 have their own case and any other value falls to
     * the default.
     */
    public final int action;
    public final BottomSheetDialog dialog;
    public final ShareDataSelectMobileNumberActivity activity;

    public DialogActionClickListener(ShareDataSelectMobileNumberActivity activity, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            // Clears the typed number and restores the network-derived country before moving to
            // InviteActivity; this activity is not finished, so it still holds that reset state.
            case 0:
                this.activity.etMobileNumber.setText("");
                this.activity.setCountryFromNetwork();
                this.dialog.dismiss();
                this.activity.startActivity(new Intent(this.activity, InviteActivity.class));
                this.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            // Dismisses first, so the sheet is gone whether the transfer is sent, the
            // no-connection dialog appears, or an exception occurs.
            case 1:
                this.dialog.dismiss();
                try {
                    this.activity.secondaryActivityHelper.getClass();
                    if (AppHelper.isNetworkAvailable(activity)) {
                        activity.progressDialog.show();
                        // Every plus sign is stripped from the country code, so "+44" is sent as
                        // "44"; the progress dialog is shown before the request is made.
                        activity.transferPresenter.transferDataPlan(activity.currentUser.token, activity.etMobileNumber.getText().toString(), activity.countryCode.getText().toString().replaceAll("\\+", ""), activity.selectedWallet.id, activity.transferAmount);
                        return;
                    } else {
                        activity.secondaryActivityHelper.getClass();
                        AppHelper.showNoConnectionDialog(activity);
                        return;
                    }
                } catch (Exception e) {
                    // Any exception from the availability check or the transfer call is only
                    // logged, and the user gets no further feedback.
                    e.printStackTrace();
                    return;
                }
            case 2:
                this.dialog.dismiss();
                this.activity.focusAndShowKeyboard(this.activity.etMobileNumber);
                break;
            case 3:
                this.dialog.dismiss();
                // Request code 1 identifies this request in the activity's permission result
                // callback.
                this.activity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 1);
                break;
            case 4:
                this.dialog.dismiss();
                int i = ShareDataSelectMobileNumberActivity.DEFAULT_FLAG;
                this.activity.getClass();
                Intent intent = new Intent(this.activity, MobileVerificationActivity.class);
                // resolveActivity stops the launch when nothing can handle the intent, but the
                // transition override below still runs either way.
                if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                    this.activity.resultLauncher.launch(intent, new androidx.compose.animation.core.g0_2(3));
                }
                this.activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                break;
            // Any code outside 0 to 4 sends the user to MainActivity with the redirect_to_data_ui
            // extra and finishes this activity, so Back does not return here.
            default:
                this.dialog.dismiss();
                Intent intent2 = new Intent(this.activity, MainActivity.class);
                intent2.putExtra("redirect_to_data_ui", "redirect_to_data_ui");
                this.activity.startActivity(intent2);
                this.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                this.activity.finish();
                break;
        }
    }
}
