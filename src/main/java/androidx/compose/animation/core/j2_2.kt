package androidx.compose.animation.core

import kotlin.jvm.internal.Lambda
import visibility.VisibilityState

class j2_2(k: k2, i: Int) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    val b: Int = i

    @JvmField
    val c: k2 = k

    override fun invoke(): Any? {
        // b selects the body: 0 forwards to c.b(); any other value tests whether both states have
        // reached PostExit.
        when (b) {
            0 -> return this.c.b()
            else -> {
                val c = this.c
                val state = c.a.z()
                val postExit = VisibilityState.PostExit
                // True once both the current and the target state have reached PostExit.
                return state == postExit && c.d.value == postExit
            }
        }
    }
}
