// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.ui.core.elements;
public final class g0_2 { public final java.util.List<?> flows; public final int kind; public g0_2(java.util.List<?> flows, int kind) { this.flows = flows; this.kind = kind; } }
