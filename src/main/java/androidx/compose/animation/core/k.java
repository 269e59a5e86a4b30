/*
 * Animation contract whose e is true once atNanos reaches b(), so b()=500 makes e(500) true.
 */
package androidx.compose.animation.core;

public interface k {
  default boolean e(long atNanos) {
    return atNanos >= b();
  }

  boolean a();

  long b();

  u_2 d(long playTimeNanos);

  r2_2 c();

  Object f(long playTimeNanos);

  Object g();
}
