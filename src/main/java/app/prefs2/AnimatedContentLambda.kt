/*
 * Wraps a call to s2_2.a in a two-argument function object that takes an m_2 and an Int and holds
 * five captured values. The private mode is fixed by the constructor used. In mode 0 the call may
 * end in N when the flag bits and z() allow, and otherwise s2_2.a gets a fixed 48. Mode 1 always
 * calls s2_2.a with d_2.T(49).
 */
package app.prefs2

import androidx.compose.animation.core.y0_2
import b1.d_2
import b1.m_2
import b1.p_2
import app.prefs2.s2_2

class AnimatedContentLambda private constructor(
    val mode: Int,
    val animationState: y0_2,
    val transition: b1.b1_2,
    val slotTable: y.c2_2,
    val layoutModifier: o1.o_2,
    val content: ip.l,
) : (Any?, Any?) -> Any? {

    constructor(
        animationState: y0_2,
        transition: b1.b1_2,
        slotTable: y.c2_2,
        layoutModifier: o1.o_2,
        content: ip.l,
    ) : this(0, animationState, transition, slotTable, layoutModifier, content)

    constructor(
        animationState: y0_2,
        transition: b1.b1_2,
        slotTable: y.c2_2,
        layoutModifier: o1.o_2,
        content: ip.l,
        index: Int,
    ) : this(1, animationState, transition, slotTable, layoutModifier, content)

    override fun invoke(o: Any?, o2: Any?): Any? {
        return when (mode) {
            0 -> {
                val composer = o as m_2
                val flags = (o2 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((flags and 11) == 2 && (composer as p_2).z()) {
                    composer.N()
                } else {
                    s2_2.a(
                        animationState,
                        transition,
                        slotTable,
                        layoutModifier,
                        content,
                        composer,
                        48,
                    )
                }
                Unit
            }
            else -> {
                val composer = o as m_2
                (o2 as Number).toInt()
                val changedFlags = d_2.T(49)
                s2_2.a(
                    animationState,
                    transition,
                    slotTable,
                    layoutModifier,
                    content,
                    composer,
                    changedFlags,
                )
                Unit
            }
        }
    }
}
