/*
 * Holds one booking click record for a customer, with affiliate, amounts, status and its list of
 * events, mapped by Gson. Boxed numbers stay null when absent, while canReportMissing defaults to
 * false.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CustomerClick {
    @SerializedName("id")
    public String id;
    @SerializedName("customerId")
    public String customerId;
    @SerializedName("identifierBooking")
    public String identifierBooking;
    @SerializedName("customerName")
    public String customerName;
    @SerializedName("affiliateId")
    public Integer affiliateId;
    @SerializedName("affiliateName")
    public String affiliateName;
    @SerializedName("bookingAmount")
    public Double bookingAmount;
    @SerializedName("cashbackAmount")
    public Double cashbackAmount;
    /**
     * The JSON key is spelled cashbackParcentage, and the annotation must keep that spelling to
     * match the payload.
     */
    @SerializedName("cashbackParcentage")
    public Double cashbackParcentage;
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
    public Integer statusId;
    @SerializedName("canReportMissing")
    public boolean canReportMissing;
    @SerializedName("customerClickEvents")
    public List<CustomerClickEvents> customerClickEvents = null;
    /**
     * Starts false and has no SerializedName, unlike the payload fields above it.
     */
    public boolean isClick = false;
}
