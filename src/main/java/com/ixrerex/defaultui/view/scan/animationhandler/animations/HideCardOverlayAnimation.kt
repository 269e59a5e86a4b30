/*
 * Fades the card overlay out over 50 ms. start() clears the view's rotation first, such as the
 * -180 degrees FlipCardAnimation leaves behind, and end() resets the view before the lifecycle's
 * end callback.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.animations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.ixrerex.commons.log.Log
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.IDViewStore
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.reset
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.resetRotation

internal class HideCardOverlayAnimation(
    viewStore: IDViewStore,
    handler: AnimationLifecycle?
) : AnimationBase<IDViewStore>(viewStore, handler) {

    override fun prepare(): Animator? {
        super.prepare()
        return ObjectAnimator.ofFloat(viewStore.cardAnimationView, View.ALPHA, 1f, 0f).apply {
            duration = 50
        }
    }

    override fun start() {
        super.start()

        // Without this, a card left flipped would fade out still rotated.
        viewStore.cardAnimationView?.resetRotation()

        Log.v("Animations", "Dismissing card overlay...")
    }

    override fun end() {
        Log.v("Animations", "Card overlay dismissed.")
        // Uses reset's default argument, unlike the reset(0f) calls in the show animations.
        viewStore.cardAnimationView?.reset()
        super.end()
    }
}
