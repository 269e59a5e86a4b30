/*
 * Holds six unrelated suspend bodies in one SuspendLambda class, and caseIndex picks which one
 * runs. The bodies clear focus on request, start a payment relay for a source, write or remove a
 * preferences key, publish bank form button and mandate state, run a secure request, or launch two
 * collectors. The constructors store up to four captured values. create copies them into a fresh
 * instance bound to the new completion. invoke runs create and then invokeSuspend, which casts the
 * captured values back for its case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.ui.platform.d3_2
import androidx.compose.ui.platform.y1_2
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.i0_2
import collect.PrimarySource
import collect.TargetSourceCollector
import com.google.firebase.sessions.settings.l
import com.stripe.android.PaymentRelayStarter
import com.stripe.android.core.strings.IdentifierResolvableString
import com.stripe.android.f0_2
import com.stripe.android.model.Source
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState
import com.stripe.android.paymentsheet.paymentdatacollection.ach.d0_2
import com.stripe.android.paymentsheet.paymentdatacollection.ach.e0_2
import focus.FocusController
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import relay.RelayStarterProvider
import secure.SecureRequestProcessor
import source.SecondarySource
import state.MutableValue
import strings.identifierString
import target.SharedTarget
import travel.eskimo.esim.R

/**
 * Suspend block shared by several call sites; [caseIndex] selects which body runs.
 */
class BankFormSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 4 pick their own branch, and any other value runs the default branch, which
     * create rebuilds as 5.
     */
    val caseIndex: Int
    /**
     * This is a var because create overwrites it with the call's first argument for case 2, case 4
     * and the default case; the other cases keep the value given at construction.
     */
    var receiver: Any?
    val capturedN: Any?
    val capturedP: Any?
    val capturedO: Any?

    constructor(
        formArgs: com.stripe.android.paymentsheet.paymentdatacollection.ach.m_2,
        dismissHandler: d0_2,
        screenState: MutableValue<*>,
        buttonState: MutableValue<*>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // The form constructor always gives case 3. It stores screenState as capturedP and
        // buttonState as capturedO, which is why create passes capturedP before capturedO to keep
        // them in place.
        caseIndex = 3
        receiver = formArgs
        capturedN = dismissHandler
        capturedP = screenState
        capturedO = buttonState
    }

    /**
     * create uses this constructor for cases 0 and 1, whose receiver is captured up front rather
     * than taken from invoke.
     */
    constructor(
        receiver: Any?,
        capturedN: Any?,
        capturedO: Any?,
        capturedP: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.capturedN = capturedN
        this.capturedO = capturedO
        this.capturedP = capturedP
    }

    /**
     * receiver starts as null here so that create can fill it with the invoke argument right after
     * construction.
     */
    constructor(
        capturedN: Any?,
        capturedO: Any?,
        capturedP: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = null
        this.capturedN = capturedN
        this.capturedO = capturedO
        this.capturedP = capturedP
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> BankFormSuspendLambda(receiver, capturedN, capturedO, capturedP, continuation, 0)
            1 -> BankFormSuspendLambda(receiver, capturedN, capturedO, capturedP, continuation, 1)
            // For example, when case 2 is invoked with a MutablePreferences, the copy gets that
            // object as receiver, and invokeSuspend then edits it.
            2 -> BankFormSuspendLambda(capturedN, capturedO, capturedP, continuation, 2).also { it.receiver = value }
            3 -> BankFormSuspendLambda(
                receiver as com.stripe.android.paymentsheet.paymentdatacollection.ach.m_2,
                capturedN as d0_2,
                capturedP as MutableValue<*>,
                capturedO as MutableValue<*>,
                continuation
            )
            4 -> BankFormSuspendLambda(capturedN, capturedO, capturedP, continuation, 4).also { it.receiver = value }
            else -> BankFormSuspendLambda(capturedN, capturedO, capturedP, continuation, 5).also { it.receiver = value }
        }
    }

    /**
     * Each call builds a new copy through create and starts it with a success result, so the
     * stored instance is not the one that runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as BankFormSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure delivered to the continuation is rethrown here before any body runs.
        result.getOrThrow()
        when (caseIndex) {
            0 -> {
                // Case 0 acts only while the stored focus state asks for a clear; otherwise it
                // returns without side effects.
                if (((capturedP as MutableValue<*>).value as FocusState).clearFocusRequested) {
                    (receiver as FocusController).clearFocus()
                    // The keyboard value is optional: a null one is skipped, and a non-null one is
                    // cast to y1_2 before its call.
                    val keyboard = capturedN as d3_2?
                    if (keyboard != null) {
                        (keyboard as y1_2).b()
                    }
                    val stateFlow = (capturedO as FocusStateHolder).state
                    // Reset the request flag atomically
                    do {
                        // Retrying compare-and-set against the latest value changes only the flag,
                        // so a concurrent update to other fields is kept.
                        val previous = stateFlow.value
                    } while (!stateFlow.compareAndSet(previous, previous.copy(clearFocusRequested = false)))
                }
                return Unit
            }
            // Builds a starter from the provider's factory using capturedN, then passes it the
            // source and an optional string as SourceArgs.
            1 -> {
                ((receiver as RelayStarterProvider).starterFactory
                    .invoke(capturedN as com.stripe.android.view.c_2) as f0_2)
                    .a(PaymentRelayStarter.Args.SourceArgs(capturedO as Source, capturedP as String?))
                return Unit
            }
            2 -> {
                val key = capturedO as Preferences.Key<Any>
                val preferences = receiver as MutablePreferences
                // A null capturedN deletes the key rather than storing null.
                if (capturedN != null) {
                    preferences[key] = capturedN
                } else {
                    preferences.remove(key)
                }
                // The edited preferences are then passed to l.a together with capturedP.
                l.a(capturedP as l, preferences)
                return Unit
            }
            3 -> {
                val formArgs = receiver as com.stripe.android.paymentsheet.paymentdatacollection.ach.m_2
                val screenStateHolder = capturedP as MutableValue<*>
                val state = screenStateHolder.value as BankFormScreenState
                val buttonAllowed = (capturedO as MutableValue<*>).value as Boolean
                // The button is enabled only when it is allowed and no processing is under way;
                // for example, allowed true with isProcessing true gives false.
                val primaryButtonEnabled =
                    buttonAllowed && !(screenStateHolder.value as BankFormScreenState).isProcessing
                val onPrimaryButtonClick = EditorActionListener2(capturedN as d0_2, 16)
                val error = state.error
                // Only a non-null error is forwarded through formArgs.q.
                if (error != null) {
                    formArgs.q.invoke(error)
                }
                // With no linked account, the continue label is sent with the computed enabled
                // flag and the click listener; with a linked account, a fixed c_2 value is sent
                // instead.
                if (state.linkedBankAccount == null) {
                    val label: IdentifierResolvableString = identifierString(
                        R.string.stripe_continue_button_label,
                        arrayOf<Any?>(),
                        emptyList()
                    )
                    formArgs.o.invoke(e0_2(label, primaryButtonEnabled, formArgs, formArgs.f, onPrimaryButtonClick))
                } else {
                    formArgs.o.invoke(com.stripe.android.paymentsheet.c_2(18))
                }
                // Mandate text is null when no account is linked, and it is passed with false in
                // both cases.
                val mandateText: String? = state.linkedBankAccount?.mandateText
                formArgs.m.invoke(mandateText, false)
                return Unit
            }
            4 -> {
                val processor = capturedN as SecureRequestProcessor
                val first = capturedO as String?
                val second = capturedP as String?
                val outcome = runCatching { SecureRequestProcessor.process(processor, first, second) }
                outcome.exceptionOrNull()?.let {
                    (processor.errorReporter as com.stripe.android.stripe3ds2.observability.c_2).c(it)
                }
                return outcome.getOrElse { throw i0_2(it) }
            }
            else -> {
                val scope = receiver as CoroutineScope
                val target = capturedN as SharedTarget
                // Two coroutines are launched in the given scope and both feed the same target,
                // one from the primary source and one from the secondary source. This body returns
                // without waiting for either of them.
                scope.launch(
                    block = TargetSourceCollector(target, capturedO as PrimarySource, null, 0)
                        as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    block = com.stripe.android.paymentsheet.x_2(target, capturedP as SecondarySource, null, 23)
                        as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
        }
    }
}
