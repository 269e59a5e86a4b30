/*
 * Gson-mapped saved payment card whose JSON keys are capitalised, so each SerializedName differs
 * from its field name. Only the last four digits of the card number are held, and the expiry month
 * and year are kept as Strings.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class CardList {
    /**
     * A primitive boolean, so a missing IsDefault key leaves it false rather than null.
     */
    @SerializedName("IsDefault")
    public boolean isDefault;
    @SerializedName("Last4Digits")
    public String last4Digits;
    @SerializedName("Id")
    public String id;
    @SerializedName("PaymentId")
    public String paymentId;
    @SerializedName("PaymentToken")
    public String paymentToken;
    @SerializedName("Brand")
    public String brand;
    @SerializedName("Country_Code")
    public String countryCode;
    @SerializedName("ExpireMonth")
    public String expireMonth;
    @SerializedName("ExpireYear")
    public String expireYear;
    @SerializedName("Funding")
    public String funding;
    @SerializedName("Operation")
    public String operation;
    @SerializedName("ObjectType")
    public String objectType;
    @SerializedName("CvcCheck")
    public String cvcCheck;
}
