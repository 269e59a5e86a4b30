/*
 * Removes the hold-still visuals at the end: it hides the progress indicator and the scrim.
 * prepare() isn't overridden, so it gives no Animator.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.animations

import android.view.View
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.IDViewStore
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.fadeAndScaleTo

internal class HideHoldStillAnimation(
    viewStore: IDViewStore,
    handler: AnimationLifecycle?
) : AnimationBase<IDViewStore>(viewStore, handler) {

    override fun end() {
        viewStore.apply {
            // Set to alpha 0 rather than hidden, matching how ShowHoldStillAnimation sets it to 1.
            processingIndicator?.alpha = 0f
            animationScrim?.fadeAndScaleTo(View.INVISIBLE)
        }
        super.end()
    }
}
