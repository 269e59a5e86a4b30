/*
 * Grows a card's width from zero back to its laid-out width over 1.5 seconds. It runs as a
 * Runnable, typically posted so that the card has already been measured. The index only picks
 * which mode value CardWidthAnimatorListener gets for each animation frame.
 */
package com.mirarex.travel.hotspot.activity;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

public final class CardWidthAnimator implements Runnable {

    public final int animationIndex;
    public final MaterialCardView card;

    public CardWidthAnimator(MaterialCardView materialCardView, int index) {
        this.animationIndex = index;
        this.card = materialCardView;
    }

    @Override
    public final void run() {
        switch (this.animationIndex) {
            case 0: {
                // The width is read before the layout params are set to 0. On a 300 px card the
                // animation runs from 0 to 300. If this runs before layout, getWidth returns 0 and
                // the range is {0, 0}.
                int[] range = {0, this.card.getWidth()};
                MaterialCardView materialCardView = this.card;
                ViewGroup.LayoutParams layoutParams = materialCardView.getLayoutParams();
                layoutParams.width = 0;
                materialCardView.setLayoutParams(layoutParams);
                ValueAnimator animator = ValueAnimator.ofInt(range);
                // 1500 ms animation; the listener gets index 0 here and 1 in the default branch.
                animator.setDuration(1500);
                animator.addUpdateListener(new CardWidthAnimatorListener(this.card, 0));
                animator.start();
                return;
            }
            default: {
                int[] range = {0, this.card.getWidth()};
                MaterialCardView materialCardView = this.card;
                ViewGroup.LayoutParams layoutParams = materialCardView.getLayoutParams();
                layoutParams.width = 0;
                materialCardView.setLayoutParams(layoutParams);
                ValueAnimator animator = ValueAnimator.ofInt(range);
                animator.setDuration(1500);
                animator.addUpdateListener(new CardWidthAnimatorListener(this.card, 1));
                animator.start();
                return;
            }
        }
    }
}
