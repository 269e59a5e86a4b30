package com.mirarex.travel.hotspot.model;

import pe.b_2;

/**
 * Selected defaults to false. isDefault is a Boolean that may be null, while Primary is a separate
 * String.
 */
public class MyCard {
    @b_2("id")
    public String id;
    @b_2("brand")
    public String brand;
    @b_2("paymentId")
    public String paymentId;
    @b_2("paymentToken")
    public String paymentToken;
    @b_2("expireMonth")
    public String expireMonth;
    @b_2("expireYear")
    public String expireYear;
    @b_2("last4Digits")
    public String last4Digits;
    @b_2("isDefault")
    public Boolean isDefault;
    @b_2("Primary")
    public String Primary;
    /**
     * The key "country_Code" differs in case and underscore from the field name countryCode.
     */
    @b_2("country_Code")
    public String countryCode;
    @b_2("operation")
    public String operation;

    @b_2("funding")
    public String funding;

    @b_2("objectType")
    public String objectType;

    @b_2("stripeCardRef")
    public Object stripeCardRef;

    @b_2("cvcCheck")
    public String cvcCheck;

    @b_2("Selected")
    public boolean Selected = false;
}
