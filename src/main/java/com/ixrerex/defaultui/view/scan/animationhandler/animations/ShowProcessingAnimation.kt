/*
 * Puts the scan view into a processing state. start() turns extraction off, hides the plus icon,
 * and fades in the animation icon and scrim. prepare() builds an animated vector drawable, places
 * it in the animation icon, and returns an animator set whose start launches that drawable. The
 * drawable lives in the shared ViewStore, and its end callback restarts it, so it keeps looping
 * until something replaces or stops it.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.animations

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.ViewStore
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.fadeAndScaleTo
import travel.eskimo.esim.R

open class ShowProcessingAnimation(viewStore: ViewStore, lifecycle: AnimationLifecycle?) : AnimationBase<ViewStore>(viewStore, lifecycle) {

    private val animatedDrawableCallback = ShowProcessingAnimationCallback(viewStore)

    override fun prepare(): Animator {
        super.prepare()

        // With no context no drawable is created, and the null-safe calls below then do nothing.
        viewStore.animatedDrawable = viewStore.context?.let {
            AnimatedVectorDrawableCompat.create(it, R.drawable.ixrerex_ic_circle_animated)
        }
        viewStore.animatedDrawable?.registerAnimationCallback(animatedDrawableCallback)

        viewStore.animationIcon?.setImageDrawable(viewStore.animatedDrawable)

        // The set holds no child animators; it serves only as a start signal for the drawable.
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

    override fun start() {
        super.start()
        viewStore.scanView?.setExtraction(false)
        viewStore.processingIndicator?.alpha = 0f
        viewStore.plusIcon?.fadeAndScaleTo(View.INVISIBLE)
        viewStore.animationIcon?.fadeAndScaleTo(View.VISIBLE)
        viewStore.animationScrim?.fadeAndScaleTo(View.VISIBLE)
    }
}
