package app.continuation;

import ap.c_2;
import xo.s_2;

/**
 * Continuation for {@link FetchWorker#loadLabeled}.
 * Holds the state of the call while the coroutine is suspended.
 */
public final class LoadLabeledContinuation extends c_2 {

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
   * Label of the state machine.
   */
  public int state;

  /**
   * Worker whose method is resumed.
   */
  public final FetchWorker worker;

  /**
   * Creates a new continuation for the labeled load call.
   *
   * @param mobileLocalStateFetcher The worker whose method is resumed
   * @param continuation The calling continuation
   */
  public LoadLabeledContinuation(FetchWorker mobileLocalStateFetcher, c_2 continuation) {
    super(continuation);
    this.worker = mobileLocalStateFetcher;
  }

  /**
   * Setting the sign bit keeps the label, so 2 becomes 0x80000002. step and label are not touched
   * here, and loadLabeled gets three nulls and this object. Only the suspended marker, compared by
   * identity, is passed up unwrapped; other results go into a new s_2.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    // Store the result
    this.result = result;

    // Flag the label so the called method knows it is being resumed
    this.state |= Integer.MIN_VALUE;

    // Resume the worker's method; its arguments are restored from this continuation
    Object stateResult = worker.loadLabeled(null, null, null, this);

    // Check if the coroutine is suspended
    if (stateResult == zo.a_2.COROUTINE_SUSPENDED) {
      // Return the suspended state
      return stateResult;
    }

    // Return the result if not suspended
    return new s_2(stateResult);
  }
}
