// Stand-in for Stripe's CardParams (billing SDK, not available): the card as typed, for tokenising.
package com.stripe.android.model;

import java.util.Map;

public final class CardParams {
    public final String number;
    public final int expMonth;
    public final int expYear;
    public final String cvc;
    public final String name;

    public CardParams(String number, int expMonth, int expYear, String cvc, String name, Object address, String currency, Map<String, String> metadata) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
        this.name = name;
    }
}
