package app.continuation;

import ap.c_2;
import xo.s_2;

/**
 * Continuation for {@link FetchWorker#loadStep}.
 * Holds the state of the call while the coroutine is suspended.
 */
public final class LoadStepContinuation extends c_2 {

    /**
     * Worker whose method is resumed.
     */
    public final FetchWorker worker;

    /**
     * Label of the state machine.
     */
    public int state;

    /**
     * Worker saved across the suspension point.
     */
    public FetchWorker step;

    /**
     * String argument saved across the suspension point.
     */
    public String label;

    /**
     * Holds the result of the coroutine execution.
     */
    public Object result;

    /**
     * Creates a new continuation for the load step call.
     *
     * @param walletStepFetcher The worker whose method is resumed
     * @param response The calling continuation
     */
    public LoadStepContinuation(FetchWorker walletStepFetcher, c_2 response) {
        super(response);
        // worker is final and set only here, so every resumption calls back into the same
        // FetchWorker.
        this.worker = walletStepFetcher;
    }

    /**
     * Setting the sign bit keeps the label in the low bits, so a state of 1 becomes 0x80000001.
     * Only the suspended marker, compared by identity, is returned bare; any other value, null
     * included, goes into a new s_2.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result
        this.result = result;

        // Flag the label so the called method knows it is being resumed
        this.state = this.state | Integer.MIN_VALUE;

        // Resume the worker's method; its arguments are restored from this continuation
        Object obj = worker.loadStep(null, null, this);

        // Check if the coroutine is suspended
        if (obj == zo.a_2.COROUTINE_SUSPENDED) {

            // Return the suspended state
            return obj;
        }

        // Return the result if not suspended
        return new s_2(obj);
    }
}
