// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.cards;
public final class Bin { public final String value; public Bin(String value) { this.value = value; }
  @Override public boolean equals(Object o) { return o instanceof Bin && ((Bin) o).value.equals(value); } @Override public int hashCode() { return value.hashCode(); } }
