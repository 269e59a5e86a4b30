/*
 * Stores the lazy value that LazyFactory builds from w_2.b, and creates a companion instance when
 * the class loads.
 */
package androidx.activity;

import app.core.LazyFactory;
import app.core.LazyValue2;

public abstract class y_2 implements androidx.lifecycle.z_2 {
  public static final LazyValue2 a;

  static {
    new ImmLeaksCleaner$Companion(null);
    a = LazyFactory.lazy(w_2.b);
  }

}
