/*
 * Runs a repeating face-alignment animation on a MotionLayout and tints the background oval to the
 * app's theme color. configure looks up the oval and face views inside the container, tints the
 * background oval and marks the object configured; start and stop do nothing until it has run.
 * start registers this object as the container's transition listener and sends the first step
 * after 50 ms. Each completed transition then advances animationState and sends the next step,
 * looping until stop resets the state to START. destroy stops the cycle and drops every view
 * reference.
 */
package com.ixrerex.defaultui.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.VectorDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import javax.security.auth.Destroyable
import ixrerex.defaultui.AnimationState
import q3.ModelLoader
import travel.eskimo.esim.R

/**
 * premiumAnimation decides whether the cycle passes through the three photinus color steps after
 * success before it returns to START.
 */
class FaceHelpAnimation(
    var context: Context,
    private val premiumAnimation: Boolean = false
) : ModelLoader, Destroyable {

    /**
     * Holds the step the cycle is in. onTransitionCompleted reads it to pick the next pair of ids,
     * and stop resets it.
     */
    private var animationState: AnimationState = AnimationState.START

    /**
     * Set only by configure and never cleared here, so start and stop return early until configure
     * has run once.
     */
    private var isConfigured: Boolean = false
    private var isActive: Boolean = false

    private var ivFaceOvalOutline: ImageView? = null
    private var ivFaceOvalSuccess: ImageView? = null

    private var ivFaceOvalBackground: ImageView? = null

    private var ivFace: ImageView? = null

    private var animationContainer: MotionLayout? = null

    @Synchronized
    fun configure(animationContainer: MotionLayout) {
        // Stopping first resets the old container to its start state before the references are
        // replaced by the new container's views.
        if (isActive) stop()
        this.animationContainer = animationContainer
        this.ivFace =
            this.animationContainer?.findViewById(R.id.iv_face)
        this.ivFaceOvalOutline =
            this.animationContainer?.findViewById(R.id.iv_face_oval_outline)
        this.ivFaceOvalSuccess =
            this.animationContainer?.findViewById(R.id.iv_face_oval_success)
        this.ivFaceOvalBackground =
            this.animationContainer?.findViewById(R.id.iv_face_oval_background)
        // A view missing from the layout stays null, and the later ?. calls simply skip it.
        this.ivFaceOvalBackground?.let {
            adjustImageToAppBackgroundColor(it)
        }
        this.isConfigured = true
    }

    private fun adjustImageToAppBackgroundColor(imageView: ImageView) {
        val drawable = imageView.drawable
        // Only a platform or compat vector drawable is tinted. Any other drawable gives null, and
        // the filter calls below then do nothing.
        val vectorDrawable = when (drawable) {
            is VectorDrawable -> {
                val tempDrawable = drawable
                tempDrawable
            }
            is VectorDrawableCompat -> {
                val tempDrawable = drawable
                tempDrawable
            }
            else -> null
        }
        // resolveAttribute is called with resolveRefs set to true, so typedValue.data ends up
        // holding the final color int for ixrerex_background. If the attribute is missing, data
        // keeps its default.
        val typedValue = TypedValue()
        imageView.context?.theme?.resolveAttribute(
            R.attr.ixrerex_background,
            typedValue,
            true
        )
        val colorTint = typedValue.data
        val mPorterDuffColorFilter =
            PorterDuffColorFilter(colorTint, PorterDuff.Mode.SRC_ATOP)
        vectorDrawable?.clearColorFilter()
        vectorDrawable?.colorFilter = mPorterDuffColorFilter
        imageView.invalidate()
    }

    override fun destroy() {
        stop()
        this.animationContainer = null
        this.ivFace = null
        this.ivFaceOvalOutline = null
        this.ivFaceOvalSuccess = null
        this.ivFaceOvalBackground = null
    }

    override fun isDestroyed(): Boolean {
        return !isActive
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
    }

    /**
     * Steps through START, APPEAR, ALIGN and SUCCESS, then goes back to START, or runs
     * PHOTINUS_COLOR_1 to 3 first when premiumAnimation is set. Each branch stores the next state
     * before calling A with the current and next ids, and C then runs once. After stop, isActive
     * is false and completions are ignored.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        if (isActive) {
            when (animationState) {
                AnimationState.START -> {
                    animationState = AnimationState.APPEAR
                    animationContainer?.A(R.id.start, R.id.appear)
                }
                AnimationState.APPEAR -> {
                    animationState = AnimationState.ALIGN
                    animationContainer?.A(R.id.appear, R.id.align)
                }
                AnimationState.ALIGN -> {
                    animationState = AnimationState.SUCCESS
                    animationContainer?.A(R.id.align, R.id.success)
                }
                AnimationState.SUCCESS -> {
                    if (premiumAnimation) {
                        animationState =
                            AnimationState.PHOTINUS_COLOR_1
                        animationContainer?.A(
                            R.id.success,
                            R.id.photinus_color_1
                        )
                    } else {
                        animationState = AnimationState.START
                        animationContainer?.A(R.id.success, R.id.start)
                    }
                }

                AnimationState.PHOTINUS_COLOR_1 -> {
                    animationState =
                        AnimationState.PHOTINUS_COLOR_2
                    animationContainer?.A(R.id.photinus_color_1, R.id.photinus_color_2)
                }
                AnimationState.PHOTINUS_COLOR_2 -> {
                    animationState =
                        AnimationState.PHOTINUS_COLOR_3
                    animationContainer?.A(R.id.photinus_color_2, R.id.photinus_color_3)
                }
                AnimationState.PHOTINUS_COLOR_3 -> {
                    animationState = AnimationState.START
                    animationContainer?.A(R.id.photinus_color_3, R.id.start)
                }
            }
            animationContainer?.C()
        }
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {
    }

    @Synchronized
    fun start() {
        // A second start while active is a no-op, so repeated calls don't restart the cycle
        // midway.
        if (!isConfigured) return
        if (!isActive) {
            isActive = true
            startAnimation()
        }
    }

    @Synchronized
    fun stop() {
        if (!isConfigured) return
        if (isActive) {
            // Putting the state back to START lets the next start pass the check in
            // startAnimation.
            animationState = AnimationState.START
            this.animationContainer
                ?.let {
                    it.E(R.id.start, it.q?.b(R.id.start))
                    it.p(0f)
                }
            isActive = false
        }
    }

    @Synchronized
    private fun startAnimation() {
        if (animationState == AnimationState.START) {
            // Registering here, and not in configure, ties completion callbacks to an active
            // cycle.
            animationContainer?.setTransitionListener(this)
            animationContainer?.A(R.id.start, R.id.appear)
            animationState = AnimationState.APPEAR
            isActive = true
            // Run the first transition after a short delay on the main thread
            Handler(Looper.getMainLooper()).postDelayed({
                // Checking isActive again drops the deferred call if stop ran during the 50 ms
                // delay.
                if (isActive) animationContainer?.C()
            }, 50L)
        }
    }

}
