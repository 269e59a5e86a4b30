// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.google.android.gms.internal.firebase_auth_api;
public final class zzah { public static boolean zzc(String s) { return s == null || s.isEmpty(); } }
