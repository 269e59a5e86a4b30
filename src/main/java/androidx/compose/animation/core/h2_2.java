/*
 * Callback that keeps one int from its constructor; a() only reads that int into a local.
 */
package androidx.compose.animation.core;

import runtime.Callback;

public final class h2_2 implements Callback {
  public final int a;

  @Override
  public final void a() {
    int value = this.a;
  }

  private final void b() {
  }

  private final void c() {
  }

  public h2_2(int i) {
    this.a = i;
  }
}
