package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * One package line of a rental. It is filled either from a payload or by the constructor below.
 */
public class RentalPkgList {
    @JsonField("id")
    public String id;
    @JsonField("packageId")
    public String packageId;
    @JsonField("kioskOptionId")
    public Integer kioskOptionId;
    @JsonField("paymentReference")
    public String paymentReference;
    @JsonField("transactionId")
    public String transactionId;
    @JsonField("packageName")
    public String packageName;
    @JsonField("price")
    public Double price;
    @JsonField("createdOn")
    public String createdOn;

    public String last4Digit;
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
