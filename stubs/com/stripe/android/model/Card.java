// Stand-in for Stripe's tokenised Card (billing SDK, not available): what is known of the card without its full number.
package com.stripe.android.model;

public final class Card {
    private final String id;
    private final CardBrand brand;
    private final Integer expMonth;
    private final Integer expYear;
    private final String last4;

    Card(String id, CardParams params) {
        this.id = id;
        this.brand = CardBrand.fromNumber(params.number);
        this.expMonth = params.expMonth;
        this.expYear = params.expYear;
        this.last4 = params.number.substring(params.number.length() - 4);
    }

    public String getId() { return id; }
    public CardBrand getBrand() { return brand; }
    public Integer getExpMonth() { return expMonth; }
    public Integer getExpYear() { return expYear; }
    public String getLast4() { return last4; }
    public String getCountry() { return null; }
    public String getCvcCheck() { return "unchecked"; }
    public CardFunding getFunding() { return CardFunding.Unknown; }
}
