/*
 * Deferred UI steps for the sign-up screen, selected by mode. Mode 0 asks the input method manager
 * to show the keyboard for the e-mail field; any other mode shows the screen's progress dialog.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class SignUpKeyboardRunnable implements Runnable {

    public final int mode;
    public final SignUpActivity activity;


    public SignUpKeyboardRunnable(SignUpActivity activity, int id) {
        this.mode = id;
        this.activity = activity;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
                SignUpActivity mActivity = activity;
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService can return null, in which case no keyboard is requested.
                if (imm != null)
                    imm.showSoftInput(mActivity.etEmail, InputMethodManager.SHOW_IMPLICIT);
                break;

            default:
                // show progress dialog
                try {
                    // An exception from show() is printed, not thrown.
                    activity.progressDialog.show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
        }
    }
}
