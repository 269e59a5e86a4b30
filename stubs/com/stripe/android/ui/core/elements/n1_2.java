// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.ui.core.elements;
public class n1_2 { }
