/*
 * Chooses, by specIndex, one of several branches for a three-argument call taking a value, an m_2
 * and an Int. Most indexes build an animation spec from the first argument, calling U with a fixed
 * key before the choice and q(false) after it, then return the spec. Indexes 2 to 6 instead return
 * Unit, after calling N or drawing through mv.k.j or k4_2.a. The companion holds one shared
 * instance per index from 0 to 12.
 */
package app.prefs2

import androidx.compose.animation.core.c2_2
import androidx.compose.animation.core.f_2
import androidx.compose.animation.core.q2_2
import b1.m_2
import b1.p_2
import app.layout.p1_2
import app.prefs2.i4_2
import app.prefs2.k4_2
import app.prefs2.l2_2

class TransitionSpecLambda(val specIndex: Int) : ip.l {

    /**
     * Any specIndex outside 0 to 11 falls to the last branch, so 12 and also negative values get
     * the Focused and Unfocused choice.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        return when (specIndex) {
            0 -> {
                val transitionInfo = o as c2_2
                val composer = o1 as m_2
                (o2 as Number).toInt()
                val composerImpl = composer as p_2
                composerImpl.U(1075283605)
                val initial = transitionInfo.a()
                val invisible = u2.a_2.Off
                // Order matters here: when both a() and c() equal Off, the first case wins and
                // gives m1_2(0) rather than m1_2(100).
                val spec = when {
                    initial == invisible -> androidx.compose.animation.core.m1_2<Int>(0)
                    transitionInfo.c() == invisible ->
                        androidx.compose.animation.core.m1_2<Int>(100)
                    else -> f_2.j<Int>(100, 0, null, 6)
                }
                composerImpl.q(false)
                spec
            }
            1 -> {
                val transitionInfo = o as c2_2
                val composer = o1 as m_2
                (o2 as Number).toInt()
                val composerImpl = composer as p_2
                composerImpl.U(-1707702900)
                val initial = transitionInfo.a()
                val invisible = u2.a_2.Off
                // The cases differ from index 0. An Off initial gives the j(100) spec, an Off c()
                // gives m1_2(100), and anything else gets i(7).
                val spec = when {
                    initial == invisible -> f_2.j<Float>(100, 0, null, 6)
                    transitionInfo.c() == invisible ->
                        androidx.compose.animation.core.m1_2<Float>(100)
                    else -> f_2.i<Float>(7, null)
                }
                composerImpl.q(false)
                spec
            }
            2, 3 -> {
                val scope = o as p1_2
                val composer = o1 as m_2
                val changed = (o2 as Number).toInt()
                // Mask 0x51 keeps bits 0, 4 and 6, so only values such as 16 or 48 reach z(). For
                // 17 or 80 nothing is called and Unit is returned.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as p_2
                    if (composerImpl.z()) {
                        composerImpl.N()
                    }
                }
                Unit
            }
            4, 5 -> {
                val content = o as i4_2
                val composer = o1 as m_2
                var changed = (o2 as Number).toInt()
                // When bits 1 to 3 are clear, f(content) adds bit 2 or bit 1, so changed 0 becomes
                // 4 or 2. The value passed on is changed and 14.
                if ((changed and 14) == 0) {
                    changed = changed or if ((composer as p_2).f(content)) 4 else 2
                }
                // Mask 0x5b keeps bits 0, 1, 3, 4 and 6, and the test needs exactly bits 1 and 4
                // among them. So 18 or 50 may skip, while 20 or 19 go on to mv.k.j.
                if ((changed and 0x5b) == 18 && (composer as p_2).z()) {
                    composer.N()
                } else {
                    mv.k.j(
                        content,
                        null,
                        null,
                        composer,
                        changed and 14,
                    )
                }
                Unit
            }
            6 -> {
                // Only null is accepted as the first argument, and any other value throws
                // ClassCastException before o1 is read.
                if (o != null) {
                    throw ClassCastException()
                }
                val composer = o1 as m_2
                var changed = (o2 as Number).toInt()
                if ((changed and 14) == 0) {
                    changed = changed or if ((composer as p_2).f(null)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && (composer as p_2).z()) {
                    composer.N()
                } else {
                    k4_2.a(
                        null,
                        null,
                        0L,
                        0L,
                        0L,
                        0f,
                        composer,
                        changed and 14,
                    )
                }
                Unit
            }
            7 -> {
                val transitionInfo = o as c2_2
                val composer = o1 as m_2
                (o2 as Number).toInt()
                val composerImpl = composer as p_2
                composerImpl.U(-2065494304)
                // When b(false, true) holds, the spec uses 30; any other case gets 75.
                val spec = if (transitionInfo.b(false, true)) {
                    f_2.j<Int>(30, 0, null, 6)
                } else {
                    f_2.j<Int>(75, 0, null, 6)
                }
                composerImpl.q(false)
                spec
            }
            8 -> {
                val transitionInfo = o as c2_2
                val composer = o1 as m_2
                (o2 as Number).toInt()
                val composerImpl = composer as p_2
                composerImpl.U(-800950068)
                // When b(false, true) holds, the spec is j(120, 0, h0_2.b, 2); otherwise it is
                // j(1, 74, null, 4).
                val spec = if (transitionInfo.b(false, true)) {
                    f_2.j<Float>(
                        120,
                        0,
                        androidx.compose.animation.core.h0_2.b,
                        2,
                    )
                } else {
                    f_2.j<Float>(1, 74, null, 4)
                }
                composerImpl.q(false)
                spec
            }
            9 -> {
                val transitionInfo = o as c2_2
                val composer = o1 as m_2
                (o2 as Number).toInt()
                val composerImpl = composer as p_2
                composerImpl.U(-32667848)
                // Indexes 9, 10 and 11 build the same j(150, 0, null, 6) spec and differ only in
                // the key passed to U.
                val spec = f_2.j<Any>(150, 0, null, 6)
                composerImpl.q(false)
                spec
            }
            10 -> {
                val transitionInfo = o as c2_2
                val composer = o1 as m_2
                (o2 as Number).toInt()
                val composerImpl = composer as p_2
                composerImpl.U(-611722692)
                val spec = f_2.j<Any>(150, 0, null, 6)
                composerImpl.q(false)
                spec
            }
            11 -> {
                val transitionInfo = o as c2_2
                val composer = o1 as m_2
                (o2 as Number).toInt()
                val composerImpl = composer as p_2
                composerImpl.U(-130058045)
                val spec = f_2.j<Any>(150, 0, null, 6)
                composerImpl.q(false)
                spec
            }
            else -> {
                val transitionInfo = o as c2_2
                val composer = o1 as m_2
                (o2 as Number).toInt()
                val composerImpl = composer as p_2
                composerImpl.U(-1079955085)
                // The cases are checked in order. b(Focused, UnfocusedEmpty) gets j(67) with
                // h0_2.c, either of the two following pairs gets q2_2(83, 67) with h0_2.c, and any
                // other pair falls back to i(7).
                val spec = when {
                    transitionInfo.b(l2_2.Focused, l2_2.UnfocusedEmpty) -> {
                        f_2.j<Float>(
                            67,
                            0,
                            androidx.compose.animation.core.h0_2.c,
                            2,
                        )
                    }
                    transitionInfo.b(l2_2.UnfocusedEmpty, l2_2.Focused) ||
                        transitionInfo.b(l2_2.UnfocusedNotEmpty, l2_2.UnfocusedEmpty) -> {
                        val easing = androidx.compose.animation.core.h0_2.c
                        q2_2<Float>(83, 67, easing)
                    }
                    else -> f_2.i<Float>(7, null)
                }
                composerImpl.q(false)
                spec
            }
        }
    }

    /**
     * sizeSpec and alphaSpec share the Unit-returning branch, scaleSpec and borderSpec share the
     * mv.k.j branch, and colorSpec needs a null first argument. iconSpec, at index 12, takes the
     * last branch.
     */
    companion object {
        val offsetSpec = TransitionSpecLambda(0)
        val fadeSpec = TransitionSpecLambda(1)
        val sizeSpec = TransitionSpecLambda(2)
        val alphaSpec = TransitionSpecLambda(3)
        val scaleSpec = TransitionSpecLambda(4)
        val borderSpec = TransitionSpecLambda(5)
        val colorSpec = TransitionSpecLambda(6)
        val cornerSpec = TransitionSpecLambda(7)
        val elevationSpec = TransitionSpecLambda(8)
        val paddingSpec = TransitionSpecLambda(9)
        val shapeSpec = TransitionSpecLambda(10)
        val textSpec = TransitionSpecLambda(11)
        val iconSpec = TransitionSpecLambda(12)
    }
}
