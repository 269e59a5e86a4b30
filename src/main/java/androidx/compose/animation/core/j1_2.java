/*
 * Continuation frame for l1_2.N: it stores the resume value in n, sets the sign bit of p and
 * re-enters N with itself.
 */
package androidx.compose.animation.core;

public final class j1_2 extends ap.Continuation2 {
  public l1_2 l;
  public Object m;
  public int p;
  public Object n;
  public final l1_2 o;

  @Override
  public final Object invokeSuspend(Object result) {
    this.n = result;
    this.p |= Integer.MIN_VALUE;
    return l1_2.N(o, this);
  }

  public j1_2(l1_2 owner, ap.Continuation2 continuation) {
    super(continuation);
    this.o = owner;
  }
}
