/*
 * Runs one of several short coroutine bodies, picked by arity, against delegate, which each branch
 * casts to the type it needs, so a mismatched pair throws ClassCastException. Some branches wait a
 * fixed time before acting, and the branch ends early if the coroutine is cancelled during that
 * wait. Branches 2, 4, 5 and 6 and the default return whatever their call yields, while the others
 * return Unit.
 */
package app.ixrerex.flow

import app.ui.w_2
import androidx.compose.foundation.gestures.h1_2
import b1.b1_2
import b1.n2_2
import com.ixrerex.defaultui.IxrerexActivity
import com.stripe.android.paymentelement.confirmation.o0_2
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionResult
import com.stripe.android.ui.core.elements.n1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext
import rm.b0_2
import rm.x_2
import tl.g_2
import tl.j_2
import tl.m_2
import tl.r
import tl.s_2
import tl.t_2
import vm.f0_2
import vm.i0_2
import vp.u0
import y.c2_2
import y.g1_2
import y.n0_2
import y.u1_2
import travel.eskimo.esim.R

/**
 * Coroutine bodies launched from several screens; [arity] selects the body that runs on [delegate].
 */
class SuspendBlock(val delegate: Any, val arity: Int) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (arity) {
            0 -> {
                val activity = delegate as IxrerexActivity
                // Waits 200 ms before navigating, and the close icon is set only after the
                // confirmation screen has been requested.
                delay(200L)
                activity.navigateTo(R.id.confirmationFragment, null)
                activity.setActionBarQuitIcon(R.drawable.ixrerex_ic_close)
                Unit
            }

            1 -> {
                (delegate as x_2).q.c(CvcRecollectionResult.Cancelled)
                Unit
            }

            2 -> {
                val target = delegate as b0_2
                target.a.a(w_2(target, 15))
            }

            3 -> {
                val target = delegate as g_2
                target.a.c.a(w_2(target, 18))
                Unit
            }

            4 -> {
                val target = delegate as m_2
                target.l.a.a(j_2(target))
            }

            5 -> {
                val target = delegate as r
                target.a.b.a.a(w_2(target, 19))
            }

            6 -> {
                val target = delegate as s_2
                (target.a as o0_2).h.a.a(w_2(target, 20))
            }

            7 -> {
                val target = delegate as t_2
                target.b.b.a.a(w_2(target, 21))
            }

            8 -> {
                val target = delegate as ul.c_2
                u0.f(
                    (target.c as o0_2).h,
                    androidx.compose.foundation.text.input.internal.m_2(target, null, 29)
                )
                Unit
            }

            9 -> {
                val target = delegate as ul.e_2
                u0.f(target.b.b, ul.d_2(target, null, 0))
                Unit
            }

            10 -> {
                // Waits 1500 ms, then invokes the function held in a.
                delay(1500L)
                ((delegate as i0_2) as f0_2).a.invoke()
                Unit
            }

            11 -> {
                val target = delegate as c2_2
                // Scrolls back by the current offset
                h1_2.a(target, (0 - target.a.g()).toFloat())
                Unit
            }

            12 -> {
                delay(250L)
                (delegate as n2_2).h(0.0f)
                Unit
            }

            13 -> {
                // The value becomes true only after the full 400 ms delay; if the coroutine is
                // cancelled first, it stays unchanged.
                delay(400L)
                (delegate as b1_2<Boolean>).value = true
                Unit
            }

            14 -> {
                n1_2.G(delegate as n0_2, null)
                Unit
            }

            15 -> {
                val target = delegate as g1_2
                // A?.h() runs once before the loop and again at the end of every pass, so it also
                // runs on passes where v is null.
                target.A?.h()
                // Runs frame by frame for as long as the coroutine is active
                while (true) {
                    if (target.v != null) {
                        // The call made through the coroutine context and the following d() call
                        // run only on passes where v is non-null, in that order.
                        b1.d_2.B(coroutineContext).v(androidx.compose.runtime.snapshots.c_2(1, y.m_2.e))
                        target.v?.let { (it as u1_2).d() }
                    }
                    target.A?.h()
                }
                // The loop has no break or return, so this line is never reached; the block ends
                // only through a thrown exception, such as cancellation raised by a suspending
                // call.
                @Suppress("UNREACHABLE_CODE")
                Unit
            }

            else -> (delegate as y5.a_2).a.a()
        }
    }
}
