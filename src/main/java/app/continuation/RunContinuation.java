package app.continuation;

import ap.c_2;
import xo.s_2;

/**
 * Continuation for {@link SuspendRunner#run}.
 * Holds the state of the call while the coroutine is suspended.
 */
public final class RunContinuation extends c_2 {
  /**
   * Intermediate result passed in on resumption.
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

  public RunContinuation(SuspendRunner suspendRunner, c_2 continuation) {
    super(continuation);
    this.worker = suspendRunner;
  }

  /**
   * Invoked by the coroutine runtime to resume execution after a suspension point.
   *
   * @param obj	Result object supplied when the coroutine is resumed.
   * @return		COROUTINE_SUSPENDED if execution suspends again,
   *            		otherwise the wrapped result.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;

    // Flag the label so the called method knows it is being resumed
    int stateMask = this.state | Integer.MIN_VALUE;
    // The OR sets the sign bit on top of the label, so 1 becomes 0x80000001 and the state stays
    // negative while resuming.
    this.state = stateMask;

    Object run = worker.run(null, null, this);

    // The check is by identity; any other value, null included, is wrapped in s_2 below.
    if (run == zo.a_2.COROUTINE_SUSPENDED) {
      return run;
    }

    return new s_2(run);
  }
}
