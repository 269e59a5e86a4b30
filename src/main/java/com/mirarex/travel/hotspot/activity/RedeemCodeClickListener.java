/*
 * Click handler for the buttons of a bottom sheet on the redeem-code screen, and every mode first
 * dismisses the sheet. Modes 0 and 1 then clear the promo code field. Any other mode opens
 * LoginActivity with an empty next_activity and an extra naming RedeemDataPlanEnterCodeActivity.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import travel.eskimo.esim.R;

public final class RedeemCodeClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final RedeemDataPlanEnterCodeActivity activity;
    public final BottomSheetDialog dialog;

    public RedeemCodeClickListener(RedeemDataPlanEnterCodeActivity activity, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                activity.mTxtPromoCode.setText("");
                return;
            case 1:
                dialog.dismiss();
                // Mode 1 does exactly what mode 0 does. Both leave the user on this screen with an
                // empty field.
                activity.mTxtPromoCode.setText("");
                return;
            default:
                dialog.dismiss();
                RedeemDataPlanEnterCodeActivity redeemDataPlanEnterCodeActivity = activity;
                android.content.Intent intent = new android.content.Intent(redeemDataPlanEnterCodeActivity, LoginActivity.class);
                // next_activity is an empty string here, while enter_promo_code_activity carries
                // the name of this screen.
                intent.putExtra("next_activity", "");
                intent.putExtra("enter_promo_code_activity", "RedeemDataPlanEnterCodeActivity");
                redeemDataPlanEnterCodeActivity.startActivity(intent);
                redeemDataPlanEnterCodeActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                return;
        }
    }
}
