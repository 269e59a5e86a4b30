/*
 * Carries out the choice made in a bottom sheet shown over BuyDataPlanActivity. Depending on the
 * kind, it re-enables the redeem button, leaves for the home screen with or without a referral
 * sign-up extra, or opens the supported-devices screen. The kind passed in picks the branch. The
 * activity and dialog references are only read, never replaced.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.view.View;

import app.core2.AppState;
import travel.eskimo.esim.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Handles the buttons of BuyDataPlanActivity's BottomSheetDialog. Every kind dismisses the dialog
 * before acting.
 */
public final class BuyDataPlanClickListener implements View.OnClickListener {
    public final int kind;
    public final BuyDataPlanActivity activity;
    public final BottomSheetDialog dialog;

    public BuyDataPlanClickListener(BuyDataPlanActivity buyDataPlanActivity, BottomSheetDialog actionDialog, int kind) {
        this.kind = kind;
        this.activity = buyDataPlanActivity;
        this.dialog = actionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 only re-enables btnRedeem, so the user stays on this screen and may tap redeem
        // again. Kind 1 and the default finish the activity. Kind 2 keeps it on the back stack
        // beneath SupportedDevicesActivity.
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                this.activity.btnRedeem.setEnabled(true);
                return;
            case 1:
                this.dialog.dismiss();
                // Clears the cached data wallet list before returning to MainActivity with the referral
                // sign-up extra.
                AppState.dataWallets = null;
                BuyDataPlanActivity buyDataPlanActivity = this.activity;
                Intent intent = new Intent(buyDataPlanActivity, MainActivity.class);
                // With CLEAR_TOP, activities above an existing MainActivity in the task are
                // closed, so back does not lead here again; the finish() below also removes this
                // screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Key and value are the same string, and this extra is the only difference from
                // the intent built in the default branch.
                intent.putExtra("signup_with_referral", "signup_with_referral");
                buyDataPlanActivity.startActivity(intent);
                // The slide animation is set straight after startActivity so that it applies to
                // this transition and not a later one.
                buyDataPlanActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                buyDataPlanActivity.finish();
                return;
            case 2:
                this.dialog.dismiss();
                BuyDataPlanActivity devicesActivity = this.activity;
                devicesActivity.startActivity(new Intent(devicesActivity, SupportedDevicesActivity.class));
                devicesActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                return;
            default:
                // This goes to MainActivity like kind 1, but it adds no extra and leaves the
                // data wallet list as it is.
                this.dialog.dismiss();
                BuyDataPlanActivity homeActivity = this.activity;
                Intent homeIntent = new Intent(homeActivity, MainActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeActivity.startActivity(homeIntent);
                homeActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                homeActivity.finish();
                return;
        }
    }
}
