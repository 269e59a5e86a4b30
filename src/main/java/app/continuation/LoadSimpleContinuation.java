package app.continuation;

import ap.c_2;

/**
 * Continuation for {@link FetchWorker#loadSimple}.
 * Holds the state of the call while the coroutine is suspended.
 */
public final class LoadSimpleContinuation extends c_2 {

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
   * Creates a new continuation for the simple load call.
   *
   * @param mobileTryDataFetcher The worker whose method is resumed
   * @param continuation The calling continuation
   */
  public LoadSimpleContinuation(FetchWorker mobileTryDataFetcher, c_2 continuation) {
    super(continuation);
    this.worker = mobileTryDataFetcher;
  }

  /**
   * Unlike the other continuations, whatever loadSimple returns is handed back directly, the
   * suspended marker and a real result alike, with no s_2 wrapping. The sign bit is set first, so
   * a label of 1 reads as 0x80000001.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    // Store the result
    this.result = result;

    // Flag the label so the called method knows it is being resumed
    this.state |= Integer.MIN_VALUE;

    // Resume the worker's method; its arguments are restored from this continuation
    return worker.loadSimple(null, this);
  }
}
