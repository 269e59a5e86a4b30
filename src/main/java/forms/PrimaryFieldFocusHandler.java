/*
 * Coroutine body that moves focus back to the primary field when the form state calls for it.
 * invoke makes a copy tied to the given continuation and runs it with Unit. invokeSuspend rethrows
 * a failed resume value and reads the shared MutableState. Only when that FieldState is at
 * InputtingPrimaryField with a non-null value does it request focus and refresh the controller's
 * delegate. It finishes without suspending.
 */
package forms;

import runtime.MutableState;

import keyboard.AccountRepository;

import input.InputStage;

import focus.FocusHolder;
import focus.FocusHolderImpl;

import scope.CoroutineScope;
import intrinsics.CoroutineSingletons;
import result.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import continuations.SuspendLambda;

public final class PrimaryFieldFocusHandler extends SuspendLambda implements Function2 {
    public final int kind;
    public final FocusHolder $focusRequester;
    public final AccountRepository $controller;
    public final MutableState $state;

    public PrimaryFieldFocusHandler(FocusHolder focusRequester, AccountRepository controller, final MutableState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        $focusRequester = focusRequester;
        $controller = controller;
        $state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Both kinds copy the focus holder, controller and state references, so every copy reads
        // the same MutableState as this one.
        switch (kind) {
            case 0:
                return new PrimaryFieldFocusHandler($focusRequester, $controller, $state, continuation, 0);
            default:
                return new PrimaryFieldFocusHandler($focusRequester, $controller, $state, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        switch (kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                return ((PrimaryFieldFocusHandler) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) scopeArg;
                Continuation continuation2 = (Continuation) continuationArg;
                return ((PrimaryFieldFocusHandler) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(value);
                // The state is read at the moment the body runs, not when this object was built.
                // For example, stage InputtingRemainingFields, or a null value, skips both focus
                // and refresh. The stored value must be a FieldState and the focus holder a
                // FocusHolderImpl, or the casts throw ClassCastException.
                if (((FieldState) $state.getValue()).stage == InputStage.InputtingPrimaryField && ((FieldState) $state.getValue()).value != null) {
                    ((FocusHolderImpl) $focusRequester).requestFocus(true);
                    // Focus is requested even without a controller; a null controller only skips
                    // the refresh of its delegate.
                    if ($controller != null) {
                        $controller.delegate.refresh();
                    }
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(value);
                if (((FieldState) $state.getValue()).stage == InputStage.InputtingPrimaryField && ((FieldState) $state.getValue()).value != null) {
                    ((FocusHolderImpl) $focusRequester).requestFocus(true);

                    if ($controller != null) {
                        $controller.delegate.refresh();
                    }

                }
                return Unit.INSTANCE;
        }
    }
}
