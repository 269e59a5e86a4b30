// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.core.networking;
public class ApiRequest { public static final class Options { public final String apiKey; public final String stripeAccount; public Options(String apiKey) { this(apiKey, null); } public Options(String apiKey, String stripeAccount) { this.apiKey = apiKey; this.stripeAccount = stripeAccount; } } }
