/*
 * Wires the promo-code screen's two tappable targets to their actions; the index set at
 * construction picks the action in onClick.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import travel.eskimo.esim.R;

public final class ApplyPromoCodeClickListener implements View.OnClickListener {

    public final int clickIndex;
    public final ApplyPromoCodeActivity applyPromoCodeActivity;

    public ApplyPromoCodeClickListener(ApplyPromoCodeActivity applyPromoCodeActivity, int index) {
        this.clickIndex = index;
        this.applyPromoCodeActivity = applyPromoCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 closes the screen with a left-to-right slide. Any other index dismisses
        // promoDetailDialog, which must be non-null by then.
        switch (this.clickIndex) {
            case 0: {
                this.applyPromoCodeActivity.finish();
                this.applyPromoCodeActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            }
            default: {
                this.applyPromoCodeActivity.promoDetailDialog.dismiss();
                return;
            }
        }
    }
}
