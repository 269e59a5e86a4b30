/*
 * Finishes the spinner's animations. Type 0 ends the slide-in: it starts the spinner if a refresh
 * is under way, or resets the layout otherwise. Any other type chains into the scale-down
 * animation.
 */
package app.core2;

import android.view.animation.Animation;

import com.mirarex.travel.hotspot.util.HorizontalSwipeRefreshLayout;

public final class SwipeRefreshAnimationListener implements Animation.AnimationListener {

    public final int animationType;
    public final HorizontalSwipeRefreshLayout layout;

    public SwipeRefreshAnimationListener(HorizontalSwipeRefreshLayout layout, int animationType) {
        this.animationType = animationType;
        this.layout = layout;
    }

    private final void onFirstPhase(Animation animation) {
    }

    private final void onSecondPhase(Animation animation) {
    }

    private final void onThirdPhase(Animation animation) {
    }

    private final void onFourthPhase(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        int a = this.animationType;
        // Any nonzero type, not just 1, leads to the scale-down.
        if (a != 0) {
            HorizontalSwipeRefreshLayout swipeLayout = this.layout;
            swipeLayout.startScaleDownAnimation(null);
            return;
        }

        HorizontalSwipeRefreshLayout swipeLayout = this.layout;
        if (swipeLayout.refreshing) {
            SpinnerDrawable progress = swipeLayout.progress;
            // Full alpha is restored before start so the spinner shows fully, and
            // currentTargetOffsetLeft is then synced with where the circle ended.
            progress.ring.alpha = 255;
            progress.start();
            swipeLayout.currentTargetOffsetLeft = swipeLayout.circleView.getLeft();
        } else {
            swipeLayout.reset();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
