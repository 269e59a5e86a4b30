/*
 * Runs one of five suspending bodies in a single resumable lambda type, picked by l_2 when the
 * instance is built. invoke calls create for a fresh copy that keeps the captured fields and
 * stores the scope, then starts that copy with invokeSuspend. Each body is a state machine: n
 * holds the resume point, and o, m, p and q carry locals across a suspension, so a body writes
 * them before suspending and reads them back on resume. The bodies relay channel values into
 * launched jobs, run a block under an exclusive mutator slot and lock, drive a gesture loop,
 * request details from a payments repository, and remove a payment method while collecting
 * failures.
 */
package androidx.compose.animation.core

import channels.ChannelImpl
import channels.ReceiveResults
import channels.Receiver
import channels.ReceiverIterator
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.link.repositories.s_2
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.e0_2
import com.stripe.android.model.o4_2
import concurrency.JobHandle
import concurrency.JobKey
import concurrency.Launcher
import concurrency.Scope
import coroutines.SuspendLambdaBase
import failures.Failures
import gestureloops.GestureLoops
import holders.SharedState
import locking.Lock
import locking.LockImpl
import outcomes.Outcome
import paymentsapi.PaymentsRepository
import paymentsapi.PaymentsRepositoryImpl
import pointer.PointerScope
import press.PressHandler
import removal.DefaultPaymentMethodRemover
import removal.PaymentMethodRemover
import removal.RemovalFailure
import removal.RemovalTarget
import suspension.SuspendSignal
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Every member reads l_2 to decide which field layout applies, so the same field can mean
 * different things: m holds a scope in one kind and a String in another.
 */
class i_2 : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 before the first step, then 1 or 2 after a suspension.
     * Any other value makes invokeSuspend throw.
     */
    @JvmField
    var n: Int = 0

    /** Selects which of the merged coroutine bodies this instance runs. */
    @JvmField
    val l_2: Int

    /**
     * Set at construction and never reassigned. In kind 1 it is the b1_2 whose slot and lock guard
     * the mutation.
     */
    @JvmField
    val r: Any?

    @JvmField
    val s: Any?

    @JvmField
    var o: Any? = null

    /**
     * Holds the scope from create for kinds 0 and 2, the first String for kind 3, and the payment
     * method id for kind 4 after its first step. Kind 1 reuses it for the block and then for the
     * mutex.
     */
    @JvmField
    var m: Any? = null

    @JvmField
    var p: Any? = null

    /**
     * For kind 1 it first holds the scope from create and is then overwritten with the a1_2
     * mutator, so the scope is read only at label 0.
     */
    @JvmField
    var q: Any? = null

    /**
     * Builds a kind-1 instance, with r as the mutex and s as the block run while holding it.
     * create supplies the scope later through q.
     */
    constructor(mutex: b1_2, block: Function1<Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        l_2 = 1
        r = mutex
        s = block
    }

    /**
     * Copies the captured fields into a new instance bound to completion, so each run gets its own
     * n and saved locals. value is the scope, stored where the chosen body reads it, except in
     * kind 3, which ignores it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (l_2) {
            0 -> {
                val lambda = i_2(p, q, r, s, completion, 0)
                lambda.m = value
                return lambda
            }
            1 -> {
                val lambda = i_2(r as b1_2, s as Function1<Any?, Any?>, completion)
                lambda.q = value
                return lambda
            }
            2 -> {
                val lambda = i_2(
                    o as PointerScope,
                    p as PressHandler,
                    q as Function1<Any?, Any?>,
                    r as Function1<Any?, Any?>,
                    s as Function1<Any?, Any?>,
                    completion
                )
                lambda.m = value
                return lambda
            }
            3 -> return i_2(
                o as s_2,
                this.m as String,
                p as String,
                q as String,
                r as String,
                s as e0_2,
                completion
            )
            else -> return i_2(p, q, r, s, completion, 4)
        }
    }

    /**
     * Starts a fresh copy rather than running this instance, so one lambda object can be invoked
     * more than once. All branches do the same thing.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val kind = this.l_2
        val scope = value as Scope
        val completion = continuation as Continuation<Any?>
        when (kind) {
            0 -> return (create(scope, completion) as i_2).invokeSuspend(Unit)
            1 -> return (create(scope, completion) as i_2).invokeSuspend(Unit)
            2 -> return (create(scope, completion) as i_2).invokeSuspend(Unit)
            3 -> return (create(scope, completion) as i_2).invokeSuspend(Unit)
            else -> return (create(scope, completion) as i_2).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (l_2) {
            0 -> {
                val channel: Receiver = this.p as ChannelImpl
                var outcome: Any? = SuspendSignal.COROUTINE_SUSPENDED
                val label = this.n
                val iterator: ReceiverIterator
                val scope: Scope
                var hasNext: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    iterator = this.o as ReceiverIterator
                    scope = this.m as Scope
                    Failures.throwOnFailure(result)
                    hasNext = result
                } else {
                    Failures.throwOnFailure(result)
                    scope = this.m as Scope
                    // Scope and iterator are saved before hasNext so that the resume branch can
                    // rebuild them if hasNext suspends.
                    iterator = channel.iterator()
                    this.m = scope
                    this.o = iterator
                    this.n = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === outcome) {
                        return outcome
                    }
                }
                // Loops until the channel reports no more values, which ends the body with Unit,
                // or until hasNext suspends. In that case the suspension marker is returned and
                // the loop continues later from label 1.
                do {
                    if (!(hasNext as Boolean)) {
                        outcome = Unit
                        break
                    }
                    val received = iterator.next()
                    // Prefer the newest value when more are already queued.
                    val latest = ReceiveResults.getOrNull(channel.tryReceive())
                    // Example: if 1 was received while 2 and 3 are queued, tryReceive yields 2.
                    // Value 1 is then dropped and 2 is handled, while 3 waits for the next turn.
                    val value = latest ?: received
                    val config = this.q as e_2
                    val firstState = this.r as SharedState
                    val secondState = this.s as SharedState
                    // Each value gets its own launched job in scope, so this loop reads the next
                    // value without waiting for that work to finish.
                    Launcher.launch(scope, null, h_2(value, config, firstState, secondState, null, 0), 3)
                    this.m = scope
                    this.o = iterator
                    this.n = 1
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== outcome)
                return outcome
            }
            1 -> {
                var mutex = this.r as b1_2
                val suspended = SuspendSignal.COROUTINE_SUSPENDED
                val label = this.n
                lateinit var lock: Lock
                val mutator: a1_2
                var block: Any? = null
                var blockResult: Any? = null
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        Failures.throwOnFailure(result)
                        // The caller's job identifies the mutation. The non-null assertion fails
                        // if the scope's context has no job.
                        val element: CoroutineContext.Element? = (this.q as Scope).coroutineContext[JobKey.KEY]
                        val job = element!! as JobHandle
                        mutator = a1_2(job)
                        val ref = mutex.a
                        // Retries until this mutator is installed in mutex.a. The inner loop
                        // repeats while the slot still holds the value that was read, and the
                        // outer loop rereads the slot after another mutator got in first.
                        outer@ while (true) {
                            val previous = ref.get() as a1_2?
                            // The priority check is constant-false, so a running mutation is always interrupted.
                            if (previous != null && 1 - 1 < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                            do {
                                if (ref.compareAndSet(previous, mutator)) {
                                    if (previous != null) {
                                        // The displaced mutator's job is cancelled, so the earlier
                                        // caller stops while this one waits for the lock.
                                        previous.a.cancel(z0_2("Mutation interrupted", 0))
                                    }
                                    val mutexLock = mutex.b
                                    block = this.s as SuspendLambdaBase
                                    this.q = mutator
                                    this.o = mutexLock
                                    this.m = block
                                    this.p = mutex
                                    this.n = 1
                                    // Waits for the lock in mutex.b. State is saved first so that
                                    // label 1 can restore the block, lock, mutator and mutex if
                                    // locking suspends.
                                    if (mutexLock.lock(this) === suspended) {
                                        return suspended
                                    }
                                    lock = mutexLock
                                    break@outer
                                }
                            } while (ref.get() === previous)
                        }
                    }
                    // Resumed after the lock was taken. The block has not run yet, so control
                    // falls through to the call below.
                    1 -> {
                        mutex = this.p as b1_2
                        block = this.m as Function1<Any?, Any?>
                        lock = this.o as Lock
                        mutator = this.q as a1_2
                        Failures.throwOnFailure(result)
                    }
                    // Resumed after the block suspended. Its result or thrown error is captured so
                    // that the slot is cleared and the lock released in either case.
                    2 -> {
                        mutex = this.m as b1_2
                        lock = this.o as Lock
                        mutator = this.q as a1_2
                        try {
                            Failures.throwOnFailure(result)
                            blockResult = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Labels 0 and 1 still have to run the block. n is set to 2 first, so a suspension
                // inside the block resumes in the label 2 branch.
                if (label != 2) {
                    try {
                        this.q = mutator
                        this.o = lock
                        this.m = mutex
                        this.p = null
                        this.n = 2
                        blockResult = (block as Function1<Any?, Any?>).invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Returning here leaves the lock held and the mutator installed until the
                    // block resumes.
                    if (failure == null && blockResult === suspended) {
                        return suspended
                    }
                }
                if (failure != null) {
                    try {
                        // Clear the slot only if this mutator still owns it.
                        val ref = mutex.a
                        // Spins only while the compare-and-set fails and the slot still holds this
                        // mutator. If another mutator has replaced it, the loop stops and leaves
                        // that one in place.
                        while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
                        }
                        // Throwing inside the try sends the failure through the catch, which
                        // releases the lock before rethrowing it to the caller.
                        throw failure
                    } catch (e: Throwable) {
                        (lock as LockImpl).unlock(null)
                        throw e
                    }
                }
                // On success the same slot clearing runs, then the lock is released and the
                // block's result is returned.
                try {
                    val ref = mutex.a
                    while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
                    }
                } catch (e: Throwable) {
                    (lock as LockImpl).unlock(null)
                    throw e
                }
                (lock as LockImpl).unlock(null)
                return blockResult
            }
            2 -> {
                val pointerScope = this.o as PointerScope
                val suspended = SuspendSignal.COROUTINE_SUSPENDED
                val label = this.n
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Failures.throwOnFailure(result)
                } else {
                    Failures.throwOnFailure(result)
                    val scope = this.m as Scope
                    // The e1_2 tracker and the o2_2 gesture are built once and handed to
                    // awaitEachGesture, which gets this instance as its continuation.
                    val tracker = androidx.compose.foundation.gestures.e1_2(pointerScope)
                    val pressHandler = this.p as PressHandler
                    val firstHandler = this.q as Function1<Any?, Any?>
                    val secondHandler = this.r as Function1<Any?, Any?>
                    val thirdHandler = this.s as Function1<Any?, Any?>
                    val gesture = androidx.compose.foundation.gestures.o2_2(
                        scope,
                        pressHandler,
                        firstHandler,
                        secondHandler,
                        thirdHandler,
                        tracker,
                        null
                    )
                    this.n = 1
                    if (GestureLoops.awaitEachGesture(pointerScope, gesture, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both when the gesture loop returns without suspending and after resuming
                // at label 1.
                return Unit
            }
            3 -> {
                val linkRepository = this.o as s_2
                val suspended = SuspendSignal.COROUTINE_SUSPENDED
                val label = this.n
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Failures.throwOnFailure(result)
                    // The repository answered after a suspension, so its Outcome is unwrapped here
                    // and wrapped again below.
                    response = (result as Outcome).value
                } else {
                    Failures.throwOnFailure(result)
                    // Repository and locale come from the s_2 kept in o. The Strings from m, p, q
                    // and r go into o4_2 in that order, with the e0_2 from s.
                    val repository: PaymentsRepository = linkRepository.d
                    val locale: Locale = linkRepository.f
                    val params = o4_2(
                        this.m as String,
                        this.p as String,
                        this.q as String,
                        this.r as String,
                        locale,
                        null,
                        null,
                        this.s as e0_2,
                        null,
                        null
                    )
                    val options: ApiRequest.Options = linkRepository.a(null)
                    this.n = 1
                    response = (repository as PaymentsRepositoryImpl).createDetails(params, options, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Either path ends by wrapping the repository response in a new Outcome.
                return Outcome(response)
            }
            else -> {
                val suspended = SuspendSignal.COROUTINE_SUSPENDED
                val label = this.n
                val paymentMethodId: String
                val failures: MutableList<Any?>
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    paymentMethodId = this.m as String
                    failures = this.o as ArrayList<Any?>
                    Failures.throwOnFailure(result)
                    response = (result as Outcome).value
                } else {
                    Failures.throwOnFailure(result)
                    // A payment method with no id ends this body at once with null, before any
                    // removal is tried or any failure is recorded.
                    paymentMethodId = (this.p as PaymentMethod).id ?: return null
                    val remover = this.q as PaymentMethodRemover
                    val target = this.r as RemovalTarget
                    failures = this.s as ArrayList<Any?>
                    this.o = failures
                    this.m = paymentMethodId
                    this.n = 1
                    // The id and the shared failures list are saved in m and o beforehand, so the
                    // resume branch can still record a failure after a suspension.
                    response = (remover as DefaultPaymentMethodRemover).remove(target, paymentMethodId, false, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Collect failed removals instead of aborting the whole batch.
                val error = Outcome.exceptionOrNull(response)
                // Example: if removing id X fails with error E, RemovalFailure(X, E) is appended
                // to the list taken from s, and the failed Outcome is still returned.
                if (error != null) {
                    failures.add(RemovalFailure(paymentMethodId, error))
                }
                return Outcome(response)
            }
        }
    }

    /**
     * Builds a kind-3 instance. first goes to m, the other Strings to p, q and r, and params to s,
     * matching the order in which o4_2 reads them.
     */
    constructor(
        linkRepository: s_2,
        first: String,
        second: String,
        third: String,
        fourth: String,
        params: e0_2,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        l_2 = 3
        o = linkRepository
        m = first
        p = second
        q = third
        r = fourth
        s = params
    }

    /**
     * Builds a kind-2 instance. create adds the scope to m later.
     */
    constructor(
        pointerScope: PointerScope,
        pressHandler: PressHandler,
        firstHandler: Function1<Any?, Any?>,
        secondHandler: Function1<Any?, Any?>,
        thirdHandler: Function1<Any?, Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        l_2 = 2
        o = pointerScope
        p = pressHandler
        q = firstHandler
        r = secondHandler
        s = thirdHandler
    }

    /**
     * Used for kinds 0 and 4, which both keep their four captured values in p, q, r and s. kind
     * chooses which body runs.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        l_2 = kind
        p = first
        q = second
        r = third
        s = fourth
    }
}
