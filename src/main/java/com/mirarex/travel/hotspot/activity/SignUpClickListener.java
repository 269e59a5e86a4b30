package com.mirarex.travel.hotspot.activity;

import android.view.View;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import travel.eskimo.esim.R;

/**
 * Handles the sign-up sheet buttons by mode; the dialog is dismissed in every mode.
 */
public final class SignUpClickListener implements View.OnClickListener {

    public final int mode;
    public final SignUpActivity activity;
    public final BottomSheetDialog dialog;


    public SignUpClickListener(SignUpActivity activity, BottomSheetDialog dialog, int action) {
        this.mode = action;
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {

        SignUpActivity ui = activity;
        BottomSheetDialog d = dialog;

        switch (mode) {
            // Modes 0 and 1 both clear the email and return the next button to its unclickable
            // grey state before closing the sheet.
            case 0:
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
            // The sheet is dismissed first, so it is already gone when the follow-up action runs.
            case 2:
                d.dismiss();
                ui.navigateNextActivity();
                break;
            default:
                d.dismiss();
                ui.mobileLoginClick();
                break;
        }

    }
}
