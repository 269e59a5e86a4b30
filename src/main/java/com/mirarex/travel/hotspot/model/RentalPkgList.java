/*
 * Holds one package bought under a rental, either filled by Gson from JSON or built directly
 * through the five-argument constructor.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class RentalPkgList {
    @SerializedName("id")
    public String id;
    @SerializedName("packageId")
    public String packageId;
    @SerializedName("kioskOptionId")
    public Integer kioskOptionId;
    @SerializedName("paymentReference")
    public String paymentReference;
    @SerializedName("transactionId")
    public String transactionId;
    @SerializedName("packageName")
    public String packageName;
    @SerializedName("price")
    public Double price;
    @SerializedName("createdOn")
    public String createdOn;

    public String last4Digit;
    /**
     * This is a String rather than a Boolean, so it holds whatever text the constructor or the
     * JSON supplies.
     */
    public String isReturn;

    /**
     * Sets createdOn, packageName, last4Digit, price and isReturn. Every other field keeps its default of
     * null.
     */
    public RentalPkgList(String createdOn, String packageName, String last4Digit, Double price, String isReturn) {
        this.packageName = packageName;
        this.last4Digit = last4Digit;
        this.price = price;
        this.createdOn = createdOn;
        this.isReturn = isReturn;
    }
}
