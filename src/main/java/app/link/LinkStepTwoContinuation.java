/*
 * Suspension frame for DismissListener.runStepTwo, which takes one null argument plus this frame.
 * On resume it stores the value and flags the state word. It returns COROUTINE_SUSPENDED untouched
 * and otherwise wraps the outcome in a new PaymentResult.
 */
package app.link;

import ap.Continuation2;

import xo.PaymentResult;

import zo.CoroutineSingletons;

public final class LinkStepTwoContinuation extends Continuation2 {
    public Object result;
    public int continuationState;
    public final DismissListener listener;

    public LinkStepTwoContinuation(DismissListener stripePayLauncherViewModel, Continuation2 continuation) {
        super(continuation);
        this.listener = stripePayLauncherViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        Object outcome = this.listener.runStepTwo(null, this);
        // Returning the marker unwrapped keeps the caller suspended instead of treating it as a
        // result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new PaymentResult(outcome);
    }
}
