/*
 * Continuation for ButtonClickListener3.onClick. When resumed, it stores the value, marks the
 * label and calls onClick on the delegate again with a null first argument and itself, so the
 * handler continues where it suspended.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeCallContinuation extends ContinuationImpl {
  public Object result;
  public ButtonClickListener3 receiver;
  public final ButtonClickListener3 delegate;
  public int labelState;

  public ResumeCallContinuation(final ButtonClickListener3 delegate, final Continuation continuation) {
    super(continuation);
    this.delegate = delegate;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Marks the suspended call as being resumed.
    this.labelState |= Integer.MIN_VALUE;
    return this.delegate.onClick(null, this);
  }
}
