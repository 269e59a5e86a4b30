package app.continuation;

import ap.c_2;
import xo.s_2;

/**
 * Continuation for {@link FetchWorker#loadDirect}.
 * Holds the state of the call while the coroutine is suspended.
 */
public final class LoadDirectContinuation extends c_2 {

  /**
   * Holds the result of the coroutine execution.
   */
  public Object result;

  /**
   * Label of the state machine.
   */
  public int state;

  /**
   * Worker whose method is resumed.
   */
  public final FetchWorker worker;

  /**
   * Creates a new continuation for the direct load call.
   *
   * @param mobileTimestampFetcher The worker whose method is resumed
   * @param continuation The calling continuation
   */
  public LoadDirectContinuation(FetchWorker mobileTimestampFetcher, c_2 continuation) {
    super(continuation);
    this.worker = mobileTimestampFetcher;
  }

  /**
   * The label gains the sign bit, so 0 becomes 0x80000000 and the state is negative even for the
   * first label. The suspended marker is matched by identity and returned unchanged; every other
   * result is wrapped in a new s_2.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    // Store the result
    this.result = result;

    // Flag the label so the called method knows it is being resumed
    this.state |= Integer.MIN_VALUE;

    // Resume the worker's method; its arguments are restored from this continuation
    Object timestampResult = worker.loadDirect(null, null, this);

    // Check if the coroutine is suspended
    if (timestampResult == zo.a_2.COROUTINE_SUSPENDED) {
      // Return the suspended state
      return timestampResult;
    }

    // Return the result if not suspended
    return new s_2(timestampResult);
  }
}
