// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.google.android.gms.internal.firebase_auth_api;
public final class zzac { private final char sep; private zzac(char sep) { this.sep = sep; }
  public static zzac zza(char sep) { return new zzac(sep); }
  public java.util.List<String> zza(CharSequence s) { return java.util.Arrays.asList(s.toString().split(java.util.regex.Pattern.quote(String.valueOf(sep)), -1)); } }
