package com.mirarex.travel.hotspot.activity;

import android.view.View;

import dialog.ActionDialog;

public final class MobileVerificationClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final MobileVerificationActivity activity;
    public final ActionDialog dialog;

    public MobileVerificationClickListener(MobileVerificationActivity activity, ActionDialog dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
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
