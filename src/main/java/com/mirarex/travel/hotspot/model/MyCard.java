/*
 * Gson-filled saved-card record holding the brand, the expiry month and year as strings, the last
 * four digits and payment references, plus a selection flag.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class MyCard {
    @SerializedName("id")
    public String id;
    @SerializedName("brand")
    public String brand;
    @SerializedName("paymentId")
    public String paymentId;
    @SerializedName("paymentToken")
    public String paymentToken;
    @SerializedName("expireMonth")
    public String expireMonth;
    @SerializedName("expireYear")
    public String expireYear;
    @SerializedName("last4Digits")
    public String last4Digits;
    @SerializedName("isDefault")
    public Boolean isDefault;
    @SerializedName("Primary")
    public String Primary;
    /**
     * The JSON key is country_Code, with an underscore and a capital C, unlike the field name.
     */
    @SerializedName("country_Code")
    public String countryCode;
    @SerializedName("operation")
    public String operation;

    @SerializedName("funding")
    public String funding;

    @SerializedName("objectType")
    public String objectType;

    @SerializedName("stripeCardRef")
    public Object stripeCardRef;

    @SerializedName("cvcCheck")
    public String cvcCheck;

    /**
     * Gson uses the class's implicit no-argument constructor, so this starts false and changes
     * only if the JSON carries a Selected key.
     */
    @SerializedName("Selected")
    public boolean Selected = false;
}
