/*
 * Holds the dark-mode detection function given at construction, and creates a companion instance
 * when the class loads.
 */
package androidx.activity;

import kotlin.jvm.functions.Function1;

public final class m0_2 {
  public final Function1 a;

  static {
    new SystemBarStyle$Companion(null);
  }

  public m0_2(final Function1 detectDarkMode) {
    this.a = detectDarkMode;
  }

}
