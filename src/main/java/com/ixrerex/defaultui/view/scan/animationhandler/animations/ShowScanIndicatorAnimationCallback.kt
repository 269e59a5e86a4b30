/*
 * Loops the scan indicator drawable by restarting the store's current drawable after each run
 * ends.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.animations

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.ViewStore

class ShowScanIndicatorAnimationCallback(private val viewStore: ViewStore) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable?) {}

    /**
     * The restart goes through the icon's message queue; with no icon nothing is posted and the
     * loop stops.
     */
    override fun onAnimationEnd(drawable: Drawable?) {
        // restart the drawable so it loops
        viewStore.animationIcon?.post { viewStore.animatedDrawable?.start() }
    }
}
