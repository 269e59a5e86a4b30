/*
 * Handles key presses in the one-time-code boxes of five verification screens, and all five
 * variants share the same logic. On a backspace key-down in an empty box, it searches for the
 * nearest focusable view to the left. If that view is an EditText, its text is cleared and it
 * takes focus, so repeated deletes step backward across the boxes. The listener always returns
 * false, so the event is never consumed and the box still applies its normal backspace.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Key listener for the OTP boxes of the EmailVerification, LinkAccountEmail,
 * MobileVerification, Verification and WorkEmailVerification activities.
 * Backspace on an empty box clears the previous box and moves focus to it.
 */
public final class OtpBoxKeyListener implements View.OnKeyListener {

    /**
     * Selects the case, but every case runs identical code, so any change to the backspace
     * behaviour has to be copied into all five cases.
     */
    public final int variant;
    public final EditText editText;

    public OtpBoxKeyListener(EditText editText, int variant) {
        this.variant = variant;
        this.editText = editText;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (variant) {
            case 0: { // EmailVerificationActivity
                // Only ACTION_DOWN is checked, so a single press acts once and not again on the
                // matching ACTION_UP.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    try {
                        // A non-empty box is left to the default handling, which deletes its own
                        // digit; stepping back happens only when the box was already empty.
                        if (editText.getText().toString().isEmpty()) {
                            // FOCUS_LEFT depends on the layout's focus order. For the leftmost box
                            // the search finds no EditText (or null), so nothing happens.
                            View prevView = editText.focusSearch(View.FOCUS_LEFT);
                            if (prevView instanceof EditText) {
                                // A failure while clearing the previous box is swallowed so that
                                // focus still moves to it.
                                try { ((EditText) prevView).setText(""); } catch (Exception ignored) {}
                                prevView.requestFocus();
                            }
                        }
                    } catch (Exception e) { e.printStackTrace(); }
                }
                // Returning false passes the event on to the view's own key handling.
                return false;
            }
            case 1: { // LinkAccountEmailVerificationActivity (similar to EmailVerification)
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    try {
                        if (editText.getText().toString().isEmpty()) {
                            View prevView = editText.focusSearch(View.FOCUS_LEFT);
                            if (prevView instanceof EditText) {
                                try { ((EditText) prevView).setText(""); } catch (Exception ignored) {}
                                prevView.requestFocus();
                            }
                        }
                    } catch (Exception e) { e.printStackTrace(); }
                }
                return false;
            }
            case 2: { // MobileVerificationVerifyActivity
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    try {
                        if (editText.getText().toString().isEmpty()) {
                            View prevView = editText.focusSearch(View.FOCUS_LEFT);
                            if (prevView instanceof EditText) {
                                try { ((EditText) prevView).setText(""); } catch (Exception ignored) {}
                                prevView.requestFocus();
                            }
                        }
                    } catch (Exception e) { e.printStackTrace(); }
                }
                return false;
            }
            case 3: { // VerificationActivity
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    try {
                        if (editText.getText().toString().isEmpty()) {
                            View prevView = editText.focusSearch(View.FOCUS_LEFT);
                            if (prevView instanceof EditText) {
                                try { ((EditText) prevView).setText(""); } catch (Exception ignored) {}
                                prevView.requestFocus();
                            }
                        }
                    } catch (Exception e) { e.printStackTrace(); }
                }
                return false;
            }
            default: { // WorkEmailVerificationActivity
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    try {
                        if (editText.getText().toString().isEmpty()) {
                            View prevView = editText.focusSearch(View.FOCUS_LEFT);
                            if (prevView instanceof EditText) {
                                try { ((EditText) prevView).setText(""); } catch (Exception ignored) {}
                                prevView.requestFocus();
                            }
                        }
                    } catch (Exception e) { e.printStackTrace(); }
                }
                return false;
            }
        }
    }
}
