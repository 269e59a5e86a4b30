package com.ixrerex.defaultui.view.scan.animationhandler.base

import android.view.View
import com.ixrerex.defaultui.view.scan.animationhandler.animations.AnimationBase

/**
 * Each call that omits animationLifecycle gets a new no-op AnimationLifecycle object, so such
 * callers never share lifecycle state.
 */
interface AnimationInterface {

    fun init(
        view: View,
        idMap: Map<Int, Int>
    )

    fun cancelCurrentAnimations()

    /**
     * retrieve an instance of the AnimationClass [animationClass] with the given [AnimationLifecycle], if no Lifecycle is provided, an empty one is instantiated and used
     */
    fun <T : AnimationBase<*>> getAnimation(
        animationClass: Class<T>,
        animationLifecycle: AnimationLifecycle = object : AnimationLifecycle {}
    ): T

    /**
     * plays an animation of the AnimationClass [animationClass]; an optional AnimationLifecycle can be provided to track certain stages of the animation
     */
    fun <T : AnimationBase<*>> playAnimation(
        animationClass: Class<T>,
        animationLifecycle: AnimationLifecycle = object : AnimationLifecycle {},
        postInitAction: ((animation: T) -> Unit)? = null
    )

    fun destroy()

}
