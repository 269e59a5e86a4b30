package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * One event of a click. status is held as a double, not an int.
 */
public class CustomerClickEvents {
    @JsonField("id")
    public String id;
    @JsonField("orderId")
    public String orderId;
    @JsonField("status")
    public double status;
    @JsonField("statusLanguage")
    public String statusLanguage;
    @JsonField("cashbackAmount")
    public double cashbackAmount;
    @JsonField("bookingAmount")
    public double bookingAmount;
    /**
     * These four have no JSON key and are set only in code.
     */
    public String identifierBooking;
    public String createdOn;
    public boolean isClick = false;
    public String affiliateName;
    @JsonField("cashbackPercentage")
    public double cashbackPercentage;



}
