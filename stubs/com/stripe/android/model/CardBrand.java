// Stand-in for Stripe's CardBrand (billing SDK, not available): the brand told from the number's first digits; b is its display name.
package com.stripe.android.model;

public enum CardBrand {
    AmericanExpress("American Express", "3[47]"),
    Discover("Discover", "6011|65|64[4-9]"),
    JCB("JCB", "35"),
    DinersClub("Diners Club", "30|36|38"),
    Visa("Visa", "4"),
    MasterCard("MasterCard", "5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720"),
    UnionPay("UnionPay", "62"),
    Unknown("Unknown", "$^");

    public final String b;
    private final java.util.regex.Pattern prefix;

    CardBrand(String displayName, String prefix) {
        this.b = displayName;
        this.prefix = java.util.regex.Pattern.compile("^(" + prefix + ")");
    }

    public static CardBrand fromNumber(String number) {
        for (CardBrand brand : values()) {
            if (brand.prefix.matcher(number).find()) return brand;
        }
        return Unknown;
    }
}
