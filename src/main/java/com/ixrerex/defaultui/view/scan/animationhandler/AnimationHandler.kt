/*
 * Drives the scan screen's animations: init finds the views and stores them in viewStore, fixes
 * the processing track color and anchors the animation views to the centre or to the progress
 * chip. playAnimation builds an AnimationBase subclass by reflection from viewStore and a
 * lifecycle, lets the caller configure it, and then either starts its animator or, when there is
 * no animator or animations are off, fires its start and end callbacks at once. Only one
 * AnimatorSet is tracked at a time, in scanAnimatorSet under scanAnimatorLock. Each new animation
 * ends the previous one, and cancel or destroy end it too.
 */
package com.ixrerex.defaultui.view.scan.animationhandler

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.animation.addListener
import com.ixrerex.commons.log.Log
import com.ixrerex.core.util.deviceUtil
import com.ixrerex.defaultui.view.scan.animationhandler.animations.AnimationBase
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationInterface
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationViewAnchor
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.ViewStore
import r3.ConstraintSetHelper
import travel.eskimo.esim.R
import y3.ColorUtils

open class AnimationHandler : AnimationInterface {

    // active animation set, used for canceling on new animations
    // access is guarded by scanAnimatorLock
    private val scanAnimatorLock = Any()
    /**
     * Holds the set last started by playNewAnimation and is reset to null by
     * cancelCurrentAnimations. A finished set stays here until it is replaced or cancelled.
     */
    private var scanAnimatorSet: AnimatorSet? = null

    /**
     * Chooses which constraint branch updateAnimationViewPosition applies during init. A subclass
     * must override it to change the layout, because it is read only once.
     */
    open val animationViewAnchor = AnimationViewAnchor.CHIP

    /**
     * Subclasses override this with a richer store. Because base methods read it through the
     * overridden getter, init, destroy and getAnimation all use the subclass store.
     */
    open val viewStore = ViewStore()

    /**
     * init must run before playAnimation, because animations receive viewStore and the
     * animations-enabled check reads viewStore.context.
     */
    override fun init(containerView: View, customization: Map<Int, Int>) {

        viewStore.context = containerView.context

        // get views
        viewStore.scanView = containerView.findViewById(R.id.scanView)
        viewStore.cameraSwitchButton = containerView.findViewById(R.id.btn_switchCamera)
        viewStore.helpButton = containerView.findViewById(R.id.btn_help)
        viewStore.shutterButton = containerView.findViewById(R.id.btn_shutter)
        viewStore.progressChip = containerView.findViewById(R.id.progressChip)

        viewStore.rotatingAnimationGroup =
            containerView.findViewById(R.id.rotating_target_animation_group)
        viewStore.animationScrim = containerView.findViewById(R.id.iv_animation_scrim)
        viewStore.animationIcon = containerView.findViewById(R.id.iv_animation_icon)
        viewStore.plusIcon = containerView.findViewById(R.id.iv_plus_icon)
        viewStore.processingIndicator = containerView.findViewById(R.id.cpi_processing)

        // set initial values
        viewStore.enableButtons(true)
        viewStore.enableExtraction(true)
        setProcessingTrackColor()
        updateAnimationViewPosition(
            containerView,
            listOf(
                R.id.iv_animation_scrim,
                R.id.iv_animation_icon,
                R.id.iv_plus_icon,
                R.id.cpi_processing,
                R.id.iv_card_animation
            )
        )
        updateProgressChipPosition(containerView)
    }

    /**
     * If the context is null, resolveAttribute is skipped and value.data keeps the TypedValue
     * default, which is then given alpha 102 like a resolved color.
     */
    private fun setProcessingTrackColor() {
        val value = TypedValue()
        viewStore.context?.theme?.resolveAttribute(R.attr.ixrerex_scanview_foreground, value, true)
        viewStore.processingIndicator?.trackColor = ColorUtils.setAlphaComponent(value.data, 102)
    }

    // update the view constraints of the views contained in the frame-layout
    private fun updateAnimationViewPosition(view: View, viewIds: List<Int>) {
        // get frame layout
        val frameLayout = view.findViewById<ConstraintLayout>(R.id.frameLayout)

        // Both branches clone the current constraints and then overwrite them. CENTER makes four
        // connections per view to parent 0. CHIP makes three, with the last tying each view to
        // chipGuideline, so the views follow wherever updateProgressChipPosition puts the
        // guideline.
        when (animationViewAnchor) {
            AnimationViewAnchor.CENTER -> {
                // first reset all constraints, then add new ones
                with(ConstraintSetHelper()) {
                    clone(frameLayout)
                    for (id in viewIds) {
                        connect(id, 3, 0, 3)
                        connect(id, 6, 0, 6)
                        connect(id, 7, 0, 7)
                        connect(id, 4, 0, 4)
                    }

                    applyTo(frameLayout)
                }
            }

            AnimationViewAnchor.CHIP -> {
                // first reset all constraints, then add new ones
                with(ConstraintSetHelper()) {
                    clone(frameLayout)
                    for (id in viewIds) {
                        connect(id, 6, 0, 6)
                        connect(id, 7, 0, 7)
                        connect(id, 4, R.id.chipGuideline, 3)
                    }
                    applyTo(frameLayout)
                }
            }
        }
    }

    private fun updateProgressChipPosition(view: View) {
        view.findViewById<Guideline>(R.id.chipGuideline)
            .setGuidelinePercent(chipPositionPercentage)
    }

    /**
     * With the default of 0.6f, the chip guideline sits at 60% of its parent along the guideline's
     * orientation. Subclasses can override this value.
     */
    open val chipPositionPercentage = 0.6f

    /**
     * Children are ended before their listeners are removed. Because of that order, the onEnd
     * listener that playNewAnimation attached still fires, so the cancelled animation's end()
     * callback still runs.
     */
    override fun cancelCurrentAnimations() {
        synchronized(scanAnimatorLock) {
            scanAnimatorSet?.let {
                for (childAnimation in it.childAnimations) {
                    childAnimation.end()
                    childAnimation.removeAllListeners()
                    (childAnimation as? ValueAnimator)?.removeAllUpdateListeners()
                }
                it.end()
                it.removeAllListeners()
            }
            scanAnimatorSet = null
        }
    }

    /**
     * cancelCurrentAnimations runs first, while the views are still referenced, so any end
     * callbacks and subclass cleanup still see them before they are nulled.
     */
    override fun destroy() {
        cancelCurrentAnimations()

        // remove view
        viewStore.context = null
        viewStore.helpButton = null
        viewStore.shutterButton = null
        viewStore.cameraSwitchButton = null
        viewStore.scanView = null
        viewStore.animationScrim = null
        viewStore.animatedDrawable?.let {
            when (val animatedVectorDrawable = it.a) {
                null -> {
                    // no platform drawable: detach the listener and drop the callbacks directly
                    it.d?.let { listener ->
                        it.b.b.removeListener(listener)
                        it.d = null
                    }
                    it.e?.clear()
                }
                else -> (animatedVectorDrawable as AnimatedVectorDrawable).clearAnimationCallbacks()
            }
        }
        viewStore.animatedDrawable = null
        viewStore.animationIcon = null
        viewStore.plusIcon = null
        // The indicator is left indeterminate and fully transparent before its reference is
        // dropped.
        viewStore.processingIndicator?.apply {
            isIndeterminate = true
            alpha = 0f
        }
        viewStore.processingIndicator = null
        viewStore.progressChip = null
    }

    /**
     * A lone Animator is wrapped so that childAnimations is never empty for it. Example: a set
     * with children A, B and C gets start() when A starts and end() when C ends. An AnimatorSet
     * with no children gets both listeners on itself.
     */
    private fun playNewAnimation(newAnimatorSet: Animator, animationInstance: AnimationBase<*>) {
        // if the new animator is just an animator, put it into an animation set
        val animatorSet = newAnimatorSet as? AnimatorSet ?: AnimatorSet().also { set ->
            set.playSequentially(newAnimatorSet)
        }

        // clean up old animations
        synchronized(scanAnimatorLock) {
            // Unlike cancelCurrentAnimations, this removes listeners before ending, so a replaced
            // running animation's end() callback is not called. A set that is no longer running is
            // left untouched and is simply replaced.
            scanAnimatorSet?.let { currentRunningAnimation ->
                if (currentRunningAnimation.isRunning) {
                    // remove all listeners from children and end them
                    currentRunningAnimation.childAnimations.forEach {
                        it.removeAllListeners()
                        it.end()
                    }
                    currentRunningAnimation.removeAllListeners()
                    currentRunningAnimation.end()
                }
            }
        }

        // attach animation listener and start and save new animation
        (animatorSet.childAnimations.firstOrNull() ?: animatorSet).addListener(
            onStart = { animationInstance.start() }
        )
        (animatorSet.childAnimations.lastOrNull() ?: animatorSet).addListener(
            onEnd = { animationInstance.end() }
        )

        // Starting the set and recording it under one lock keeps cancelCurrentAnimations from
        // seeing the old set after the new one has started.
        synchronized(scanAnimatorLock) {
            animatorSet.start()
            scanAnimatorSet = animatorSet
        }
    }

    /**
     * Any failure, such as no (ViewStore, AnimationLifecycle) constructor or an exception thrown
     * inside it, yields null, which makes playAnimation return silently.
     */
    override fun <T : AnimationBase<*>> getAnimation(
        clazz: Class<T>,
        animationLifecycle: AnimationLifecycle,
    ): T? = try {
        clazz.getDeclaredConstructor(ViewStore::class.java, AnimationLifecycle::class.java)
            .newInstance(viewStore, animationLifecycle)
    } catch (e: Exception) {
        null
    }

    /**
     * The order is: lifecycle gate, construction, caller setup, optional cancel, prepare, then
     * play or immediate callbacks. Setup runs before prepare, so it can change what prepare
     * builds.
     */
    override fun <T : AnimationBase<*>> playAnimation(
        clazz: Class<T>,
        animationLifecycle: AnimationLifecycle,
        animationSetup: ((T) -> Unit)?,
    ) {

        if (!animationLifecycle.shouldPlay()) {
            Log.v("Animations", "Should not play animation ${clazz.simpleName}")
            return
        }
        Log.v("Animations", "Play ${clazz.simpleName}")

        // get animation instance, will return null, if instance creation fails
        val animation = getAnimation(
            clazz = clazz,
            animationLifecycle = animationLifecycle
        ) ?: return

        animationSetup?.invoke(animation)

        // Cancelling happens before prepare and before the animations-enabled check, so it also
        // applies when the new animation ends up only firing its callbacks.
        if (animationLifecycle.cancelCurrent) {
            cancelCurrentAnimations()
        }

        // prepare
        val newAnimatorSet = animation.prepare()

        // check for disabled animations
        if (!deviceUtil.areAnimationsEnabled(viewStore.context) || newAnimatorSet == null) {
            // run startCallback and endCallback immediately and end playing
            animation.start()
            animation.end()
            return
        }

        // start animation
        playNewAnimation(newAnimatorSet, animation)
    }
}
