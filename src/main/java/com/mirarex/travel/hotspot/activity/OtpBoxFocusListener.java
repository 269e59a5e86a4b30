package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;

/**
 * Focus listener for the OTP boxes of the EmailVerification, LinkAccountEmail,
 * MobileVerification, Verification and WorkEmailVerification activities.
 * When a box gains focus, a runnable is posted to it.
 */
public final class OtpBoxFocusListener implements View.OnFocusChangeListener {

    public final int variant;
    public final EditText editText;

    public OtpBoxFocusListener(EditText editText, int variant) {
        this.variant = variant;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each screen posts its own SelectAllTextRunnable variant (1, 3, 4, 6, 8), so these numbers
        // must match the cases in SelectAllTextRunnable. Losing focus does nothing.
        switch (variant) {
            case 0: { // EmailVerificationActivity
                if (hasFocus) {
                    // Posting runs the runnable after the current focus change completes rather
                    // than inside this callback.
                    editText.post(new SelectAllTextRunnable(editText, 1));
                }
                return;
            }
            case 1: { // LinkAccountEmailVerificationActivity
                if (hasFocus) {
                    editText.post(new SelectAllTextRunnable(editText, 3));
                }
                return;
            }
            case 2: { // MobileVerificationVerifyActivity
                if (hasFocus) {
                    editText.post(new SelectAllTextRunnable(editText, 4));
                }
                return;
            }
            case 3: { // VerificationActivity
                if (hasFocus) {
                    editText.post(new SelectAllTextRunnable(editText, 6));
                }
                return;
            }
            default: { // WorkEmailVerificationActivity
                if (hasFocus) {
                    editText.post(new SelectAllTextRunnable(editText, 8));
                }
            }
        }
    }
}
