/*
 * Handles the buttons of a bottom-sheet dialog shown by MobileVerificationActivity: each one asks
 * the activity to send an OTP, passing an integer picked by the button index, and then dismisses
 * the sheet.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MobileVerificationClickListener implements View.OnClickListener {
    /**
     * Index 0 passes 3 to sendOtp, index 1 passes 0, and any other index passes 1.
     */
    public final int buttonIndex;
    public final MobileVerificationActivity activity;
    public final BottomSheetDialog dialog;

    public MobileVerificationClickListener(MobileVerificationActivity activity, BottomSheetDialog dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The branches differ only in the integer given to sendOtp; in each one the OTP request is
        // started before the dialog is dismissed, so the sheet is still showing when sendOtp runs.
        switch (buttonIndex) {
            case 0:
                activity.countryCode.getText().toString().concat(activity.etMobileNumber.getText().toString());
                activity.countryCode.getText().toString();
                activity.etMobileNumber.getText().toString();
                activity.sendOtp(3);
                dialog.dismiss();
                break;
            case 1:
                activity.countryCode.getText().toString().concat(activity.etMobileNumber.getText().toString());
                activity.countryCode.getText().toString();
                activity.etMobileNumber.getText().toString();
                activity.sendOtp(0);
                dialog.dismiss();
                break;
            default:
                activity.countryCode.getText().toString().concat(activity.etMobileNumber.getText().toString());
                activity.countryCode.getText().toString();
                activity.etMobileNumber.getText().toString();
                activity.sendOtp(1);
                dialog.dismiss();
                break;
        }
    }
}
