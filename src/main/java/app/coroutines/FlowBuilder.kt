/*
 * Builds a cold flow whose collect behaviour is chosen by kind, and that choice fixes how source
 * and block are cast. Kinds 0, 1, 7 and 8 treat source as an array of flows and pass them to
 * FlowCombiner.combine with block wrapped in a lambda object. Kinds 2, 4, 6 and any unmatched
 * value collect one upstream flow through a wrapping collector built from block. Kind 3 chains
 * into another FlowBuilder, and kind 5 collects upstream, catches the error and hands any
 * throwable to block. Every branch returns either COROUTINE_SUSPENDED or Unit, so an upstream
 * result value never reaches the caller.
 */
package app.coroutines

import com.google.firebase.sessions.a0_2
import com.google.firebase.sessions.w_2
import com.google.firebase.sessions.y_2
import com.stripe.android.paymentsheet.d3_2
import b1.DismissibleDialog
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import nk.CollectAction
import vp.CatchingCollectContinuation
import vp.CombineTransformLambda
import vp.FlagCollector
import vp.Flow
import vp.FlowCollector2
import vp.FlowUtils
import vp.InsetsListener2
import wp.ChannelFlow
import wp.FlowCombiner
import y3.ResultUtils
import zk.CollectTransform
import zo.CoroutineSingletons

/**
 * kind is fixed at construction and must match the runtime types of source and block; a mismatch
 * surfaces as a ClassCastException only when collect runs.
 */
@Suppress("UNCHECKED_CAST")
class FlowBuilder(
    val kind: Int,
    val source: Any?,
    val block: Any?
) : Flow {
    override fun collect(collector: FlowCollector2, continuation: Continuation<Any?>): Any? {
        when (kind) {
            0 -> {
                val sources = source as Array<Flow>
                val listener = RefreshListener(sources, 0)
                // The adapter gets a null completion and acts as a template: its invoke creates a
                // fresh SuspendLambdaAdapter for each combined emission, and kind 0 calls block
                // with five values.
                val function = SuspendLambdaAdapter(null, block as d3_2, 0)
                val outcome = FlowCombiner.combine(function, continuation, listener, collector, sources)
                // Any non-suspended result from combine is replaced by Unit; only the suspension
                // marker is passed through.
                return if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else outcome
            }
            1 -> {
                val sources = source as Array<Flow>
                val listener = RefreshListener(sources, 1)
                // The kind 1 adapter calls the six-argument block with the first six combined
                // values, so the value array needs six entries.
                val function = SuspendLambdaAdapter(
                    null,
                    block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
                    1
                )
                val outcome = FlowCombiner.combine(function, continuation, listener, collector, sources)
                return if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else outcome
            }
            2 -> {
                val outcome = (source as Flow).collect(
                    PaymentSuspendAction(0, collector, block as kotlin.jvm.functions.Function1<Any?, Any?>),
                    continuation
                )
                return if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else outcome
            }
            3 -> {
                // source is cast to FlowBuilder, not Flow, so this branch accepts only another
                // FlowBuilder as upstream and delegates to its collect.
                val outcome = (source as FlowBuilder).collect(
                    y_2(collector, block as a0_2),
                    continuation
                )
                return if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else outcome
            }
            4 -> {
                val outcome = (source as Flow).collect(
                    PaymentSuspendAction(5, collector, block as CollectAction),
                    continuation
                )
                return if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else outcome
            }
            5 -> {
                // Reuses the caller's continuation when this call is being resumed
                val state = if (continuation is CatchingCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    // The high bit marks a resumed call, and subtracting Int.MIN_VALUE clears it;
                    // for example, a stored label of Int.MIN_VALUE + 1 becomes 1 and resumes after
                    // collection.
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    CatchingCollectContinuation(this, continuation)
                }
                var outcome = state.result
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var target: FlowCollector2? = collector
                val owner: FlowBuilder?
                when (state.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(outcome)
                        val upstream = source as Flow
                        // Owner and collector are saved in state before collection can suspend,
                        // because the label 1 branch restores them from there.
                        state.owner = this
                        state.collector = collector
                        state.label = 1
                        // The result is read below as a nullable Throwable, where null means
                        // upstream finished without an error.
                        outcome = FlowUtils.collectCatching(upstream, collector, state)
                        if (outcome === suspended) {
                            return suspended
                        }
                        owner = this
                    }
                    1 -> {
                        target = state.collector
                        owner = state.owner
                        ResultUtils.throwOnFailure(outcome)
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(outcome)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A non-null error goes to the handler in block together with the downstream
                // collector; with null the collection simply completes.
                val error = outcome as Throwable?
                if (error != null) {
                    val handler = owner!!.block as w_2
                    // Saved fields are cleared and label is set to 2 first, so a resume after the
                    // handler suspends goes straight to the branch that returns Unit.
                    state.owner = null
                    state.collector = null
                    state.label = 2
                    if (handler.invoke(target, error, state) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                // Each collect call gets a new BooleanRef, so separate collections never share the
                // flag held by FlagCollector.
                val ref = Ref.BooleanRef()
                val outcome = (source as ChannelFlow).collect(
                    FlagCollector(ref, collector, block as DismissibleDialog),
                    continuation
                )
                return if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else outcome
            }
            7 -> {
                val sources = source as Array<Flow>
                // Kinds 7 and 8 share InsetsListener2.instance instead of a per-call listener;
                // kind 7 wraps the four-argument block in CombineTransformLambda.
                val outcome = FlowCombiner.combine(
                    CombineTransformLambda(null, block as Function4<Any?, Any?, Any?, Any?, Any?>),
                    continuation,
                    InsetsListener2.instance,
                    collector,
                    sources
                )
                return if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else outcome
            }
            8 -> {
                val sources = source as Array<Flow>
                // Kind 8 routes block through the kind 5 adapter, which passes the first four
                // combined values to the SuspendFunction5Reference.
                val outcome = FlowCombiner.combine(
                    SuspendLambdaAdapter(null, block as SuspendFunction5Reference, 5),
                    continuation,
                    InsetsListener2.instance,
                    collector,
                    sources
                )
                return if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else outcome
            }
            else -> {
                // Kinds above 8 or below 0 land here and expect source to be a Flow and block to
                // be a CollectTransform.
                val outcome = (source as Flow).collect(
                    PaymentSuspendAction(11, collector, block as CollectTransform),
                    continuation
                )
                return if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else outcome
            }
        }
    }
}
