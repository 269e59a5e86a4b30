/*
 * Acts as both a three-argument function and a coroutine continuation. invoke builds a fresh
 * adapter whose completion is the third argument, stores the first two arguments and runs
 * invokeSuspend at once. kind is fixed per instance and picks the body: emit the result of a five-
 * or six-value call over an array, collect a flow produced from an argument, run a payment
 * handler, or await a suspending transform and emit its result. label drives each body as a state
 * machine, and received and savedArgs carry the collector and inputs across suspension.
 */
package app.coroutines

import ap.ContinuationImpl
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.a_2
import com.stripe.android.paymentsheet.d3_2
import com.stripe.android.paymentsheet.m3_2
import kotlin.coroutines.Continuation
import vl.ComponentCallback
import vl.PaymentComponent
import vp.Flow
import vp.FlowCollector2
import vp.OtpBoxKeyListener
import xo.LambdaHolder
import xo.PaymentResult
import y3.ResultUtils
import zo.CoroutineSingletons

@Suppress("UNCHECKED_CAST")
class SuspendLambdaAdapter : ContinuationImpl, Function3<Any?, Any?, Any?, Any?> {

    /**
     * Label 0 is the first run and 1 resumes after the first suspending call; 2 exists only for
     * kinds 4 and above and resumes after the final emit. Any other value throws.
     */
    var label: Int = 0
    /**
     * Holds the first invoke argument: a collector for every kind except 3, where it is a
     * PaymentMethod. It is set to null once no later step needs it.
     */
    var received: Any? = null
    /**
     * Holds the second invoke argument: an array of combined values for kinds 0, 1 and 5, and a
     * single value for kinds 2, 3 and 4.
     */
    var savedArgs: Any? = null
    val kind: Int
    val delegate: Any?

    constructor(delegate: Any?, completion: Continuation<Any?>?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(completion: Continuation<Any?>?, delegate: LambdaHolder?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Every call creates a new adapter bound to the caller's continuation p3, so separate calls
     * never share label or saved fields with the template.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val adapter = SuspendLambdaAdapter(p3 as Continuation<Any?>?, delegate as d3_2, 0)
                adapter.received = p1
                adapter.savedArgs = p2
                // Passing Unit as the result lets label 0 pass throwOnFailure and start work
                // immediately.
                adapter.invokeSuspend(Unit)
            }
            1 -> {
                val adapter = SuspendLambdaAdapter(
                    p3 as Continuation<Any?>?,
                    delegate as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
                    1
                )
                adapter.received = p1
                adapter.savedArgs = p2
                adapter.invokeSuspend(Unit)
            }
            2 -> {
                val adapter = SuspendLambdaAdapter(p3 as Continuation<Any?>?, delegate as LambdaHolder, 2)
                adapter.received = p1
                adapter.savedArgs = p2
                adapter.invokeSuspend(Unit)
            }
            3 -> {
                val adapter = SuspendLambdaAdapter(delegate as PaymentComponent, p3 as Continuation<Any?>?, 3)
                adapter.received = p1
                adapter.savedArgs = p2
                adapter.invokeSuspend(Unit)
            }
            4 -> {
                // Kind 4 uses the first constructor, so delegate stays untyped and is cast to
                // Function2 only inside invokeSuspend.
                val adapter = SuspendLambdaAdapter(delegate, p3 as Continuation<Any?>?, 4)
                adapter.received = p1
                adapter.savedArgs = p2
                adapter.invokeSuspend(Unit)
            }
            else -> {
                val adapter = SuspendLambdaAdapter(p3 as Continuation<Any?>?, delegate as SuspendFunction5Reference, 5)
                adapter.received = p1
                adapter.savedArgs = p2
                adapter.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val collector = received as FlowCollector2
                        val args = savedArgs as Array<Any?>
                        // Five values are read by index, so an array shorter than five entries
                        // throws here.
                        val value = (delegate as d3_2).invoke(
                            args[0], args[1], args[2], args[3], args[4]
                        )
                        // label moves to 1 before emit, so a resume after emit only rethrows any
                        // failure and finishes with Unit.
                        label = 1
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val collector = received as FlowCollector2
                        val args = savedArgs as Array<Any?>
                        // Same steps as kind 0, but six values are read from indices 0 to 5.
                        val value = (delegate as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                            .invoke(args[0], args[1], args[2], args[3], args[4], args[5])
                        label = 1
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val collector = received as FlowCollector2
                        // The delegate maps the saved argument to a new flow, which is collected
                        // straight into the outer collector.
                        val flow = (delegate as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(savedArgs) as Flow
                        label = 1
                        // If the collector is an OtpBoxKeyListener, this step throws its stored
                        // exception instead of collecting, after label is already 1.
                        if (collector is OtpBoxKeyListener) {
                            throw collector.exception
                        }
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                val component = delegate as PaymentComponent
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val method = received as PaymentMethod
                        val selection = savedArgs as a_2
                        // A handler is fetched from handlerProvider on every run, and
                        // ComponentCallback is built with the same component and mode 1.
                        val m3 = component.handlerProvider.get() as m3_2
                        val callback = ComponentCallback(component, 1)
                        received = null
                        label = 1
                        outcome = m3.a(method, selection, callback, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        // On resume the result is a PaymentResult: its value is unwrapped here and
                        // wrapped again below, so both paths return the same type.
                        outcome = (result as PaymentResult).value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                PaymentResult(outcome)
            }
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val n: FlowCollector2
                val value: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        n = received as FlowCollector2
                        val arg = savedArgs
                        // The collector is written back to received before the call, because the
                        // label 1 branch reads it from there after a suspension.
                        received = n
                        label = 1
                        // The delegate is called as a suspending one-argument function with this
                        // adapter as its continuation.
                        value = (delegate as kotlin.jvm.functions.Function2<Any?, Any?, Any?>)
                            .invoke(arg, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        n = received as FlowCollector2
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // received is cleared and label is set to 2 before the final emit, so a resume
                // after emit returns Unit without emitting again.
                received = null
                label = 2
                if (n.emit(value, this) === suspended) {
                    return suspended
                }
                Unit
            }
            else -> {
                // Covers kind 5 and any unmatched kind, and follows the kind 4 sequence but calls
                // a transform on four values from the array.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val n: FlowCollector2
                val value: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        n = received as FlowCollector2
                        val args = savedArgs as Array<Any?>
                        val transform = delegate as SuspendFunction5Reference
                        received = n
                        label = 1
                        // SuspendFunction5Reference forwards only the first four values to its
                        // receiver, so this continuation, passed as the fifth argument, does not
                        // reach it.
                        value = transform.invoke(args[0], args[1], args[2], args[3], this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        n = received as FlowCollector2
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                received = null
                label = 2
                if (n.emit(value, this) === suspended) {
                    return suspended
                }
                Unit
            }
        }
    }
}
