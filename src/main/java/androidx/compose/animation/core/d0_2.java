/*
 * Wraps a HeaderEncoder as a c0_2 and adds no behaviour of its own.
 */
package androidx.compose.animation.core;

import app.net.HeaderEncoder;

public final class d0_2 implements c0_2 {
  public final HeaderEncoder a;

  public d0_2(HeaderEncoder encoder) {
    this.a = encoder;
  }
}
