/*
 * Click listener that closes a bottom sheet dialog. The stored action code selects a switch case,
 * but every case, 0 to 28 and the default, calls dismiss() on the same dialog, so the code changes
 * nothing about what a click does.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Only picks a switch case; no value leads to anything other than dismissal.
     */
    public final int action;
    /**
     * Fixed at construction, so one listener always closes the same sheet.
     */
    public final BottomSheetDialog dialog;

    public DialogDismissClickListener(BottomSheetDialog actionDialog, int i) {
        this.action = i;
        this.dialog = actionDialog;
    }

    @Override
    public final void onClick(View view) {
        // Each code has its own case even though every branch is the same; giving one code
        // different behaviour means editing only that case, while the others keep dismissing.
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            case 15:
                dialog.dismiss();
                break;
            case 16:
                dialog.dismiss();
                break;
            case 17:
                dialog.dismiss();
                break;
            case 18:
                dialog.dismiss();
                break;
            case 19:
                dialog.dismiss();
                break;
            case 20:
                dialog.dismiss();
                break;
            case 21:
                dialog.dismiss();
                break;
            case 22:
                dialog.dismiss();
                break;
            case 23:
                dialog.dismiss();
                break;
            case 24:
                dialog.dismiss();
                break;
            case 25:
                dialog.dismiss();
                break;
            case 26:
                dialog.dismiss();
                break;
            case 27:
                dialog.dismiss();
                break;
            case 28:
                dialog.dismiss();
                break;
            // Codes outside 0 to 28, such as negatives, also end up here and dismiss.
            default:
                dialog.dismiss();
                break;
        }
    }
}
