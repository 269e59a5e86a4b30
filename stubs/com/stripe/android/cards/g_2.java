// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.cards;
public final class g_2 { public Bin h; public g_2(Bin h) { this.h = h; } }
