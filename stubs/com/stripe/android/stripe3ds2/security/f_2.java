// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.stripe3ds2.security;
public class f_2 { }
