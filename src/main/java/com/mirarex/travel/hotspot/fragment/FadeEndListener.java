/*
 * Completes a HomeScrollListener fade-out by hiding the faded view. Mode 0 sets dataPlanTopTab to
 * GONE, and any other mode sets appBarLayout to GONE and reapplies the home status bar color.
 */
package com.mirarex.travel.hotspot.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeEndListener extends AnimatorListenerAdapter {

    public final int mode;
    public final HomeScrollListener owner;

    public FadeEndListener(HomeScrollListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        if (mode == 0) {
            ((HomeFragment) owner.fragment).dataPlanTopTab.setVisibility(View.GONE);
        } else {
            ((HomeFragment) owner.fragment).appBarLayout.setVisibility(View.GONE);
            // The status bar color is reapplied only after the app bar is gone; if that fails, the
            // error is printed and the app bar stays hidden.
            try {
                ((HomeFragment) this.owner.fragment).applyStatusBarColor();
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
