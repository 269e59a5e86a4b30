/*
 * Drives the horizontal refresh spinner frame by frame. The mode given at construction picks
 * whether each frame scales the spinner in or out, slides it toward its resting offset, or moves
 * it back to the start.
 */
package app.core2;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.mirarex.travel.hotspot.util.HorizontalSwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final int mode;
    public final HorizontalSwipeRefreshLayout layout;

    public SwipeRefreshAnimation(HorizontalSwipeRefreshLayout horizontalSwipeRefreshLayout, int i) {
        this.mode = i;
        this.layout = horizontalSwipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        switch (this.mode) {
            case 0:
                this.layout.setAnimationProgress(interpolatedTime);
                return;
            case 1:
                this.layout.setAnimationProgress(1.0f - interpolatedTime);
                return;
            case 2:
                HorizontalSwipeRefreshLayout swipeLayout = this.layout;
                // Example: with spinnerOffsetEnd 64, originalOffsetLeft -40 and from 0, the target
                // is 24. At time 0.5 the left edge goes to 12, and the value passed is 12 minus
                // the circle's current left, a delta rather than a position.
                int targetLeft = (int) (swipeLayout.spinnerOffsetEnd - ((float) Math.abs(swipeLayout.originalOffsetLeft)));
                int startLeft = swipeLayout.from;
                swipeLayout.setTargetOffsetLeftAndRight((startLeft + ((int) (((float) (targetLeft - startLeft)) * interpolatedTime))) - swipeLayout.circleView.getLeft());
                SpinnerDrawable progress = swipeLayout.progress;
                float arrowScale = 1.0f - interpolatedTime;
                SpinnerRing ring = progress.ring;
                // The arrow shrinks from 1 to 0 over the slide, and the ring is redrawn only when
                // that scale actually changes.
                if (arrowScale != ring.arrowScale) {
                    ring.arrowScale = arrowScale;
                    ring.invalidate();
                }
                return;
            default:
                this.layout.moveToStart(interpolatedTime);
                return;
        }
    }
}
