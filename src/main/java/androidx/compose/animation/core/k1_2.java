/*
 * Continuation frame for l1_2.O: it stores the resume value in n, sets the sign bit of p and
 * re-enters O with itself.
 */
package androidx.compose.animation.core;

public final class k1_2 extends ap.Continuation2 {
  public int p;
  public Object m;
  public l1_2 l;
  public Object n;
  public final l1_2 o;

  @Override
  public final Object invokeSuspend(Object result) {
    this.n = result;
    this.p |= Integer.MIN_VALUE;
    return l1_2.O(o, this);
  }

  public k1_2(l1_2 owner, ap.Continuation2 continuation) {
    super(continuation);
    this.o = owner;
  }
}
