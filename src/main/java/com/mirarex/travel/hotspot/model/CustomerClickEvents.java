/*
 * Holds one event under a click record, with an order id, a numeric status and its text label,
 * plus cashback and booking amounts and percentage.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class CustomerClickEvents {
    @SerializedName("id")
    public String id;
    @SerializedName("orderId")
    public String orderId;
    /**
     * Stored as a double, so an integer status code in the JSON arrives as, for example, 2.0.
     */
    @SerializedName("status")
    public double status;
    @SerializedName("statusLanguage")
    public String statusLanguage;
    @SerializedName("cashbackAmount")
    public double cashbackAmount;
    @SerializedName("bookingAmount")
    public double bookingAmount;
    /**
     * These four fields have no SerializedName and rely on Gson's field naming; isClick starts
     * false.
     */
    public String identifierBooking;
    public String createdOn;
    public boolean isClick = false;
    public String affiliateName;
    @SerializedName("cashbackPercentage")
    public double cashbackPercentage;



}
