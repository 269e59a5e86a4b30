/*
 * Makes an animation replay without end: each time it finishes, the end callback resets it to the
 * start and starts it again.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.animation.Animation;

public final class LoopAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
        animation.reset();
        animation.start();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
