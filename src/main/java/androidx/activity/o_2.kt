/*
 * Wraps up to two objects and an int in a Runnable whose kind `a` decides what `run` does. It can
 * deliver a stored result, report a send failure as a result intent, dispatch a value, or pass a
 * view and fragment to z0_2.a. The view/fragment constructor fixes the kind at 3, so it always
 * lands in the else branch.
 */
package androidx.activity

import android.content.Intent
import android.content.IntentSender
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.f_2
import binding.DispatcherHolder
import com.ixrerex.defaultui.view.RejectFragment
import dispatch.ValueDispatcher
import ixrerex.defaultui.z0_2
import results.ResultHolder

class o_2 : Runnable {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    @JvmField
    val d: Any?

    @JvmField
    val c: Int

    constructor(view: View, fragment: RejectFragment, code: Int) {
        a = 3
        b = view
        d = fragment
        c = code
    }

    /**
     * The argument order differs from the field order: `first` goes to `b`, `value` to `c`, `kind`
     * to `a` and `second` to `d`.
     */
    constructor(first: Any?, value: Int, kind: Int, second: Any?) {
        a = kind
        b = first
        c = value
        d = second
    }

    override fun run() {
        when (a) {
            0 -> {
                val activityResultRegistry: ActivityResultRegistry = b as p_2
                val resultHolder: ResultHolder = d as ResultHolder
                val value = resultHolder.value
                // `c` is the lookup index into a_4. A null key means nothing is registered under
                // that code, and `run` does nothing.
                val key = activityResultRegistry.a_4[c] as String?
                if (key != null) {
                    val callbackAndContract = activityResultRegistry.e[key] as f_2?
                    if (callbackAndContract?.a == null) {
                        activityResultRegistry.g.remove(key)
                        activityResultRegistry.f[key] = value
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val callback = callbackAndContract!!.a as ActivityResultCallback<Any?>
                        // The callback fires only if the key was still in `d` and is removed now,
                        // so a repeat run with the same key delivers nothing.
                        if (activityResultRegistry.d.remove(key)) {
                            callback.onActivityResult(value)
                        }
                    }
                }
            }

            1 -> {
                val activityResultRegistry: ActivityResultRegistry = b as p_2
                val sendIntentException = d as IntentSender.SendIntentException
                // The exception travels in an intent with the intent-sender request action and is
                // reported under code `c` with result code 0, the value of
                // Activity.RESULT_CANCELED.
                val intent: Intent = Intent()
                    .setAction(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                    .putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, sendIntentException)
                activityResultRegistry.a(c, 0, intent)
            }

            2 -> {
                ((b as DispatcherHolder).dispatcher as ValueDispatcher).dispatch(c, d)
            }

            else -> z0_2.a(b as View, d as RejectFragment, c)
        }
    }
}
