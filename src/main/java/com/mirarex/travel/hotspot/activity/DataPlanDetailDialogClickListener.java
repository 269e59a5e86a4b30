/*
 * Handles the buttons of a bottom sheet shown over DataPlanDetailActivity, and every branch
 * dismisses the sheet first. Type 0 re-enables the buy button. Type 1 shows the progress dialog
 * and asks apiClient for the maintenance check. Any other type opens the supported-devices screen.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import travel.eskimo.esim.R;

public final class DataPlanDetailDialogClickListener implements View.OnClickListener {

    public final int type;
    public final DataPlanDetailActivity activity;
    public final BottomSheetDialog dialog;

    public DataPlanDetailDialogClickListener(DataPlanDetailActivity activity, BottomSheetDialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {

            case 0:
                this.dialog.dismiss();
                this.activity.btnBuy.setEnabled(true);
                return;

            case 1:
                this.dialog.dismiss();

                DataPlanDetailActivity activity2 = this.activity;

                // The isShowing check keeps show() from being called again on a dialog that is
                // already visible.
                if (!activity2.progressDialog.isShowing()) {
                    activity2.progressDialog.show();
                }

                activity2.apiClient.getSingtelMaintenance(activity2.getString(R.string.maintenanceMsg2));
                return;

            default:
                this.dialog.dismiss();
                // The slide animations are set right after startActivity, so the new screen enters
                // from the right.
                this.activity.startActivity(new Intent(this.activity, SupportedDevicesActivity.class));
                this.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }
}
