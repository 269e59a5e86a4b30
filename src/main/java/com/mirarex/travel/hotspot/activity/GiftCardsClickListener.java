/*
 * Handles the two tap targets on the gift-cards screen: leaving the screen or opening the
 * send-gift-card flow. The index fixed at construction decides which one runs.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.view.View;

import travel.eskimo.esim.R;

public final class GiftCardsClickListener implements View.OnClickListener {

    public final int clickIndex;
    public final GiftCardsActivity giftCardsActivity;

    public GiftCardsClickListener(GiftCardsActivity giftCardsActivity, int index) {
        this.clickIndex = index;
        this.giftCardsActivity = giftCardsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 finishes with a left-to-right slide. Any other index starts SendGiftCardActivity
        // and keeps this screen open.
        switch (this.clickIndex) {
            case 0: {
                this.giftCardsActivity.finish();
                this.giftCardsActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            }
            default: {
                GiftCardsActivity activity = this.giftCardsActivity;
                // SendGiftCardActivity is launched from activity.self. The slide-up transition is
                // set right after the launch so that it applies to it.
                activity.self.startActivity(new Intent(activity.self, SendGiftCardActivity.class));
                activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                return;
            }
        }
    }
}
