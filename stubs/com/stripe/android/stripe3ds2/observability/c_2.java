// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.stripe3ds2.observability;
public interface c_2 { void c(Throwable error); }
