// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.model.parsers;
public final class a_2 { public static com.stripe.android.model.AccountRange a(org.json.JSONObject json) { return json == null ? null : new com.stripe.android.model.AccountRange(); } }
