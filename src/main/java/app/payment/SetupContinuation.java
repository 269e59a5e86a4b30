/*
 * Continuation for AutoRefresh.setup that holds a session state and an AutoRefresh step between
 * suspensions. When resumed, it stores the value and calls setup again with itself.
 */
package app.payment;

import app.state.ObservableState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetupContinuation extends ContinuationImpl {
  public Object result;
  /**
   * Kept on the continuation because local variables are lost when setup suspends.
   */
  public ObservableState session;
  public final AutoRefresh owner;
  public AutoRefresh step;
  public int labelState;

  public SetupContinuation(final AutoRefresh owner, final ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Marks the suspended call as being resumed.
    this.labelState |= Integer.MIN_VALUE;
    return this.owner.setup(this);
  }
}
