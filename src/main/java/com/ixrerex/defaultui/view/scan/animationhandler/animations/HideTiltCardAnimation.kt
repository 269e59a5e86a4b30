/*
 * Clears the tilt prompt at the end by hiding the card outline and moving the progress chip back
 * to translationY 0.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.animations

import android.view.View
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.IDViewStore
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.fadeAndScaleTo

internal class HideTiltCardAnimation(
    viewStore: IDViewStore,
    handler: AnimationLifecycle?
) : AnimationBase<IDViewStore>(viewStore, handler) {

    override fun end() {
        viewStore.cardOutlineOverlay?.fadeAndScaleTo(View.INVISIBLE)
        // Returns the chip to its laid-out position, whatever offset was applied to it before.
        viewStore.progressChip?.translationY = 0f
        super.end()
    }
}
