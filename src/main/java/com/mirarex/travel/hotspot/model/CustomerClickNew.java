/*
 * Flat record for one click, as carried in the CustomerClickData page list, with affiliate,
 * status, amounts, booking identifier, order id, icon URL and click event id.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class CustomerClickNew {
    @SerializedName("id")
    public String id;


    @SerializedName("affiliateName")
    public String affiliateName;

    /**
     * Held as a double, while statusLanguage carries its text form.
     */
    @SerializedName("status")
    public double status;

    @SerializedName("statusLanguage")
    public String statusLanguage;

    @SerializedName("cashbackAmount")
    public double cashbackAmount;

    @SerializedName("bookingAmount")
    public double bookingAmount;

    @SerializedName("identifierBooking")
    public String identifierBooking;

    @SerializedName("createdOn")
    public String createdOn;

    @SerializedName("affiliateId")
    public Integer affiliateId;

    /**
     * Starts false and has no SerializedName, unlike the payload fields around it.
     */
    public boolean isClick = false;

    /**
     * A primitive, so a payload without this key reads as false.
     */
    @SerializedName("canReportMissing")
    public boolean canReportMissing;

    @SerializedName("orderId")
    public String orderId;

    @SerializedName("iconUrl")
    public String iconUrl;

    @SerializedName("clickEventId")
    public String clickEventId;
}
