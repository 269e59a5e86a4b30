/*
 * Handles clicks on the sign-up screen in two forms, chosen by constructor. With a bottom sheet,
 * the mode decides what the sheet's buttons do: clear the e-mail entry, continue, or switch to
 * mobile login. Without a sheet, clicks go to the activity's own button methods.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import travel.eskimo.esim.R;

public final class SignUpClickListener implements View.OnClickListener {

    public final int mode;
    public final SignUpActivity activity;
    /**
     * Null for bound listeners; only the sheet branches use it.
     */
    public final BottomSheetDialog dialog;


    public SignUpClickListener(SignUpActivity activity, BottomSheetDialog dialog, int action) {
        this.mode = action;
        this.activity = activity;
        this.dialog = dialog;
        this.bound = false;
    }


    /** The screen's own buttons (SignUpActivity_ViewBinding): no sheet; mode picks the @OnClick method. */
    public final boolean bound;

    public SignUpClickListener(SignUpActivity activity, int index) {
        this.mode = index;
        this.activity = activity;
        this.dialog = null;
        this.bound = true;
    }

    /**
     * Bound buttons, in the binding's order: 0 continue as guest, 1 corporate login, 2 Google,
     * 3 Facebook, 4 next (e-mail), 5 e-mail login, 6 mobile login.
     */
    private void onBoundClick() {
        switch (mode) {
            case 0: activity.guestLoginClick(); break;
            case 1: activity.loginHearClick(); break;
            case 2: activity.GoogleLoginClick(); break;
            case 3: activity.facebookLoginClick(); break;
            // Mode 4 calls LoginClick here, whereas in LoginClickListener mode 4 means e-mail; the
            // two numberings differ.
            case 4: activity.LoginClick(); break;
            case 5: activity.emailClick(); break;
            default: activity.mobileLoginClick(); break;
        }
    }

    @Override
    public final void onClick(View v) {
        // Must come first because bound listeners have no dialog, and the sheet branches call
        // dismiss on it.
        if (bound) {
            onBoundClick();
            return;
        }

        SignUpActivity ui = activity;
        BottomSheetDialog d = dialog;

        switch (mode) {
            case 0:
                // Modes 0 and 1 reset the e-mail form to empty text with Next not clickable and
                // white text on a grey card, then close the sheet.
                ui.etEmail.setText("");
                ui.btnNext.setClickable(false);
                ui.txtContinue.setTextColor(ui.getResources().getColor(R.color.colorWhite,ui.getTheme()));
                ui.btnNext.setCardBackgroundColor(ui.getResources().getColor(R.color.colorGrayCD,ui.getTheme()));
                d.dismiss();
                break;
            case 1:
                ui.etEmail.setText("");
                ui.btnNext.setClickable(false);
                ui.txtContinue.setTextColor(ui.getResources().getColor(R.color.colorWhite,ui.getTheme()));
                ui.btnNext.setCardBackgroundColor(ui.getResources().getColor(R.color.colorGrayCD,ui.getTheme()));
                d.dismiss();
                break;
            case 2:
                // Closes the sheet before navigateNextActivity runs.
                d.dismiss();
                ui.navigateNextActivity();
                break;
            default:
                // Every other mode closes the sheet and switches to mobile login.
                d.dismiss();
                ui.mobileLoginClick();
                break;
        }

    }
}
