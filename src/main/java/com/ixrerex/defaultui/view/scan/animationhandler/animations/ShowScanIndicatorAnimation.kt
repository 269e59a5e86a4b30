/*
 * Shows the scan indicator. prepare() fades in the animation icon, plus icon and scrim, using the
 * lifecycle's start delay, and clears the icon's rotation. It then loads the scan indicator
 * animated drawable into the shared ViewStore and the icon. The returned animator set has no
 * children and only starts the drawable when the set starts, and the drawable's end callback
 * restarts it for a continuous loop.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.animations

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.ViewStore
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.fadeAndScaleTo
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.resetRotation
import travel.eskimo.esim.R

class ShowScanIndicatorAnimation(viewStore: ViewStore, lifecycle: AnimationLifecycle?) :
    AnimationBase<ViewStore>(viewStore, lifecycle) {
    private val animatedDrawableCallback = ShowScanIndicatorAnimationCallback(viewStore)

    override fun prepare(): Animator {
        super.prepare()
        listOf(
            viewStore.animationIcon,
            viewStore.plusIcon,
            viewStore.animationScrim
        ).forEach {
            // Without a lifecycle the fades get a start delay of 0 ms and begin at once.
            it?.fadeAndScaleTo(View.VISIBLE, startDelay = animationLifecycle?.startDelay ?: 0L)
        }
        // reset the animation icon to zero rotation
        viewStore.animationIcon?.resetRotation()

        // Replaces the store's drawable, so restarts already posted by any earlier callback start
        // this one instead.
        viewStore.animatedDrawable = viewStore.context?.let {
            AnimatedVectorDrawableCompat.create(it, R.drawable.ixrerex_ic_scan_indicator_animated)
        }
        viewStore.animatedDrawable?.registerAnimationCallback(animatedDrawableCallback)

        viewStore.animationIcon?.setImageDrawable(viewStore.animatedDrawable)

        return AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    viewStore.animatedDrawable?.start()
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
            })
        }
    }
}
