// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.model;
public final class AccountRange { }
