// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.google.android.gms.internal.firebase_auth_api;
public final class zzacl { public static void zzb(android.app.Activity activity, String applicationId) { activity.finish(); } }
