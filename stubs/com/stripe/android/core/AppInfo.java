// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.core;
public final class AppInfo { public final String name; public AppInfo(String name) { this.name = name; } }
