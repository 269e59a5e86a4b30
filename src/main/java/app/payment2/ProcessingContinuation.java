/*
 * Suspension frame for the static PaymentProcessor.process, with room to keep a processor and an
 * index across a suspension. Each resume stores the value, flags the state word and re-enters
 * process with null, 0, null and itself.
 */
package app.payment2;

import ap.Continuation2;

import kotlin.coroutines.Continuation;

public final class ProcessingContinuation extends Continuation2 {
    public PaymentProcessor savedProcessor;
    public int savedIndex;
    public Object result;
    public int continuationState;

    public ProcessingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals a resume to the re-entered process call.
        this.continuationState |= Integer.MIN_VALUE;
        return PaymentProcessor.process(null, 0, null, this);
    }
}
