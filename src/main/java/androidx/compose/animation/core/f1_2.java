/*
 * Continuation frame for l1_2.M: it stores the resume value in m, sets the sign bit of o and
 * re-enters M with itself.
 */
package androidx.compose.animation.core;

public final class f1_2 extends ap.Continuation2 {
  public l1_2 l;
  public int o;
  public Object m;
  public final l1_2 n;

  @Override
  public final Object invokeSuspend(Object argument) {
    this.m = argument;
    this.o |= Integer.MIN_VALUE;
    return l1_2.M(n, this);
  }

  public f1_2(l1_2 owner, ap.Continuation2 continuation) {
    super(continuation);
    this.n = owner;
  }
}
