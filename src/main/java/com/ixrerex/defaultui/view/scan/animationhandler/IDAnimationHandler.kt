/*
 * Extends the scan animation handler for ID cards by swapping in an IDViewStore that also holds
 * the card animation view, the card outline overlay and the chip guideline. Those views are found
 * after the base init. Cancelling also clears and un-rotates the animation icon and card view, and
 * destroy releases the extra views after the base cleanup.
 */
package com.ixrerex.defaultui.view.scan.animationhandler

import android.view.View
import com.ixrerex.defaultui.view.scan.animationhandler.animations.AnimationBase
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.IDViewStore
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.resetRotation
import travel.eskimo.esim.R

class IDAnimationHandler : AnimationHandler() {

    override val viewStore = IDViewStore()

    override fun init(containerView: View, customization: Map<Int, Int>) {
        super.init(containerView, customization)

        viewStore.cardAnimationView = containerView.findViewById(R.id.iv_card_animation)
        // A missing ixrerex_scanOverlay entry falls back to 0xFFFFFFFF, which as Int is -1.
        viewStore.cardOutlineOverlay = containerView.findViewById(R.id.card_overlay)
        // apply the customized border color, white by default
        viewStore.cardOutlineOverlay?.setBorderColor(customization[R.attr.ixrerex_scanOverlay] ?: 0xFFFFFFFF.toInt())
        viewStore.chipGuideline = containerView.findViewById(R.id.chipGuideline)
    }

    /**
     * destroy reaches this through super.destroy before the base nulls animationIcon, so both
     * views are still set when it runs.
     */
    override fun cancelCurrentAnimations() {
        super.cancelCurrentAnimations()
        listOf(viewStore.animationIcon, viewStore.cardAnimationView).forEach {
            it?.clearAnimation()
            it?.resetRotation()
        }
    }

    override fun destroy() {
        super.destroy()
        viewStore.cardAnimationView?.clearAnimation()
        viewStore.cardAnimationView = null
        viewStore.cardOutlineOverlay = null
        viewStore.chipGuideline = null
    }

    /**
     * Animations with an (IDViewStore, AnimationLifecycle) constructor are tried first. If that
     * fails, the base lookup passes the same IDViewStore to a (ViewStore, AnimationLifecycle)
     * constructor, and it returns null if that fails too.
     */
    override fun <T : AnimationBase<*>> getAnimation(
        clazz: Class<T>,
        animationLifecycle: AnimationLifecycle,
    ): T? = try {
        clazz.getDeclaredConstructor(IDViewStore::class.java, AnimationLifecycle::class.java)
            .newInstance(viewStore, animationLifecycle)
    } catch (e: Exception) {
        super.getAnimation(clazz, animationLifecycle)
    }
}
