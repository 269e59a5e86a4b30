/*
 * Handles the option buttons of a bottom-sheet dialog on MobileLoginActivity. Each of the three
 * variants writes its own optionType (3, 0 or 1) to the activity, starts runIntegrityCheck with
 * that same number and then dismisses the dialog.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Option click listener for MobileLoginActivity: stores the chosen option,
 * continues with it and closes the dialog.
 */
public final class CountryCodeClickListener implements View.OnClickListener {

    /**
     * 0 maps to option 3, 1 maps to option 0 and any other value maps to option 1. Each mapping
     * appears twice in its case, in the optionType write and in the runIntegrityCheck argument, so
     * both must change together.
     */
    public final int variant;
    public final MobileLoginActivity activity;
    public final BottomSheetDialog dialog;

    public CountryCodeClickListener(MobileLoginActivity activity, BottomSheetDialog dialog, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (variant) {
            case 0: { // optionType = 3
                MobileLoginActivity outer = activity;
                // Set before runIntegrityCheck is called, so anything that reads optionType during
                // the check already sees the new choice.
                outer.optionType = 3;
                outer.countryCode.getText().toString().concat(outer.etMobileNumber.getText().toString());
                outer.countryCode.getText().toString();
                outer.etMobileNumber.getText().toString();
                outer.runIntegrityCheck(3);
                // Dismissed only after the check has been started; if runIntegrityCheck throws,
                // the dialog stays open.
                dialog.dismiss();
                return;
            }
            case 1: { // optionType = 0
                MobileLoginActivity outer = activity;
                outer.optionType = 0;
                outer.countryCode.getText().toString().concat(outer.etMobileNumber.getText().toString());
                outer.countryCode.getText().toString();
                outer.etMobileNumber.getText().toString();
                outer.runIntegrityCheck(0);
                dialog.dismiss();
                return;
            }
            default: { // optionType = 1
                MobileLoginActivity outer = activity;
                outer.optionType = 1;
                outer.countryCode.getText().toString().concat(outer.etMobileNumber.getText().toString());
                outer.countryCode.getText().toString();
                outer.etMobileNumber.getText().toString();
                outer.runIntegrityCheck(1);
                dialog.dismiss();
                return;
            }
        }
    }
}
