// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.core.networking;
public class ApiRequest { public static final class Options { public final String apiKey; public Options(String apiKey) { this.apiKey = apiKey; } } }
