// Stand-in for Stripe's CardFunding (billing SDK, not available); without the card network it stays Unknown.
package com.stripe.android.model;

public enum CardFunding { Credit, Debit, Prepaid, Unknown }
