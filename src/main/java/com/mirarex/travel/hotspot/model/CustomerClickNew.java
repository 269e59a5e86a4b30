package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * A click row. status is a double, and isClick has no JSON key.
 */
public class CustomerClickNew {
    @JsonField("id")
    public String id;


    @JsonField("affiliateName")
    public String affiliateName;

    @JsonField("status")
    public double status;

    @JsonField("statusLanguage")
    public String statusLanguage;

    @JsonField("cashbackAmount")
    public double cashbackAmount;

    @JsonField("bookingAmount")
    public double bookingAmount;

    @JsonField("identifierBooking")
    public String identifierBooking;

    @JsonField("createdOn")
    public String createdOn;

    @JsonField("affiliateId")
    public Integer affiliateId;

    /**
     * Local state only. It starts false.
     */
    public boolean isClick = false;

    @JsonField("canReportMissing")
    public boolean canReportMissing;

    @JsonField("orderId")
    public String orderId;

    @JsonField("iconUrl")
    public String iconUrl;

    @JsonField("clickEventId")
    public String clickEventId;
}
