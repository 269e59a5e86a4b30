/*
 * Undoes a setup step when disposed, choosing the step by a and casting b and c to the objects it
 * involves. Most branches take c out of a collection or registration held by b. Others end a
 * press, reset a view model and cancel its task, or release insets listeners once the last holder
 * detaches.
 */
package androidx.compose.animation.core

import android.content.Context
import android.view.View
import androidx.navigation.compose.ComposeNavigator
import composition.DisposableEffectResult
import composition.MutableState
import composition.StateValue
import interaction.InteractionSink
import interaction.PressEnd
import interaction.PressStart
import layouts.InsetsHolder
import lifecycleobs.LifecycleWatcher
import navstate.EntryRecord
import textfield.TextFieldHost
import viewcompat.ViewCompatStore
import viewcompat.ViewInsetsCompat

class u0(
    val a: Int,
    val b: Any?,
    val c: Any?
) : DisposableEffectResult {
    override fun dispose() {
        val a = this.a
        val c = this.c
        val b = this.b
        when (a) {
            0 -> {
                (b as s0_2).a.n(c as n0_2)
            }
            1 -> {
                (b as k2).j.remove(c as k2)
            }
            2 -> {
                val k1 = b as k2
                // Removes an entry only when the state currently holds a value, using that value's
                // a as the key.
                val value = (c as b2_2).b.value as a2_2?
                if (value != null) {
                    k1.i.remove(value.a)
                }
            }
            3 -> {
                (b as k2).i.remove(c as e2_2)
            }
            // This branch adds c to the f1_2's c collection instead of removing anything.
            4 -> {
                (b as androidx.compose.foundation.lazy.layout.f1_2).c.add(c)
            }
            5 -> {
                (b as Context).applicationContext
                    .unregisterComponentCallbacks(c as androidx.compose.ui.platform.c1_2)
            }
            6 -> {
                (b as Context).applicationContext
                    .unregisterComponentCallbacks(c as androidx.compose.ui.platform.d1_2)
            }
            // Invokes o with l.a, resets the view model only when its stored should_reset entry
            // equals true, then cancels any pending S task and clears it.
            7 -> {
                (b as com.stripe.android.paymentsheet.paymentdatacollection.ach.m_2).o
                    .invoke(com.stripe.android.paymentsheet.paymentdatacollection.ach.l.a)
                val viewModel = c as com.stripe.android.paymentsheet.paymentdatacollection.ach.d0_2
                val shouldReset: Any? = viewModel.s.b("should_reset")
                if (shouldReset == true) {
                    viewModel.m(null)
                }
                val task = viewModel.S
                if (task != null) {
                    task.cancel()
                }
                viewModel.S = null
            }
            8 -> {
                val holder = b as InsetsHolder
                val view = c as View
                // attachCount is shared across disposals. Only the decrement that reaches zero
                // clears the insets listener, the callback and the attach listener, so earlier
                // disposals leave them in place.
                if (--holder.attachCount == 0) {
                    val cache = ViewCompatStore.cache
                    ViewInsetsCompat.setListener(view, null)
                    ViewCompatStore.setCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.attachListener)
                }
            }
            9 -> {
                val state = b as MutableState
                // A press still in progress is closed with a PressEnd for it, which is emitted
                // only when a sink exists; the state is cleared either way.
                val value = state.value as PressStart?
                if (value != null) {
                    val release = PressEnd(value)
                    val sink = c as InteractionSink?
                    if (sink != null) {
                        sink.emit(release)
                    }
                    state.value = null
                }
            }
            10 -> {
                (b as TextFieldHost).listeners.remove(c as Function1<*, *>)
            }
            11 -> {
                (b as androidx.navigation.m_2).h.b(c as EntryRecord)
            }
            12 -> {
                // Each entry in the current list is handed to the navigator's b().b in list order.
                for (entry in (b as StateValue).value as List<androidx.navigation.m_2>) {
                    (c as ComposeNavigator).b().b(entry)
                }
            }
            else -> {
                (b as androidx.lifecycle.b0_2).lifecycle.b(c as LifecycleWatcher)
            }
        }
    }
}
