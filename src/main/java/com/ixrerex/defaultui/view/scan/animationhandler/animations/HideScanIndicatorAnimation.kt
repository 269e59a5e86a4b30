/*
 * Hides the scan indicator at the end. It fades out the icon, the plus icon and the scrim, resets
 * the icon's rotation and stops the animated drawable.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.animations

import android.view.View
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.ViewStore
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.fadeAndScaleTo
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.resetRotation

internal class HideScanIndicatorAnimation(
    viewStore: ViewStore,
    handler: AnimationLifecycle?
) : AnimationBase<ViewStore>(viewStore, handler) {

    override fun end() {
        // Null views are skipped one by one, so a missing view doesn't stop the others from
        // hiding.
        listOf(
            viewStore.animationIcon,
            viewStore.plusIcon,
            viewStore.animationScrim
        )
            .forEach {
                it?.fadeAndScaleTo(View.INVISIBLE)
            }

        viewStore.animationIcon?.resetRotation()
        // Stopped here so the drawable doesn't keep animating behind the hidden icon.
        viewStore.animatedDrawable?.stop()
        super.end()
    }
}
