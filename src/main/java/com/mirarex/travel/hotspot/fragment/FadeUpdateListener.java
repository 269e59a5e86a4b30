/*
 * Copies each animated value of a HomeScrollListener fade onto a view's alpha: dataPlanTopTab in
 * mode 0, and appBarLayout in every other mode.
 */
package com.mirarex.travel.hotspot.fragment;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final HomeScrollListener owner;

    public FadeUpdateListener(HomeScrollListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final float floatValue;
        final View dataPlanTopTab;
        switch (mode) {
            case 0:
                // The animator must produce Float values, as the ValueAnimator.ofFloat fades do,
                // so a fade from 0.5 to 0 sets alpha to 0.5 first and ends at 0.
                floatValue = (Float) valueAnimator.getAnimatedValue();
                dataPlanTopTab = ((HomeFragment) owner.fragment).dataPlanTopTab;
                dataPlanTopTab.setAlpha(floatValue);
                break;
            default:
                floatValue = (Float) valueAnimator.getAnimatedValue();
                dataPlanTopTab = ((HomeFragment) owner.fragment).appBarLayout;
                dataPlanTopTab.setAlpha(floatValue);
        }
    }
}
