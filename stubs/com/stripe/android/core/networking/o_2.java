// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.core.networking;
public final class o_2 { public final r0_2 method; public final String url; public final java.util.Map<String, ?> params; public final ApiRequest.Options options;
  public final com.stripe.android.core.AppInfo appInfo; public final String apiVersion;
  public o_2(r0_2 method, String url, java.util.Map<String, ?> params, ApiRequest.Options options, com.stripe.android.core.AppInfo appInfo, String apiVersion) {
    this.method = method; this.url = url; this.params = params; this.options = options; this.appInfo = appInfo; this.apiVersion = apiVersion; } }
