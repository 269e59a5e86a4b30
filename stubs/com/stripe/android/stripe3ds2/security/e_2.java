// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.stripe3ds2.security;
public class e_2 { public final com.stripe.android.stripe3ds2.observability.c_2 reporter; public e_2(com.stripe.android.stripe3ds2.observability.c_2 reporter) { this.reporter = reporter; } }
