/*
 * Holds a click record with customer, last URL, affiliate, cashback and booking amounts, and
 * status. Unlike CustomerClick, its numbers are primitives, so absent JSON values read as 0 and
 * cannot be told apart from real zeros.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class CustomerClicks {
    @SerializedName("id")
    public String id;
    @SerializedName("customerId")
    public String customerId;
    @SerializedName("customerName")
    public String customerName;
    @SerializedName("lastURL")
    public String lastURL;
    @SerializedName("affiliateId")
    public int affiliateId;
    @SerializedName("affiliateName")
    public String affiliateName;
    @SerializedName("cashbackAmount")
    public double cashbackAmount;
    /**
     * The JSON key is spelled cashbackParcentage, and the annotation must keep that spelling to
     * bind.
     */
    @SerializedName("cashbackParcentage")
    public double cashbackParcentage;
    @SerializedName("bookingAmount")
    public double bookingAmount;
    @SerializedName("affiliateRef")
    public String affiliateRef;
    @SerializedName("createdOn")
    public String createdOn;
    @SerializedName("modifiedOn")
    public String modifiedOn;
    @SerializedName("modifiedBy")
    public String modifiedBy;
    @SerializedName("status")
    public String status;
    @SerializedName("statusId")
    public int statusId;
}
