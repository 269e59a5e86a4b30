/*
 * Shared click handler for bottom-sheet dialogs, where kind chooses what the host activity is and
 * what happens after the sheet closes. Kinds 0 and 1 dismiss the sheet and may finish a
 * YourOrderActivity. Any other kind treats the host as a BuyDataPlanActivity and, after dismissal,
 * either shows progress and requests the maintenance check or calls redeem.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import base.BaseActivity;
import travel.eskimo.esim.R;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Kinds 0 and 1 take identical paths; every other value takes the BuyDataPlanActivity path.
     */
    public final int kind;
    /**
     * Must be a YourOrderActivity for kinds 0 and 1 and a BuyDataPlanActivity otherwise, or the
     * cast in onClick throws ClassCastException.
     */
    public final BaseActivity host;
    public final BottomSheetDialog dialog;
    /**
     * For kinds 0 and 1, true finishes the host. In the default branch, true sends the maintenance
     * request and false calls redeem.
     */
    public final boolean finishOnClick;

    public DialogDismissListener(BaseActivity baseActivity, BottomSheetDialog bottomSheetDialog,
                                 boolean z, int i) {
        this.kind = i;
        this.host = baseActivity;
        this.dialog = bottomSheetDialog;
        this.finishOnClick = z;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                if (this.finishOnClick) {
                    ((YourOrderActivity) this.host).finish();
                    return;
                }
                return;
            case 1:
                this.dialog.dismiss();
                if (this.finishOnClick) {
                    ((YourOrderActivity) this.host).finish();
                    return;
                }
                return;
            default:
                BuyDataPlanActivity buyDataPlanActivity = (BuyDataPlanActivity) this.host;
                this.dialog.dismiss();
                if (this.finishOnClick) {
                    // Skips show when the progress dialog is already visible, so repeated clicks
                    // never call show on an open dialog.
                    if (!buyDataPlanActivity.progressDialog.isShowing()) {
                        buyDataPlanActivity.progressDialog.show();
                    }
                    buyDataPlanActivity.presenter.getSingtelMaintenance(buyDataPlanActivity.getString(R.string.maintenanceMsg2));
                    return;
                } else {
                    buyDataPlanActivity.redeem();
                    return;
                }
        }
    }
}
