/*
 * Clears flag f on the held p_2 each time it runs.
 */
package androidx.compose.animation.core

import kotlin.jvm.internal.Lambda

class u1_2(
    val b: Int,
    val c: p_2
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        c.f = false
    }
}
