/*
 * Spec contract that turns a converter into a v2_2 animation.
 */
package androidx.compose.animation.core;

public interface e0_2 extends i0_2 {
  v2_2 a(r2_2 converter);
}
