/*
 * Copies each animation frame's integer value into the card's layout width and reapplies the
 * layout params, so the card resizes as the animator runs. The animator must produce Integer
 * values, for example from ValueAnimator.ofInt, because the value is cast to Integer.
 */
package com.mirarex.travel.hotspot.activity;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

public final class CardWidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final MaterialCardView view;

    public CardWidthAnimatorListener(MaterialCardView view, int type){
        this.type = type;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        switch (this.type) {
            case 0:
                // Reassigning the params through setLayoutParams is what requests a new layout
                // pass. Changing the width field alone would not resize the card on screen.
                int value = (Integer) animation.getAnimatedValue();
                MaterialCardView materialCardView = this.view;
                ViewGroup.LayoutParams layoutParams = materialCardView.getLayoutParams();
                layoutParams.width = value;
                materialCardView.setLayoutParams(layoutParams);
                return;
            default:
                int value2 = (Integer) animation.getAnimatedValue();
                MaterialCardView materialCardView2 = this.view;
                ViewGroup.LayoutParams layoutParams2 = materialCardView2.getLayoutParams();
                layoutParams2.width = value2;
                materialCardView2.setLayoutParams(layoutParams2);
        }
    }
}
