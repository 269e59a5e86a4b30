/*
 * Coroutine body that reports the current form state to a callback. invoke makes a copy bound to
 * the given continuation and runs it with Unit. invokeSuspend rethrows a failed resume value, then
 * passes the FieldState held in the shared MutableState to onChange once. It returns Unit without
 * suspending.
 */
package forms;

import runtime.MutableState;

import scope.CoroutineScope;
import continuations.SuspendLambda;
import intrinsics.CoroutineSingletons;
import result.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateCollector extends SuspendLambda implements Function2 {

    public final int $$kind;
    public final Function1 $onChange;
    public final MutableState $state;

    public StateCollector(Function1 onChange, MutableState state, Continuation continuation, int i) {
        super(2, continuation);
        this.$$kind = i;
        $onChange = onChange;
        $state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies keep the same callback and state reference, so a copy reports whatever the state
        // holds when it runs, not when it was created.
        switch ($$kind) {
            case 0:
                return new StateCollector($onChange, $state, continuation, 0);
            default:
                return new StateCollector($onChange, $state, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int i = $$kind;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (i) {
            case 0:
                return ((StateCollector) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateCollector) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch ($$kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(value);
                // The stored value must be a FieldState or the cast throws ClassCastException; any
                // return value of onChange is dropped.
                $onChange.invoke((FieldState) $state.getValue());
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(value);
                $onChange.invoke((FieldState) $state.getValue());
                return Unit.INSTANCE;
        }
    }
}
