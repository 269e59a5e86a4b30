package app.continuation;

import ap.c_2;
import xo.s_2;

/**
 * Continuation for {@link FetchWorker#loadKeyed}.
 * Holds the state of the call while the coroutine is suspended.
 */
public final class LoadKeyedContinuation extends c_2 {

    /**
     * Worker whose method is resumed.
     */
    public final FetchWorker worker;

    /**
     * Label of the state machine.
     */
    public int state;

    /**
     * Listener saved across the suspension point.
     */
    public RefreshListener firstStep;

    /**
     * Mode saved across the suspension point.
     */
    public LoadMode mode;

    /**
     * String argument saved across the suspension point.
     */
    public String key;

    /**
     * Further value saved across the suspension point.
     */
    public Object argument;

    /**
     * Holds the result of the coroutine execution.
     */
    public Object value;

    /**
     * Creates a new continuation for the keyed load call.
     *
     * @param keyedDataFetcher The worker whose method is resumed
     * @param response The calling continuation
     */
    public LoadKeyedContinuation(FetchWorker keyedDataFetcher, c_2 response) {
        super(response);
        this.worker = keyedDataFetcher;
    }

    /**
     * The resumed value is kept in value here, not in a field named result as in the sibling
     * continuations. Setting the sign bit keeps the label in the low 31 bits, so 3 becomes
     * 0x80000003. Only the suspended marker, compared by identity, is returned bare; anything else
     * is wrapped in a new s_2.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result
        this.value = result;

        // Flag the label so the called method knows it is being resumed
        this.state = this.state | Integer.MIN_VALUE;

        // Resume the worker's method; its arguments are restored from this continuation
        Object loadResult = worker.loadKeyed(null, null, null, this);

        // Check if the coroutine is suspended
        if (loadResult == zo.a_2.COROUTINE_SUSPENDED) {
            // Return the suspended state
            return loadResult;
        }

        // Return the result if not suspended
        return new s_2(loadResult);
    }
}
