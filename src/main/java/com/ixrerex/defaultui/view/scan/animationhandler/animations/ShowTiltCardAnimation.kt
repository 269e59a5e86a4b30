/*
 * Plays a card tilt sequence. start() hides the outline overlay and indicator icons and resets the
 * card image, prepare() builds the timed animators, and end() settles the final state. The card
 * image fades in, rotates on its X axis to the overlay's tilt, scales toward the overlay's width
 * and then fades out, and the tilted outline is shown when the rotation ends. Extraction and
 * buttons are disabled in prepare() and re-enabled in end(). targetAngle must be set before
 * prepare(), since both prepare() and showTiltedCardBorder apply it.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.animations

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.ixrerex.commons.utils.dpToPx
import com.ixrerex.defaultui.view.CardOverlayView
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.IDViewStore
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.fadeAndScaleTo
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.resetRotation
import travel.eskimo.esim.R

/**
 * Card tilt animation
 */
class ShowTiltCardAnimation(viewStore: IDViewStore, lifecycle: AnimationLifecycle?) : AnimationBase<IDViewStore>(viewStore, lifecycle) {

    /**
     * Tilt applied to the card outline overlay
     */
    var targetAngle = 0f

    override fun prepare(): Animator {
        super.prepare()

        viewStore.enableExtraction(false)
        viewStore.enableButtons(false)
        val tiltView = viewStore.cardOutlineOverlay?.apply {
            setTilt(targetAngle)
        }

        val cardAnimationView = viewStore.cardAnimationView

        // Fades the card in over 50 ms after a 50 ms delay; at its end the card takes the
        // overlay's camera distance, so its X rotation is drawn with the same distance the overlay
        // reports.
        val setSize = ObjectAnimator.ofFloat(cardAnimationView, View.ALPHA, 0f, 1f).apply {
            duration = 50
            startDelay = 50

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    intermediate(1)

                    val tilt = viewStore.cardOutlineOverlay
                    val cardAnim = viewStore.cardAnimationView
                    if (tilt != null && cardAnim != null) {
                        cardAnim.cameraDistance = tilt.estimatedCameraDistance
                    }
                }
            })
        }

        // Rotates to the overlay's rotationX as left by setTilt, or to 40 degrees with no overlay,
        // running from 550 ms to 2550 ms after the set starts.
        val tiltAnim = ObjectAnimator.ofFloat(cardAnimationView, View.ROTATION_X, 0f, tiltView?.rotationX ?: 40f).apply {
            duration = 2000
            startDelay = 550

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    showTiltedCardBorder()
                }
            })
        }

        val context = viewStore.context
        // Overlay width minus twice dpToPx(8), divided by dpToPx(183). If those give 16 and 366, a
        // 764 px overlay yields (764 - 32) / 366 = 2.0. With no overlay or context the factor
        // falls back to 1f, meaning no scaling.
        val scaleX: Float? = if (tiltView != null && context != null) {
            (tiltView.estimatedWidth - dpToPx(8, context) * 2).toFloat() / dpToPx(183, context)
        } else {
            null
        }

        val targetScaleFactor = scaleX ?: 1f

        val scaleHorizontal = ObjectAnimator.ofFloat(cardAnimationView, View.SCALE_X, 1f, targetScaleFactor).apply {
            duration = 2500
        }
        val scaleVertical = ObjectAnimator.ofFloat(cardAnimationView, View.SCALE_Y, 1f, targetScaleFactor).apply {
            duration = 2500
        }

        val hideCard = ObjectAnimator.ofFloat(cardAnimationView, View.ALPHA, 1f, 0f).apply {
            duration = 400
        }

        // The fade and the tilt start together, both scales run from 2550 to 5050 ms once the tilt
        // ends, and the card then fades out over the next 400 ms.
        return AnimatorSet().apply {
            play(setSize).with(tiltAnim)
            play(scaleHorizontal).with(scaleVertical).after(tiltAnim)
            play(hideCard).after(scaleHorizontal)
        }
    }

    /**
     * Show card border in tilted state
     */
    fun showTiltedCardBorder(): CardOverlayView? {
        val tiltView = viewStore.cardOutlineOverlay?.apply {
            // show the outline
            fadeAndScaleTo(View.VISIBLE)

            // move the progress chip down if it overlaps the outline
            val chipY = viewStore.chipGuideline?.y ?: 0f
            // Example: y 300, height 500 and 24 dp as 48 px give 848; with chipY at 800 the chip
            // moves down 48 px. A missing guideline counts as 0.
            val tiltBottom = y + estimatedHeight + dpToPx(24, context)
            if (tiltBottom >= chipY) {
                viewStore.progressChip?.translationY = tiltBottom - chipY
            }

            setTilt(targetAngle)
        }
        return tiltView
    }

    override fun start() {
        super.start()
        viewStore.cardOutlineOverlay?.visibility = View.INVISIBLE
        viewStore.cardAnimationView?.apply {
            visibility = View.VISIBLE
            alpha = 0f
            scaleX = 1f
            scaleY = 1f
            setImageResource(R.drawable.ixrerex_ic_card_front)
        }
        listOf(viewStore.animationScrim,
            viewStore.animationIcon,
            viewStore.plusIcon
        ).forEach { it?.fadeAndScaleTo(View.INVISIBLE) }
        viewStore.cardAnimationView?.resetRotation()
        viewStore.processingIndicator?.alpha = 0f
    }

    override fun end() {
        // Shows the tilted outline and returns the card to zero rotation before extraction and
        // buttons are enabled again.
        showTiltedCardBorder()
        viewStore.cardAnimationView?.resetRotation()
        viewStore.enableExtraction(true)
        viewStore.enableButtons(true)
        super.end()
    }
}
