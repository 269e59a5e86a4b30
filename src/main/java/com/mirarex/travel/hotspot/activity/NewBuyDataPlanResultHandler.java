/*
 * Handles activity results delivered to NewBuyDataPlanActivity. Type 0 and the default check for
 * RESULT_OK, show the loading dialog if the screen is still alive, and post a
 * NewBuyDataPlanDismissTask to run 100 ms later on the main looper. Type 1 ignores the result code
 * and calls onReddem only when the user_login flag in the hotspotAppUser preferences is true.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;

import app.core2.ResultCallback;

public final class NewBuyDataPlanResultHandler implements ResultCallback {
    public final int type;
    public final NewBuyDataPlanActivity activity;

    public NewBuyDataPlanResultHandler(NewBuyDataPlanActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {

        ActivityResult result = (ActivityResult) value;

        switch (this.type) {
            case 0:

                final NewBuyDataPlanActivity buyDataPlanAdapter = this.activity;

                // The redeem button is re-enabled before the result code is checked, so it becomes
                // clickable again even when the launched screen returns a cancelled result.
                buyDataPlanAdapter.btnRedeem.setEnabled(true);

                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Showing a dialog on a finishing or destroyed activity can throw, which is
                    // why the lifecycle is checked first. The delayed task is still posted in
                    // either case.
                    if (!buyDataPlanAdapter.isFinishing() && !buyDataPlanAdapter.isDestroyed()) {
                        buyDataPlanAdapter.loadingDialog.show();
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new NewBuyDataPlanDismissTask(buyDataPlanAdapter, 0), 100);
                }
                return;

            case 1:

                SharedPreferences preferences = activity.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
                preferences.edit();

                // A missing user_login entry reads as false, so onReddem is skipped until the flag
                // has been written as true.
                if (preferences.getBoolean("user_login", false)) {
                    activity.onReddem();
                }

                return;

            default:

                int defaultValue = NewBuyDataPlanActivity.REQUEST_CODE;

                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.loadingDialog.show();
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new NewBuyDataPlanDismissTask(activity, 1), 100);
                }

        }
    }
}
