/*
 * Keeps a ViewStore's animated drawable looping by starting it again each time it ends.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.animations

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.ViewStore

class ShowProcessingAnimationCallback(private val viewStore: ViewStore) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable?) {}

    /**
     * The restart is posted to the icon's queue rather than run inside this callback, and the
     * store's drawable is read only when the post runs.
     */
    override fun onAnimationEnd(drawable: Drawable?) {
        // restart the drawable so it loops
        viewStore.animationIcon?.post { viewStore.animatedDrawable?.start() }
    }
}
