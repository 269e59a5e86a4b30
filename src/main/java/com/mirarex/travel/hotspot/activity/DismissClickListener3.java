/*
 * Closes a bottom sheet dialog when the view it is attached to is clicked. The mode passed in only
 * selects a switch branch. Every branch, the default included, calls dismiss(), so any int gives
 * the same behaviour.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener3 implements View.OnClickListener {

    /**
     * Only picks a branch; values 0 to 28 and all others lead to the same dismiss.
     */
    public final int mode;
    /**
     * The sheet that every click closes; the listener never reopens or recreates it.
     */
    public final BottomSheetDialog dialog;


    public DismissClickListener3(BottomSheetDialog dialog, int action) {
        this.mode = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        // All cases are identical, so a new mode needs no new case unless it must do something
        // other than dismiss.
        switch (mode) {
            case 0: dialog.dismiss(); break;
            case 1: dialog.dismiss(); break;
            case 2: dialog.dismiss(); break;
            case 3: dialog.dismiss(); break;
            case 4: dialog.dismiss(); break;
            case 5: dialog.dismiss(); break;
            case 6: dialog.dismiss(); break;
            case 7: dialog.dismiss(); break;
            case 8: dialog.dismiss(); break;
            case 9: dialog.dismiss(); break;
            case 10: dialog.dismiss(); break;
            case 11: dialog.dismiss(); break;
            case 12: dialog.dismiss(); break;
            case 13: dialog.dismiss(); break;
            case 14: dialog.dismiss(); break;
            case 15: dialog.dismiss(); break;
            case 16: dialog.dismiss(); break;
            case 17: dialog.dismiss(); break;
            case 18: dialog.dismiss(); break;
            case 19: dialog.dismiss(); break;
            case 20: dialog.dismiss(); break;
            case 21: dialog.dismiss(); break;
            case 22: dialog.dismiss(); break;
            case 23: dialog.dismiss(); break;
            case 24: dialog.dismiss(); break;
            case 25: dialog.dismiss(); break;
            case 26: dialog.dismiss(); break;
            case 27: dialog.dismiss(); break;
            case 28: dialog.dismiss(); break;
            default: dialog.dismiss(); break;
        }
    }
}
