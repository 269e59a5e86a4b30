/*
 * Drives the hold-still progress. prepare() builds a value animator that counts from 0 to 100 over
 * holdStillTime and writes each value to the progress indicator. start() makes that indicator
 * determinate and visible, shows the scrim and hides both icons. The hide step is left to
 * HideHoldStillAnimation or HideIDProcessingAnimation.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.animations

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.IDViewStore
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.fadeAndScaleTo

internal class ShowHoldStillAnimation(
    viewStore: IDViewStore,
    handler: AnimationLifecycle?
) : AnimationBase<IDViewStore>(viewStore, handler) {

    /**
     * Duration in milliseconds, read when prepare() builds the animator, so it must be set before
     * then. A negative value makes setDuration throw. With the default 0, the animator jumps
     * straight to 100.
     */
    var holdStillTime: Long = 0

    override fun prepare(): Animator {
        super.prepare()

        return ValueAnimator.ofInt(0, 100).apply {
            // For example, 3000 ms takes the progress from 0 to 100 in 3 seconds, about 33 a
            // second on average; the default interpolator speeds up and slows down.
            duration = holdStillTime
            // mirror the animated value onto the progress indicator
            addUpdateListener { animation ->
                viewStore.processingIndicator?.progress = animation.animatedValue as Int
            }
        }
    }

    override fun start() {
        super.start()

        with(viewStore) {
            processingIndicator?.apply {
                // Must be determinate, or the progress values written by the update listener don't
                // show.
                isIndeterminate = false
                alpha = 1f
            }
            animationScrim?.fadeAndScaleTo(View.VISIBLE)
            animationIcon?.fadeAndScaleTo(View.INVISIBLE)
            plusIcon?.fadeAndScaleTo(View.INVISIBLE)
        }
    }


}
