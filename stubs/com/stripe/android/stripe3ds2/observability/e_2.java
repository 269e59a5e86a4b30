// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.stripe3ds2.observability;
public interface e_2 extends c_2 { }
