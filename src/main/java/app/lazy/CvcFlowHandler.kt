/*
 * Runs one of many small suspendable bodies, chosen by kind, each written as a state machine
 * driven by label. Up to three inputs are held in firstArg, secondArg and thirdArg. The
 * constructors fill these slots, create copies them into a fresh instance for each start, and
 * invoke calls create and then invokeSuspend with Unit. The bodies finish activities with a result
 * after a bank account wait, debounce and verify emails, create card payment details, queue
 * bring-into-view requests, dispatch drag and gesture handlers, collect flows and load images.
 * Some bodies also use firstArg to keep a value they need after resuming.
 */
package app.lazy

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.core.e_2
import androidx.compose.animation.core.j2_2
import androidx.compose.animation.core.k2
import androidx.compose.animation.core.l1_2
import androidx.compose.foundation.gestures.k
import androidx.compose.foundation.gestures.q2_2
import androidx.compose.foundation.lazy.layout.h1_2
import androidx.lifecycle.v0
import androidx.navigation.m_2
import animation.AnimationTarget
import app.lambdas.AccountFieldWatcher
import app.lambdas.AddressLauncherOutcome
import app.lambdas.ValueCollector
import bacs.BacsMandateResultData
import bank.BankAccountModel
import app.ui.BankFormSuspendLambda
import bringintoview.BoundsProvider
import bringintoview.BringIntoViewNode
import buttons.ButtonState
import callbacks.CancelHandler
import collectors.CollectedEvent
import collectors.TaggedCollector
import com.bumptech.glide.d_2
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationResult
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionResult
import com.stripe.android.paymentsheet.u_2
import com.stripe.android.uicore.image.y_2
import concurrency.CancellableTask
import concurrency.CompletionHandle
import concurrency.CoroutineContexts
import concurrency.CoroutineScope
import confirmation.ConfirmationHandlerImpl
import confirmationcallbacks.ConfirmationCallback
import cvc.CvcResultData
import dragging.DragEvent
import dragging.DragFinishedSignal
import dragging.DragNode
import email.EmailVerifier
import errors.Errors
import flowimpl.ChannelFlowSource
import flowimpl.TransformFlow
import flows.FlowCollector2
import flows.FlowUtils
import functions.Function3Block
import functions.SuspendFunction4
import geometry.Rect
import gestures.FlowCollection
import imaging.ImageSource
import interaction.Interaction
import interaction.InteractionEvent
import interaction.InteractionSource
import intrinsics.Interception
import intrinsics.SuspendMarker
import kotlin.coroutines.Continuation
import layout.LayoutNodeRef
import layout.LayoutNodes
import model.PaymentDetails
import paymentmethod.PaymentMethodState
import paymentmethod.PaymentMethodViewModel
import pointer.CoroutineScopeWrapper
import repository.PaymentDetailsRepositoryImpl
import results.ErrorResult
import results.PaymentResult
import resultutils.Results
import selection.SelectionController
import selection.SelectionManager
import selection.StateReader
import selectiongestures.SelectionGestureBlock
import signup.EmailInputState
import state.FloatState
import state.MutableState
import state.ReadOnlyState
import state.StateFlows
import suspending.ContinuationImpl
import textinput.InputState
import textinput.TapHandler
import tracking.InteractionTracker
import tracking.PendingTask
import vectors.ObjectVector
import java.util.concurrent.CancellationException

/**
 * Suspend block shared by several call sites; [kind] picks the body that [invokeSuspend] runs.
 */
class CvcFlowHandler : ContinuationImpl, Function2<Any?, Any?, Any?> {

    /**
     * Records how far the body has got: 0 means it has not started, 1 or 2 means it is waiting at
     * that suspension point. Any other value on resume throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. It picks the branch in both create and invokeSuspend. That branch
     * casts the three slots to the types it expects, so kind must match what the slots hold, or a
     * ClassCastException follows.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because kinds 2, 16, 21 and the fallback write into it to survive a suspension. The
     * else branch of create also sets it to the value the body was started with.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Read-only after construction. Each branch casts it to its own type, such as an activity, a
     * state, a block or a flow.
     */
    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    constructor(
        node: BringIntoViewNode,
        layout: LayoutNodeRef,
        boundsSource: Function0<*>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // The bring-into-view body keeps the node, the layout reference and the bounds function in
        // order in the three slots.
        kind = 3
        firstArg = node
        secondArg = layout
        thirdArg = boundsSource
    }

    /**
     * Takes kind explicitly and sets all three slots. create uses it to clone kinds 1, 9, 14, 20
     * and 22 with their original arguments.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        // Stored first so that the copies below belong to the kind that will read them.
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Leaves firstArg null. Kinds 21 and 23 start that way, and for the other kinds create's else
     * branch fills firstArg with the start value afterwards.
     */
    constructor(
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * For kind 11 the block goes into secondArg, its argument into firstArg and the scope to
     * cancel afterwards into thirdArg.
     */
    constructor(
        block: Function2<Any?, Any?, Any?>,
        value: Any?,
        scope: CoroutineScope,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Kind 11 invokes the block with the value, then cancels the scope.
        kind = 11
        secondArg = block
        firstArg = value
        thirdArg = scope
    }

    /**
     * For kind 18 the transforming flow goes into secondArg, the downstream collector into
     * thirdArg and the element into firstArg.
     */
    constructor(
        flow: TransformFlow,
        collector: FlowCollector2,
        value: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Kind 18 passes the collector and the value to the flow's transform.
        kind = 18
        secondArg = flow
        thirdArg = collector
        firstArg = value
    }

    /**
     * Builds a new instance with the same slots, so each start has its own label and saved values
     * and never resumes a used one. value is the first argument given to invoke. Only the else
     * branch keeps it: for example, kind 2 started with a CoroutineScope gets that scope as
     * firstArg.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit?> {
        // The constructors take Continuation<Any?>, so the wildcard completion is cast once here
        // for all branches.
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            // These kinds already carry their first argument, so the start value is ignored.
            1, 9, 14, 20, 22 -> CvcFlowHandler(firstArg, secondArg, thirdArg, continuation, kind)
            3 -> CvcFlowHandler(
                firstArg as BringIntoViewNode,
                secondArg as LayoutNodeRef,
                thirdArg as Function0<*>,
                continuation
            )
            // The argument order matches the kind 11 constructor (block, value, scope), not the
            // order of the slots.
            11 -> CvcFlowHandler(
                secondArg as Function2<Any?, Any?, Any?>,
                firstArg,
                thirdArg as CoroutineScope,
                continuation
            )
            // The argument order matches the kind 18 constructor (flow, collector, value).
            18 -> CvcFlowHandler(secondArg as TransformFlow, thirdArg as FlowCollector2, firstArg, continuation)
            // Kinds 21 and 23 do not read a start value, so firstArg stays null.
            21, 23 -> CvcFlowHandler(secondArg, thirdArg, continuation, kind)
            else -> {
                // These bodies take the value they are started with as their first argument.
                val handler = CvcFlowHandler(secondArg, thirdArg, continuation, kind)
                // Set after construction because the four-argument constructor leaves firstArg
                // empty.
                handler.firstArg = value
                handler
            }
        }
    }

    /**
     * p1 is the start value and p2 the caller's continuation. Each call makes a fresh instance
     * through create and runs it straight away.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 22 always reports suspension to its caller. Its body collects events and returns
        // only the suspended marker or throws.
        if (kind == 22) {
            (create(p1, p2 as Continuation<*>) as CvcFlowHandler).invokeSuspend(Unit)
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return (create(p1, p2 as Continuation<*>) as CvcFlowHandler).invokeSuspend(Unit)
    }

    /**
     * result is the value this body resumes with. Results.throwOnFailure rethrows a failure held
     * in it before any more work is done.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (kind) {
            // Kind 0 runs the block from secondArg in a coroutine scope and turns any throw into a
            // failure value instead of letting it propagate.
            0 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, a failed result is boxed with Results.createFailure, just as a
                    // throw on the first run is.
                    outcome = try {
                        Results.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        Results.createFailure(e)
                    }
                } else {
                    Results.throwOnFailure(result)
                    val block = secondArg as Function2<Any?, Any?, Any?>
                    outcome = try {
                        // The block is wrapped by v0 before it is handed to
                        // CoroutineContexts.coroutineScope.
                        val body = v0(block, null, 1)
                        // Set before the call so that a resume comes back through the label 1
                        // branch.
                        label = 1
                        val value = CoroutineContexts.coroutineScope(body, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        Results.createFailure(e)
                    }
                }
                // A failure goes to the optional error callback; the boxed result is returned either way.
                val onError = thirdArg as Function1<Throwable, Any?>?
                val error = PaymentResult.exceptionOrNull(outcome)
                if (error != null && onError != null) {
                    onError.invoke(error)
                }
                // Example: if the block throws an IOException, outcome holds that failure, the
                // callback receives the exception, and the caller still gets a PaymentResult
                // wrapping the failure.
                PaymentResult(outcome)
            }
            // Kind 1 waits for the bank account model to finish, then returns the launcher outcome
            // to the caller of the address activity and closes it.
            1 -> {
                val activity = secondArg as AddressElementActivity
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // The wait comes first, so the result is set and the activity finishes only
                    // after the account model completes.
                    val account = firstArg as BankAccountModel
                    label = 1
                    if (account.await(this) === suspended) {
                        return suspended
                    }
                }
                val launcherResult = thirdArg as AddressLauncherOutcome
                // The result code and the bundle both come from the same launcher outcome, so the
                // caller receives a matching code and payload.
                activity.setResult(
                    launcherResult.`getResultCode$paymentsheet_release`(),
                    Intent().putExtras(AddressElementActivityContract.Result(launcherResult).toBundle())
                )
                activity.finish()
                Unit
            }
            // Kind 2 waits one second and then passes the string from thirdArg to the watcher.
            2 -> {
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = firstArg as CoroutineScope
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    scope = firstArg as CoroutineScope
                    // Written back so that the resume branch reads the same scope from firstArg.
                    firstArg = scope
                    label = 1
                    // The delay is fixed at 1000 ms; a failed or cancelled resume rethrows before
                    // the watcher is reached.
                    if (CoroutineContexts.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                // If the scope is no longer active when the delay ends, the watcher is skipped.
                if (CoroutineContexts.isActive(scope)) {
                    (secondArg as AccountFieldWatcher).invoke(thirdArg as String)
                }
                Unit
            }
            // Kind 3 queues a bring-into-view request on the node's scroller and suspends until
            // that request is resumed or cancelled.
            3 -> {
                val node = firstArg as BringIntoViewNode
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scroller = node.scroller
                    // The bounds provider is invoked twice below, once to decide whether to queue
                    // and once to place the request.
                    val bounds = BoundsProvider(node, secondArg as LayoutNodeRef, thirdArg as Function0<*>)
                    label = 1
                    // Null bounds, or a true result from the scroller's I0 check against
                    // scroller.u, completes at once with Unit and queues nothing.
                    val current = bounds.invoke() as Rect?
                    var outcome: Any?
                    if (current != null && !scroller.I0(current, scroller.u)) {
                        // The request owns this cancellable continuation, and the caller suspends
                        // on it.
                        val continuation = CancellableTask(1, Interception.intercepted(this))
                        continuation.initCancellability()
                        val request = k(bounds, continuation)
                        val queue = scroller.q
                        val requests = queue.requests as ObjectVector
                        // Bounds are read again. If they are null now, the continuation resumes
                        // with Unit immediately and nothing is queued.
                        val target = bounds.invoke() as Rect?
                        if (target == null) {
                            continuation.resumeWith(Result.success(Unit))
                        } else {
                            // The cancel handler gets the queue and the request, so a cancelled
                            // request can be handled by the queue.
                            continuation.invokeOnCancellation(CancelHandler(7, queue, request))
                            // Walk the queued requests from newest to oldest to find where the new one belongs.
                            var index = IntRange(0, requests.size - 1).last
                            var queued = false
                            if (index >= 0) {
                                while (true) {
                                    val existing = (requests.content[index] as k).a.invoke() as Rect?
                                    if (existing != null) {
                                        val overlap = target.intersect(existing)
                                        // The intersection equals the target only when the target
                                        // lies inside the existing bounds. Example: existing
                                        // (0,0,100,100) and target (10,10,50,50) intersect to the
                                        // target, so the new request goes just after it.
                                        if (overlap == target) {
                                            requests.add(index + 1, request)
                                            queued = true
                                            break
                                        }
                                        // Example: existing (0,0,50,50) and target (40,40,90,90)
                                        // overlap at (40,40,50,50), which differs from the
                                        // existing bounds. Every request from the end down to this
                                        // index is then cancelled. An existing request that lies
                                        // wholly inside the target is kept, and the walk goes on.
                                        if (overlap != existing) {
                                            val cancellation = CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call"
                                            )
                                            var i = requests.size - 1
                                            if (index <= i) {
                                                while (true) {
                                                    (requests.content[i] as k).b.cancel(cancellation)
                                                    if (i == index) {
                                                        break
                                                    }
                                                    i--
                                                }
                                            }
                                        }
                                    }
                                    if (index == 0) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // No queued request contains the target, so the new request goes to
                            // the front of the queue.
                            if (!queued) {
                                requests.add(0, request)
                            }
                            if (!scroller.v) {
                                scroller.J0()
                            }
                        }
                        // Any value other than the suspended marker is turned into Unit, so a
                        // continuation that was already resumed ends the body at once.
                        outcome = continuation.awaitResult()
                        if (outcome !== SuspendMarker.COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                    } else {
                        outcome = Unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 4 builds a TapHandler over the mutable state and the function with tag 1,
            // passes it with the scope to q2_2.d, and returns Unit when that finishes.
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstArg as CoroutineScopeWrapper
                    val handler = TapHandler(secondArg as MutableState, thirdArg as Function1<*, *>, 1)
                    label = 1
                    if (q2_2.d(scope, handler, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 5 runs a BankFormSuspendLambda over the scope, the input state and the
            // selection manager in a coroutine scope, with tag 5.
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstArg as CoroutineScopeWrapper
                    val block = BankFormSuspendLambda(scope, secondArg as InputState, thirdArg as SelectionManager, null, 5)
                    label = 1
                    if (CoroutineContexts.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 6 sends the Bacs mandate result back, using an intent built from the activity's
            // own intent.
            6 -> {
                val activity = secondArg as BacsMandateConfirmationActivity
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val mandateResult = firstArg as BacsMandateResultData
                    val intent = activity.intent
                    // The result is set before the account wait, but
                    // finish waits for that wait to end.
                    activity.setResult(Activity.RESULT_OK, BacsMandateConfirmationResult.toIntent(intent, mandateResult))
                    // thirdArg must hold the bank account model whose completion this body waits
                    // for.
                    val account = thirdArg as BankAccountModel
                    label = 1
                    if (account.await(this) === suspended) {
                        return suspended
                    }
                }
                activity.finish()
                Unit
            }
            // Kind 7 takes the gesture configuration from the layout node behind the scope and
            // gives the selection gesture block to FlowCollection.awaitEach.
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstArg as CoroutineScopeWrapper
                    // LayoutNodes.requireNode implies that the scope must be attached to a layout
                    // node here.
                    val gestureState = h1_2(LayoutNodes.requireNode(scope).configuration)
                    val block = SelectionGestureBlock(
                        secondArg as SelectionController,
                        gestureState,
                        thirdArg as InputState,
                        null
                    )
                    label = 1
                    if (FlowCollection.awaitEach(scope, block, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 8 turns the read-only state into a snapshot flow and collects it with a
            // collector tagged 6 that holds the animation value and the scope.
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val flow = StateFlows.snapshotFlow(StateReader(secondArg as ReadOnlyState, 1))
                    val collector = TaggedCollector(6, thirdArg as e_2, scope)
                    label = 1
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 9 hands the transition the current progress and the back stack entry below the
            // top.
            9 -> {
                // The back stack must hold at least two entries. With fewer, the index size - 2 is
                // negative and the list lookup throws. Example: three entries give index 1.
                val backStack: ReadOnlyState = secondArg as MutableState
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // The entry just below the top of the back stack.
                    val entry = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as m_2
                    val transition = firstArg as l1_2
                    val progress = (thirdArg as FloatState).floatValue()
                    label = 1
                    if (transition.R(progress, entry, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 10 returns the recollected CVC result to the caller of its activity.
            10 -> {
                val activity = secondArg as CvcRecollectionActivity
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val cvcResult = firstArg as CvcResultData
                    val intent = activity.intent
                    // The result is set before the account wait, and the
                    // activity only finishes after it.
                    activity.setResult(Activity.RESULT_OK, CvcRecollectionResult.toIntent(intent, cvcResult))
                    val account = thirdArg as BankAccountModel
                    label = 1
                    if (account.await(this) === suspended) {
                        return suspended
                    }
                }
                activity.finish()
                Unit
            }
            // Kind 11 runs the block with its value. Only after the block returns normally is the
            // scope cancelled with DragFinishedSignal. If the block throws, the cancel is skipped.
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val block = secondArg as Function2<Any?, Any?, Any?>
                    val value = firstArg
                    label = 1
                    if (block.invoke(value, this) === suspended) {
                        return suspended
                    }
                }
                CoroutineContexts.cancel(thirdArg as CoroutineScope, DragFinishedSignal())
                Unit
            }
            // Kind 12 calls the three-argument handler with the drag node's scope and the drag
            // event.
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val event = firstArg as DragEvent
                    val handler = secondArg as Function3Block
                    // The drag scope is read when the body starts, not when the node is built.
                    val dragScope = (thirdArg as DragNode).dragScope
                    label = 1
                    if (handler.invoke(dragScope, event, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 13 unpacks a pair of (drag event, extra value) from firstArg and passes both,
            // after the node's drag scope, to the four-argument handler.
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val pair = firstArg as Pair<*, *>
                    val event = pair.first as DragEvent
                    val extra = pair.second
                    val handler = secondArg as SuspendFunction4
                    val dragScope = (thirdArg as DragNode).dragScope
                    label = 1
                    if (handler.invoke(dragScope, event, extra, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 14 waits for a pending task and then removes the interaction from the tracker's
            // active list.
            14 -> {
                val interaction = thirdArg as Interaction
                val active = (secondArg as InteractionTracker).activeInteractions
                // The interaction leaves the active list however the wait ends.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        active.remove(interaction)
                        throw e
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        // The removal happens in three places: after a normal finish, when the
                        // first run throws, and when the resumed result is a failure.
                        val task = firstArg as PendingTask
                        label = 1
                        if (task.await(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        active.remove(interaction)
                        throw e
                    }
                }
                active.remove(interaction)
                Unit
            }
            // Kind 15 collects the interaction source's interactions with a collector tagged 9
            // that holds the animation target and the scope.
            15 -> {
                var outcome: Any? = suspended
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    outcome = Unit
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val interactions = (secondArg as InteractionSource).interactions
                    val collector = TaggedCollector(9, thirdArg as AnimationTarget, scope)
                    label = 1
                    // Collecting does not complete, so the block stays suspended.
                    interactions.collect(collector, this)
                }
                // The first run returns the suspended marker whatever collect returned. A resume
                // returns Unit.
                outcome
            }
            // Kind 16 debounces an email address and then starts verification, reporting each step
            // to the state-change callback.
            16 -> {
                val onStateChange = thirdArg as AccountFieldWatcher
                val verifier = secondArg as EmailVerifier
                val email: String
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Results.throwOnFailure(result)
                        // Label 2 is the resume after verification, and it ends with no further
                        // state change.
                        return Unit
                    }
                    email = firstArg as String
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val input = firstArg as String?
                    // Blank input goes back to editing without a verification round.
                    if (input == null || input.isBlank()) {
                        onStateChange.invoke(EmailInputState.InputtingPrimaryField)
                        return Unit
                    }
                    email = input
                    val debounce = verifier.debounceMillis
                    // Saved so that the label 1 resume can read the email back from firstArg.
                    firstArg = email
                    label = 1
                    if (CoroutineContexts.delay(debounce, this) === suspended) {
                        return suspended
                    }
                }
                onStateChange.invoke(EmailInputState.VerifyingEmail)
                // The email is passed straight to verify, so the slot is not needed after this
                // point.
                firstArg = null
                label = 2
                if (EmailVerifier.verify(verifier, email, this) === suspended) {
                    return suspended
                }
                Unit
            }
            // Kind 17 produces a channel from the source in the scope and emits all of it into the
            // collector, passing true to emitAll.
            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val collector = secondArg as FlowCollector2
                    val channel = (thirdArg as ChannelFlowSource).produce(scope)
                    label = 1
                    val emitted = FlowUtils.emitAll(collector, channel, true, this)
                    // A value other than the suspended marker is turned into Unit, so only real
                    // suspension returns early.
                    if ((if (emitted !== suspended) Unit else emitted) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 18 applies the flow's transform to the downstream collector and a single
            // element.
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val transform = (secondArg as TransformFlow).transform
                    val collector = thirdArg as FlowCollector2
                    val value = firstArg
                    label = 1
                    if ((transform as Function3Block).invoke(collector, value, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 19 collects a snapshot flow built by j2_2 from the transition. The collector is
            // a ValueCollector holding the event, the transition and the mutable state, with tag
            // 3.
            19 -> {
                val transition = secondArg as k2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val event = firstArg as CollectedEvent
                    val flow = StateFlows.snapshotFlow(j2_2(transition, 1))
                    val collector = ValueCollector(event, transition, thirdArg as MutableState, 3)
                    label = 1
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Kind 20 emits the event into the source, then completes the handle if one was given.
            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val source = firstArg as InteractionSource
                    val event = secondArg as InteractionEvent
                    label = 1
                    if (source.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                // The handle is completed only after emit returns. A failed resume rethrows before
                // this line, so the handle stays incomplete.
                val handle = thirdArg as CompletionHandle?
                handle?.complete()
                Unit
            }
            // Kind 21 creates card payment details from the parameters and updates the view
            // model's state and button around that request.
            21 -> {
                val params = thirdArg as PaymentMethodCreateParams
                var viewModel = secondArg as PaymentMethodViewModel
                val created: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 resumes after onPaymentDetailsCreated. The view model saved in
                        // firstArg gets its button re-enabled.
                        viewModel = firstArg as PaymentMethodViewModel
                        Results.throwOnFailure(result)
                        PaymentMethodViewModel.updateButtonState(viewModel, ButtonState.Enabled)
                        return Unit
                    }
                    Results.throwOnFailure(result)
                    // Label 1 resumes with the repository's boxed result, which is unwrapped here
                    // to match the first-run path.
                    created = (result as PaymentResult).value
                } else {
                    Results.throwOnFailure(result)
                    val state = viewModel.state
                    var current: Any?
                    do {
                        current = state.value
                    } while (!state.compareAndSet(
                            current,
                            PaymentMethodState.copy(current as PaymentMethodState, null, null, null, 31)
                        )
                    )
                    // The button shows Processing while the repository request runs.
                    PaymentMethodViewModel.updateButtonState(viewModel, ButtonState.Processing)
                    val repository = viewModel.repository
                    label = 1
                    created = (repository as PaymentDetailsRepositoryImpl).createPaymentDetails(params, this)
                    if (created === suspended) {
                        return suspended
                    }
                }
                // On failure, the state's copy receives d_2.r0(error) as its third value, the
                // button is enabled again and the failure is logged.
                val error = PaymentResult.exceptionOrNull(created)
                if (error != null) {
                    val state = viewModel.state
                    var current: Any?
                    do {
                        current = state.value
                    } while (!state.compareAndSet(
                            current,
                            PaymentMethodState.copy(current as PaymentMethodState, null, null, d_2.r0(error), 31)
                        )
                    )
                    PaymentMethodViewModel.updateButtonState(viewModel, ButtonState.Enabled)
                    viewModel.logger.error("PaymentMethodViewModel: Failed to create card payment details")
                } else {
                    val details = created as PaymentDetails
                    // The CVC is read back from the card entry of the submitted parameters.
                    val card = params.toParamMap().get("card")
                    val cardMap = if (card is Map<*, *>) card else null
                    val cvcValue = if (cardMap != null) cardMap.get("cvc") else null
                    var cvc: String? = null
                    if (cvcValue is String) {
                        cvc = cvcValue
                    }
                    // Saved so that the label 2 resume can re-enable the same view model's button.
                    firstArg = viewModel
                    label = 2
                    if (PaymentMethodViewModel.onPaymentDetailsCreated(viewModel, details, cvc, this) === suspended) {
                        return suspended
                    }
                    // Reached only when onPaymentDetailsCreated did not suspend. Both finished
                    // paths leave the button Enabled.
                    PaymentMethodViewModel.updateButtonState(viewModel, ButtonState.Enabled)
                }
                Unit
            }
            // Kind 22 collects the confirmation handler's events with a collector tagged 10 that
            // holds the two remaining arguments.
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A resume after collection started is treated as an error:
                    // Errors.nothingReturned(result) is thrown, because this body has no normal
                    // end.
                    throw Errors.nothingReturned(result)
                }
                Results.throwOnFailure(result)
                val events = (firstArg as ConfirmationHandlerImpl).events
                val collector = TaggedCollector(10, secondArg as u_2, thirdArg as ConfirmationCallback)
                label = 1
                events.collect(collector, this)
                suspended
            }
            else -> {
                // The fallback, used by kind 23 and any unlisted kind, loads an image by its URL
                // and returns the URL paired with the result.
                val key: Any?
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    key = firstArg
                    Results.throwOnFailure(result)
                    loaded = (result as PaymentResult).value
                } else {
                    Results.throwOnFailure(result)
                    // The URL is both the key and the load argument. It must be a String, or the
                    // cast below throws.
                    key = (secondArg as ImageSource).url
                    val loader = thirdArg as y_2
                    val url = key as String
                    // Saved so that the resume branch can pair the loaded value with the same key.
                    firstArg = key
                    label = 1
                    loaded = loader.h(url, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A failed load pairs the key with null.
                val image = if (loaded !is ErrorResult) loaded else null
                // Example: a failed load of "x" returns Pair("x", null), and a successful one
                // pairs "x" with the loaded value.
                Pair(key, image)
            }
        }
    }
}
