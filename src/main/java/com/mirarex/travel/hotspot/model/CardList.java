package com.mirarex.travel.hotspot.model;

import json.JsonField;

/**
 * Keys here are PascalCase, unlike the other models. isDefault is a primitive, so it reads false
 * rather than null when unset.
 */
public class CardList {
    @JsonField("IsDefault")
    public boolean isDefault;
    @JsonField("Last4Digits")
    public String last4Digits;
    @JsonField("Id")
    public String id;
    @JsonField("PaymentId")
    public String paymentId;
    @JsonField("PaymentToken")
    public String paymentToken;
    @JsonField("Brand")
    public String brand;
    @JsonField("Country_Code")
    public String countryCode;
    @JsonField("ExpireMonth")
    public String expireMonth;
    @JsonField("ExpireYear")
    public String expireYear;
    @JsonField("Funding")
    public String funding;
    @JsonField("Operation")
    public String operation;
    @JsonField("ObjectType")
    public String objectType;
    @JsonField("CvcCheck")
    public String cvcCheck;
}
