// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.google.firebase.auth.internal;
public class GenericIdpActivity extends android.app.Activity { }
