/*
 * Keeps one shared instance of this v_2 subclass, created when the class loads.
 */
package androidx.activity;

public final class x_2 extends v_2 {
  public static final x_2 a;

  static {
    a = new x_2();
  }

}
