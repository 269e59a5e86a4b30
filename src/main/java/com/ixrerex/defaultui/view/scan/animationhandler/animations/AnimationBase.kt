/*
 * Base for the scan animations, with four hooks that each just forward to the optional lifecycle's
 * callback.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.animations

import android.animation.Animator
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.ViewStore

internal abstract class AnimationBase<T : ViewStore>(
    val viewStore: T,
    val animationLifecycle: AnimationLifecycle? = null
) {

    /**
     * Gives no Animator, so a subclass that doesn't override this has nothing to run.
     */
    open fun prepare(): Animator? {
        animationLifecycle?.onPrepare()
        return null
    }

    open fun start() {
        animationLifecycle?.onStart()
    }

    open fun intermediate(index: Int) {
        animationLifecycle?.onIntermediate(index)
    }

    open fun end() {
        animationLifecycle?.onEnd()
    }
}
