/*
 * Applies each frame of a colour animation to the cash-back detail screen's app bar. The owner's
 * host is cast to CashBackDetailActivity, so this listener works only with that host. Mode 0 only
 * recolours the app bar. Any nonzero mode also resets the window flags, the system UI visibility
 * and a white status bar on every frame.
 */
package com.mirarex.travel.hotspot.activity;

import android.animation.ValueAnimator;
import android.view.Window;

import travel.eskimo.esim.R;

public final class CashBackAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetStateListener owner;
    public final int mode;

    public CashBackAnimatorListener(BottomSheetStateListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        BottomSheetStateListener bottomSheetStateListener = this.owner;
        if (i != 0) {
            CashBackDetailActivity cashBackDetailActivity = (CashBackDetailActivity) bottomSheetStateListener.host;
            // The animated value is cast to Integer, so the animator must produce Integer colour
            // values or this line throws ClassCastException.
            cashBackDetailActivity.mAppBar.setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
            Window window = cashBackDetailActivity.getWindow();
            // Visibility is cleared to 0 before the final value is set, so no earlier visibility
            // bits carry over into the new state.
            cashBackDetailActivity.getWindow().getDecorView().setSystemUiVisibility(0);
            window.addFlags(Integer.MIN_VALUE);
            cashBackDetailActivity.getWindow().getDecorView().setSystemUiVisibility(1280);
            window.setStatusBarColor(cashBackDetailActivity.self.getResources().getColor(R.color.colorWhite));
            return;
        }
        ((CashBackDetailActivity) bottomSheetStateListener.host).mAppBar.setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
