/*
 * Coroutine body that activates a SuspendedState once, when a flag allows it. invoke builds a
 * fresh copy bound to the given continuation through create, then runs invokeSuspend on that copy
 * with Unit. invokeSuspend first rethrows a failed resume value, then calls activate on the
 * trigger only if shouldRequest was true at construction. It never suspends and always finishes
 * with Unit.
 */
package forms;

import focus.SuspendedState;

import scope.CoroutineScope;
import intrinsics.CoroutineSingletons;
import result.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import continuations.SuspendLambda;

public final class ConditionalTrigger extends SuspendLambda implements Function2 {
    public final int $$kind;
    public final boolean $shouldRequest;
    public final SuspendedState $trigger;

    public ConditionalTrigger(boolean shouldRequest, SuspendedState trigger, Continuation continuation, int c) {
        super(2, continuation);
        $$kind = c;
        $shouldRequest = shouldRequest;
        $trigger = trigger;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps kind, shouldRequest and trigger, so only the continuation differs from
        // this instance; the value argument is not stored.
        switch ($$kind) {
            case 0:
                return new ConditionalTrigger($shouldRequest, $trigger, continuation, 0);
            default:
                return new ConditionalTrigger($shouldRequest, $trigger, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        switch ($$kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                return ((ConditionalTrigger) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) scopeArg;
                Continuation continuation2 = (Continuation) continuationArg;
                return ((ConditionalTrigger) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch ($$kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result passed in is thrown here before the trigger is touched, so
                // activate is skipped on failure.
                ResultUtils.throwOnFailure(value);
                // With shouldRequest false this branch returns Unit without any effect on the
                // trigger.
                if ($shouldRequest) {
                    $trigger.activate();
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(value);
                if ($shouldRequest) {
                    $trigger.activate();
                }
                return Unit.INSTANCE;
        }
    }
}
