// Stand-in for Stripe's card Token (billing SDK, not available).
package com.stripe.android.model;

import paymentmodel.PaymentModel;

public final class Token implements PaymentModel {
    private final String id;
    private final Card card;

    public Token(String id, CardParams params) {
        this.id = id;
        this.card = new Card("card_" + id.substring(4), params);
    }

    public String getId() { return id; }
    public Card getCard() { return card; }
}
