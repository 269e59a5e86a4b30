/*
 * Runs one of three deferred actions chosen by b over four stored objects. Branch 0 restarts an
 * n0_2 when either of its two numbers changes. Branch 1 forwards three values to a window helper's
 * d. The last branch focuses a text field if needed and offers Unit to a signal sink.
 */
package androidx.compose.animation.core

import androidx.compose.ui.text.input.KeyboardType
import focus.FocusTarget
import kotlin.jvm.internal.Lambda
import signals.SignalFlow
import textfield.FocusStatus
import textinput.KeyboardOptionsData
import units.Direction

class t0 : Lambda<Any?>, Function0<Any?> {
    val b: Int
    val c: Any?
    val d: Any?
    val e: Any?
    val f: Any?

    constructor(i: Int, o: Any?, o1: Any?, o2: Any?, o3: Any?) : super(0) {
        b = i
        c = o
        d = o1
        e = o2
        f = o3
    }

    override fun invoke(): Any? {
        when (this.b) {
            0 -> {
                val d = this.d as Number
                val c = this.c as Number
                val e = this.e as n0_2
                // Numbers compare with equals, so an Int 1 and a Float 1.0 count as different. On
                // any change, both numbers are stored, a fresh z1_2 replaces e.e, and the flags
                // i.b, f and g become true, false and true.
                if (c != e.a || d != e.b) {
                    val f = this.f as m0_2
                    e.a = c
                    e.b = d
                    e.e = z1_2(f, e.c, c, d, null)
                    e.i.b.value = true
                    e.f = false
                    e.g = true
                }
                return Unit
            }
            1 -> {
                (this.c as androidx.compose.ui.window.u_2).d(
                    this.d as Function0<Unit>,
                    this.e as androidx.compose.ui.window.s_2,
                    this.f as Direction
                )
                return Unit
            }
            else -> {
                val d = (this.e as KeyboardOptionsData).keyboardType
                if (!(this.c as FocusStatus).isFocused()) {
                    (this.d as FocusTarget).requestFocus()
                }
                // Password and number-password keyboards never reach the sink offer; this branch
                // answers true in every case.
                if (d != KeyboardType.Password && d != KeyboardType.NumberPassword) {
                    val sink = (this.f as androidx.compose.foundation.text.input.internal.d_2).i()
                    if (sink != null) {
                        (sink as SignalFlow).offer(Unit)
                    }
                }
                return true
            }
        }
    }

    /**
     * Puts the first number in c and the second in d, which is the order branch 0 reads them in.
     */
    constructor(number: Number, state: n0_2, number1: Number, animation: m0_2) : super(0) {
        b = 0
        c = number
        e = state
        d = number1
        f = animation
    }
}
