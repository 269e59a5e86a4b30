package app.continuation;

import ap.c_2;
import com.stripe.android.model.ElementsSessionParams;
import xo.s_2;

/**
 * Continuation for {@link SuspendRunner#loadWithParams}.
 * Holds the state of the call while the coroutine is suspended.
 */
public final class ParamsContinuation extends c_2 {

    /**
     * Runner saved across the suspension point.
     */
    public SuspendRunner step;

    /**
     * Session parameters saved across the suspension point.
     */
    public ElementsSessionParams params;

    /**
     * Result passed in on resumption.
     */
    public Object result;

    /**
     * Label of the state machine.
     */
    public int state;

    /**
     * Runner whose method is resumed.
     */
    public final SuspendRunner worker;

    /**
     * worker is final and set only here, so every resumption re-enters the same SuspendRunner.
     */
    public ParamsContinuation(SuspendRunner suspendRunner, c_2 continuation) {
        super(continuation);
        this.worker = suspendRunner;
    }

    /**
     * Resumes the suspended call.
     *
     * @param result value supplied when the coroutine is resumed
     * @return COROUTINE_SUSPENDED if execution suspends again, otherwise the wrapped result
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Stored first, because besides five nulls this object is the only thing loadWithParams
        // receives.
        this.result = result;

        // Flag the label so the called method knows it is being resumed
        this.state |= Integer.MIN_VALUE;

        // Resume the runner's method; its arguments are restored from this continuation
        Object response = worker.loadWithParams(
                null,
                null,
                null,
                null,
                null,
                this
        );

        // Only the suspended marker comes back unwrapped, so the caller can tell it apart from a
        // result; any other value, including null, is wrapped in s_2.
        if (response == zo.a_2.COROUTINE_SUSPENDED) {
            return response;
        }

        return new s_2(response);
    }
}
