// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.cards;
public class r { public java.util.List<com.stripe.android.model.AccountRange> a(g_2 cardNumber) { return null; } }
