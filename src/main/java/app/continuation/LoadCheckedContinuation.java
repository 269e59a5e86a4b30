package app.continuation;

import ap.c_2;
import xo.s_2;

/**
 * Continuation for {@link FetchWorker#loadChecked}.
 * Holds the state of the call while the coroutine is suspended.
 */
public final class LoadCheckedContinuation extends c_2 {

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
   * Creates a new continuation for the checked load call.
   *
   * @param mobileDataFetcher The worker whose method is resumed
   * @param continuation The calling continuation
   */
  public LoadCheckedContinuation(FetchWorker mobileDataFetcher, c_2 continuation) {
    super(continuation);
    this.worker = mobileDataFetcher;
  }

  /**
   * ORing in Integer.MIN_VALUE sets only the sign bit, so the label survives in the low bits and 1
   * becomes 0x80000001. The suspended marker is returned as is; any other result, null included,
   * is wrapped in s_2.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    // Store the result
    this.result = result;

    // Flag the label so the called method knows it is being resumed
    this.state |= Integer.MIN_VALUE;

    // Resume the worker's method; its arguments are restored from this continuation
    Object loadResult = worker.loadChecked(null, null, false, this);

    // Check if the coroutine is suspended
    if (loadResult == zo.a_2.COROUTINE_SUSPENDED) {
      // Return the suspended state
      return loadResult;
    }

    // Return the result if not suspended
    return new s_2(loadResult);
  }
}
