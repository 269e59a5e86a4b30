/*
 * Handles clicks on bottom-sheet buttons of NewBuyDataPlanActivity, with the constructor's mode
 * choosing the action. Every branch dismisses the sheet first. It then re-enables redeem, closes
 * the activity, shows loading and starts the maintenance check, or opens the supported-devices
 * screen.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import travel.eskimo.esim.R;

public final class DialogActionClickListener2 implements View.OnClickListener {
    /**
     * Mode 0 re-enables redeem, 1 finishes the activity, 2 runs the maintenance request, and any
     * other value opens SupportedDevicesActivity.
     */
    public final int mode;
    public final NewBuyDataPlanActivity activity;
    public final BottomSheetDialog dialog;

    public DialogActionClickListener2(NewBuyDataPlanActivity newBuyDataPlanActivity, BottomSheetDialog bottomSheetDialog, int i4) {
        this.mode = i4;
        this.activity = newBuyDataPlanActivity;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i4 = this.mode;
        NewBuyDataPlanActivity newBuyDataPlanActivity = this.activity;
        BottomSheetDialog baseDialog = this.dialog;
        switch (i4) {
            case 0:
                baseDialog.dismiss();
                // The redeem button is turned back on once the sheet is closed.
                newBuyDataPlanActivity.btnRedeem.setEnabled(true);
                return;
            case 1:
                baseDialog.dismiss();
                newBuyDataPlanActivity.finish();
                // The left-in, right-out slide makes the exit animate like a back step.
                newBuyDataPlanActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 2:
                baseDialog.dismiss();
                // The loading dialog is shown only if it is not already visible, so a repeat click
                // does not call show twice.
                if (!newBuyDataPlanActivity.loadingDialog.isShowing()) {
                    newBuyDataPlanActivity.loadingDialog.show();
                }
                newBuyDataPlanActivity.apiClient.getSingtelMaintenance(newBuyDataPlanActivity.getString(R.string.maintenanceMsg2));
                return;
            default:
                baseDialog.dismiss();
                // Any mode value outside 0 to 2 lands here, so an unexpected mode still opens the
                // device list.
                newBuyDataPlanActivity.startActivity(new Intent(newBuyDataPlanActivity, SupportedDevicesActivity.class));
                newBuyDataPlanActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                return;
        }
    }
}
