/*
 * Reacts when an animation on an order-screen icon ends: it clears the animation, swaps the image
 * for the success drawable resolved with the activity theme, then calls showPaymentSuccess. Start
 * and repeat events are ignored.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.animation.Animation;
import android.widget.ImageView;

import travel.eskimo.esim.R;

public final class SuccessIconAnimationListener implements Animation.AnimationListener {
    public final YourOrderActivity activity;
    public final ImageView icon;

    public SuccessIconAnimationListener(YourOrderActivity yourOrderActivity, ImageView imageView) {
        this.activity = yourOrderActivity;
        this.icon = imageView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ImageView imageView = this.icon;
        // Detaches the finished animation from the view before its image is replaced.
        imageView.clearAnimation();
        YourOrderActivity yourOrderActivity = this.activity;
        imageView.setImageDrawable(
                yourOrderActivity.getResources().getDrawable(R.drawable.ic_success_icon,
                        yourOrderActivity.getTheme()));
        int num = YourOrderActivity.DEFAULT_INT_ZERO;
        // Runs only after the success drawable is set, so the icon already shows success when this
        // step begins.
        yourOrderActivity.showPaymentSuccess();
    }
}
