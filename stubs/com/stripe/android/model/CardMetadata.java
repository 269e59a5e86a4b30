// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.model;
public final class CardMetadata implements paymentmodel.PaymentModel { public final com.stripe.android.cards.Bin bin; public final java.util.List<AccountRange> ranges;
  public CardMetadata(com.stripe.android.cards.Bin bin, java.util.List<AccountRange> ranges) { this.bin = bin; this.ranges = ranges; } }
