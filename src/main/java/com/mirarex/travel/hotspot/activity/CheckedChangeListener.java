/*
 * Reacts to checkbox changes on two screens, and the variant given at construction picks the
 * screen. Variant 0 refreshes the SiaRedeemDataActivity continue button, hides the keyboard and
 * clears the terms error once the box is checked. Any other variant calls textFirstName on
 * IdentityVerificationFinalActivity.
 */
package com.mirarex.travel.hotspot.activity;

import android.widget.CompoundButton;

import base.BaseActivity;

/**
 * OnCheckedChangeListener implementations. Variant 0 belongs to
 * SiaRedeemDataActivity, variant 1 to IdentityVerificationFinalActivity.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int variant;
    public final BaseActivity owner;

    public CheckedChangeListener(BaseActivity owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (variant) {
            case 0: { // SiaRedeemDataActivity
                SiaRedeemDataActivity sia = (SiaRedeemDataActivity) owner;
                // Runs on both checking and unchecking, so the continue button follows the box
                // either way; only the error clearing below depends on isChecked.
                SiaRedeemDataActivity.updateContinueButtonState(sia);
                SiaRedeemDataActivity.hideKeyboard(sia);
                if (isChecked) {
                    sia.chTermsAccept.setError(null);
                }
                return;
            }
            default: { // IdentityVerificationFinalActivity
                ((IdentityVerificationFinalActivity) owner).textFirstName();
                return;
            }
        }
    }
}
