/*
 * Easing constants created once at class load: a0_2 curves and a g0_2 built with 0.
 */
package androidx.compose.animation.core;

public abstract class h0_2 {
  public static final a0_2 b;
  public static final a0_2 a;
  public static final g0_2 c;

  static {
    a = new a0_2(0.4f, 0, 0.2f, 1f);
    b = new a0_2(0, 0, 0.2f, 1f);
    new a0_2(0.4f, 0, 1f, 1f);
    c = new g0_2(0);
  }
}
