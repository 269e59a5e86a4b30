/*
 * Continuation that re-enters AppState.runFlow with itself after a suspension, keeping the input,
 * step state and label between entries.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
  public Object input;
  public Object result;
  public final AppState owner;
  public Object stepState;
  public int labelState;

  public FlowContinuation(final AppState owner, final ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    // Stores the resumed value where runFlow can read it when it re-enters.
    this.result = result;
    // Marks the suspended call as being resumed.
    this.labelState |= Integer.MIN_VALUE;
    return AppState.runFlow(this.owner, this);
  }
}
