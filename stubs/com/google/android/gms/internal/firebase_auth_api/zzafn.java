// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.google.android.gms.internal.firebase_auth_api;
public class zzafn { public String siteKeyPath; public String zza() { return siteKeyPath; } }
