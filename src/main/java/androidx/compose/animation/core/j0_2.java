/*
 * Float animation spec: b gives the value and e the velocity at a play time, and c gives the
 * duration. d evaluates b at that duration, and a wraps the spec in a new x2_2.
 */
package androidx.compose.animation.core;

public interface j0_2 extends o_2 {
  float e(long playTimeNanos, float initialValue, float targetValue,
      float initialVelocity);

  long c(float initialValue, float targetValue, float initialVelocity);

  float b(long playTimeNanos, float initialValue, float targetValue,
      float initialVelocity);

  // Value reached once the whole duration has been played.
  default float d(float initialValue, float targetValue, float initialVelocity) {
    return b(c(initialValue, targetValue, initialVelocity),
        initialValue, targetValue, initialVelocity);
  }

  @Override
  default t2_2 a(r2_2 converter) {
    return new x2_2(this);
  }
}
