// Stand-in for Stripe's CardBrand (billing SDK, not available): the brand told from the number's first digits; a is its code, b its display name.
package com.stripe.android.model;

public enum CardBrand {
    AmericanExpress("amex", "American Express", "3[47]"),
    Discover("discover", "Discover", "6011|65|64[4-9]"),
    JCB("jcb", "JCB", "35"),
    DinersClub("diners", "Diners Club", "30|36|38"),
    Visa("visa", "Visa", "4"),
    MasterCard("mastercard", "MasterCard", "5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720"),
    UnionPay("unionpay", "UnionPay", "62"),
    Unknown("unknown", "Unknown", "$^");

    public final String a;
    public final String b;
    private final java.util.regex.Pattern prefix;

    CardBrand(String code, String displayName, String prefix) {
        this.a = code;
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
