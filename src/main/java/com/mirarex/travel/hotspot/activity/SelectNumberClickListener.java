/*
 * Closes the mobile-number selection screen from a dialog button and hands control back to
 * MainActivity. The mode only picks between two identical branches. The dialog and the activity
 * come from the constructor, and the listener keeps no other state.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.view.View;

import app.core2.AppState;
import travel.eskimo.esim.R;
import android.content.Intent;

/**
 * Both modes do the same thing: dismiss the dialog, drop the data wallet list held in AppState, and
 * return to MainActivity with the data redirect extra.
 */
public final class SelectNumberClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final ShareDataSelectMobileNumberActivity activity;
    public final Dialog dialog;

    public SelectNumberClickListener(ShareDataSelectMobileNumberActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                // After this, code that reads AppState.dataWallets finds null until something sets
                // the field again.
                AppState.dataWallets = null;
                ShareDataSelectMobileNumberActivity shareDataSelectMobileNumberActivity = activity;
                android.content.Intent intent = new android.content.Intent(shareDataSelectMobileNumberActivity, MainActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("redirect_to_data_ui", "redirect_to_data_ui");
                // With CLEAR_TOP, if a MainActivity is already in the task, the activities above
                // it are finished instead of a second copy being stacked on this screen.
                shareDataSelectMobileNumberActivity.startActivity(intent);
                shareDataSelectMobileNumberActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                // finish() runs after startActivity and the transition, so this screen also closes
                // when CLEAR_TOP has not already removed it.
                shareDataSelectMobileNumberActivity.finish();
                return;
            default:
                dialog.dismiss();
                AppState.dataWallets = null;
                ShareDataSelectMobileNumberActivity shareDataSelectMobileNumberActivity2 = activity;
                android.content.Intent intent2 = new android.content.Intent(shareDataSelectMobileNumberActivity2, MainActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putExtra("redirect_to_data_ui", "redirect_to_data_ui");
                shareDataSelectMobileNumberActivity2.startActivity(intent2);
                shareDataSelectMobileNumberActivity2.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                shareDataSelectMobileNumberActivity2.finish();
                return;
        }
    }
}
