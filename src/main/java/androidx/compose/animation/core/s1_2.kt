/*
 * Adapts a stored function to a one-argument callback chosen by b. Branch 0 unpacks an n_2 into
 * its e value and its f (converted by s2_2.a.b) for a two-argument call. Branch 1 forwards a Long.
 * Any other b builds a snapshot from the argument, merges its d() into t_2.d under the t_2.c lock,
 * and returns that snapshot.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.snapshots.m_2
import androidx.compose.runtime.snapshots.r
import androidx.compose.runtime.snapshots.t_2
import kotlin.jvm.internal.Lambda

class s1_2 : Lambda<Any?>, Function1<Any?, Any?> {
    val b: Int
    val c: Lambda<*>

    constructor(i: Int, function: Function1<*, *>) : super(1) {
        b = i
        when (i) {
            2 -> c = function as Lambda<*>
            else -> c = function as Lambda<*>
        }
    }

    override fun invoke(o: Any?): Any? {
        return when (b) {
            0 -> {
                val n = o as n_2
                (c as Function2<Any?, Any?, Any?>).invoke(n.e.value, s2_2.a.b.invoke(n.f))
                Unit
            }
            1 -> {
                val longValue = (o as Number).toLong()
                (c as Function1<Any?, Any?>).invoke(longValue)
            }
            else -> {
                val r1 = o as r
                val snapshot = (c as Function1<Any?, Any?>).invoke(r1) as m_2
                synchronized(t_2.c) {
                    t_2.d = t_2.d.k(snapshot.d())
                }
                snapshot
            }
        }
    }

    /**
     * Fixes b at 0, so this form always takes the n_2 branch.
     */
    constructor(function: Function2<*, *, *>) : super(1) {
        b = 0
        val a = s2_2.a
        c = function as Lambda<*>
    }
}
