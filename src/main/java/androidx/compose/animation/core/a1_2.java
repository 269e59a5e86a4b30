/*
 * Wraps one AnimationValueHolder passed at construction and exposes it as a final field.
 */
package androidx.compose.animation.core;

public final class a1_2 {
  public final app.concurrent.AnimationValueHolder a;

  public a1_2(final app.concurrent.AnimationValueHolder state) {
    this.a = state;
  }
}
