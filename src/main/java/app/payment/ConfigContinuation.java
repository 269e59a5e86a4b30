/*
 * Continuation for AutoRefresh.refresh: when resumed, it stores the value and calls refresh again
 * with itself, so refresh continues from its saved label.
 */
package app.payment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
  public Object result;
  public final AutoRefresh owner;
  public int labelState;

  public ConfigContinuation(final AutoRefresh owner, final ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Marks the suspended call as being resumed.
    this.labelState |= Integer.MIN_VALUE;
    return this.owner.refresh(this);
  }
}
