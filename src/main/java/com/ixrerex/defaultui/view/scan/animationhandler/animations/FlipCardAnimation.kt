/*
 * Builds the card-flip sequence on the card image view. prepare() runs a fade-in, a flip to -180
 * degrees, a swap to the card-back image and a fade-out, each timed from the lifecycle's start
 * delay. start() and prepare() both turn off extraction and buttons, and start() resets the views
 * to the front image. end() hides the card and turns extraction and buttons back on, then fires
 * the lifecycle's end callback.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.animations

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.ixrerex.commons.log.Log
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.IDViewStore
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.fadeAndScaleTo
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.reset
import travel.eskimo.esim.R

internal class FlipCardAnimation(
    viewStore: IDViewStore,
    animationLifecycle: AnimationLifecycle?
) : AnimationBase<IDViewStore>(viewStore, animationLifecycle) {

    /**
     * Offset added to every step below; 0 when there is no lifecycle.
     */
    private val startDelay = animationLifecycle?.startDelay ?: 0L

    override fun prepare(): Animator {
        super.prepare()

        with(viewStore) {

            enableExtraction(false)
            enableButtons(false)

            val fadeIn = ObjectAnimator.ofFloat(cardAnimationView, View.ALPHA, 0f, 1f)
            fadeIn.duration = 50
            fadeIn.startDelay = startDelay

            // Begins 500 ms after the fade-in starts and takes 1200 ms, so with startDelay 200 it
            // runs from 700 to 1900 ms.
            val flip = ObjectAnimator.ofFloat(viewStore.cardAnimationView, View.ROTATION_Y, 0f, -180f)
            flip.duration = 1200
            flip.startDelay = startDelay + 500

            // Alpha stays at 1, so this only serves as a 100 ms timer. Its end at startDelay +
            // 1100 ms, during the flip, is when the listener swaps in the back image.
            val showBack = ObjectAnimator.ofFloat(viewStore.cardAnimationView, View.ALPHA, 1f, 1f)
            showBack.duration = 100
            showBack.startDelay = startDelay + 1000
            showBack.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    viewStore.cardAnimationView?.setImageResource(R.drawable.ixrerex_ic_card_back)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            val fadeOut = ObjectAnimator.ofFloat(viewStore.cardAnimationView, View.ALPHA, 1f, 0f)
            fadeOut.duration = 400
            fadeOut.startDelay = startDelay + 1500

            val cardFlipAnimation = AnimatorSet()
            // The three with() calls start all four animators together, and each one waits out its
            // own startDelay. With startDelay 200, the set ends when the fade-out finishes at 2100
            // ms.
            cardFlipAnimation.play(fadeIn).with(flip)
            cardFlipAnimation.play(flip).with(showBack)
            // Starts with flip, so fadeOut's own startDelay counts from set start. With
            // startDelay 0 the fade starts at 1500 ms.
            cardFlipAnimation.play(fadeOut).with(flip)
            return cardFlipAnimation
        }
    }

    override fun start() {
        super.start()

        with(viewStore) {

            // Repeats what prepare() does, so controls stay off even if start() runs without
            // prepare().
            enableExtraction(false)
            enableButtons(false)

            // reset view
            processingIndicator?.alpha = 0f
            rotatingAnimationGroup?.fadeAndScaleTo(View.INVISIBLE)
            cardAnimationView?.reset(0f)
            // The front image goes back in place because showBack's listener left the back image
            // on the view.
            cardAnimationView?.setImageResource(R.drawable.ixrerex_ic_card_front)

            Log.v("Animations", "Flipping card started...")
        }
    }

    override fun end() {
        with(viewStore) {

            cardAnimationView?.fadeAndScaleTo(View.INVISIBLE)
            enableExtraction(true)
            enableButtons(true)
            Log.v("Animations", "Flipping card ended.")
            // Called last, so the lifecycle's end callback sees extraction and buttons already
            // turned on again.
            super.end()
        }

    }
}
