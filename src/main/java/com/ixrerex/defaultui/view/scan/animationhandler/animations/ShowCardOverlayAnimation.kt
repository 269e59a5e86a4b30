/*
 * Shows the card image over the scan view. start() picks the front or back image from
 * credentialPart, prepare() turns extraction off and returns a 50 ms fade-in, and end() turns
 * extraction back on before the lifecycle's end callback.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.animations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.ixrerex.commons.log.Log
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.IDViewStore
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.fadeAndScaleTo
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.reset
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import travel.eskimo.esim.R

internal class ShowCardOverlayAnimation(
    viewStore: IDViewStore,
    handler: AnimationLifecycle?
) : AnimationBase<IDViewStore>(viewStore, handler) {

    /**
     * Read in start(), so it must be set before then. BACK gives the back image, and any other
     * value gives the front.
     */
    var credentialPart: IxrerexCredentialPart = IxrerexCredentialPart.FRONT

    override fun prepare(): Animator {
        super.prepare()
        // Extraction stays off from prepare() until end(), so no capture runs while the overlay
        // covers the view.
        viewStore.enableExtraction(false)
        // Fades the card view from 0 to 1 over 50 ms.
        return ObjectAnimator.ofFloat(viewStore.cardAnimationView, View.ALPHA, 0f, 1f).apply {
            duration = 50
        }
    }

    override fun start() {
        super.start()

        val resource = if (credentialPart == IxrerexCredentialPart.BACK) {
            R.drawable.ixrerex_ic_card_back
        } else {
            R.drawable.ixrerex_ic_card_front
        }

        viewStore.apply {
            // Hides the processing indicator and the rotating group so that only the card shows.
            processingIndicator?.alpha = 0f
            rotatingAnimationGroup?.fadeAndScaleTo(View.INVISIBLE)
            cardAnimationView?.reset(0f)
            cardAnimationView?.setImageResource(resource)
        }

        Log.v("Animations", "Showing Card Overlay...")
    }

    override fun end() {
        viewStore.enableExtraction(true)
        super.end()
    }
}
