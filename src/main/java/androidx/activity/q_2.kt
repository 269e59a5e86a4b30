/*
 * Builds one of four lazily created values for the activity `c`, chosen by `b`: a saved-state
 * view-model factory, a full-draw report, a FullyDrawnReporter, or an OnBackPressedDispatcher.
 * Kind 2 creates a kind-1 instance as the reporter's callback, so reporting later calls
 * reportFullyDrawn on the same activity.
 */
package androidx.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import kotlin.jvm.internal.Lambda

class q_2(@JvmField val c: ComponentActivity, @JvmField val b: Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (b) {
            0 -> {
                val activity = c
                // When the activity has no intent, the factory gets null defaults instead of
                // extras.
                return SavedStateViewModelFactory(
                    activity.application,
                    activity,
                    if (activity.intent != null) activity.intent.extras else null
                )
            }

            1 -> {
                c.reportFullyDrawn()
                return Unit
            }

            2 -> {
                val activity = c
                @Suppress("UNCHECKED_CAST")
                return FullyDrawnReporter(
                    activity.reportFullyDrawnExecutor,
                    q_2(activity, 1) as () -> Unit
                )
            }

            else -> {
                val activity = c
                val dispatcher = OnBackPressedDispatcher(d_2(activity, 1))
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and above, this step must run on the main thread. Off that thread,
                    // an `r` of kind 0 is posted there instead, and the dispatcher is returned at
                    // once.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        // Register from the main thread
                        Handler(Looper.getMainLooper()).post(r(0, activity, dispatcher))
                    } else {
                        activity.addObserverForBackInvoker(dispatcher)
                    }
                }
                return dispatcher
            }
        }
    }
}
