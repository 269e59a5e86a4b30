/*
 * Pushes each animation frame's value into the cash-back detail fragment's app bar as its
 * background colour, so an animator running over colour values fades the bar. The animator must
 * yield Integer values, because the value is cast to Integer on every update.
 */
package com.mirarex.travel.hotspot.fragment;

import android.animation.ValueAnimator;

public final class AppBarColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final CashBackDetailSheetCallback owner;

    public AppBarColorListener(CashBackDetailSheetCallback cashBackDetailSheetCallback, int i) {
        this.mode = i;
        this.owner = cashBackDetailSheetCallback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Every mode value, including 0, sets the same app bar colour from the current frame.
        switch (this.mode) {
            case 0:
                CashBackDetailFragment cashBackDetailBottomSheetFragment = this.owner.detailFragment;
                cashBackDetailBottomSheetFragment.mAppBar.setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
                break;
            default:
                CashBackDetailFragment cashBackDetailBottomSheetFragment2 = this.owner.detailFragment;
                cashBackDetailBottomSheetFragment2.mAppBar.setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
                break;
        }
    }
}
