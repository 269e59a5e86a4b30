package com.mirarex.travel.hotspot.model;

import java.util.List;

import pe.JsonField;

/**
 * A cashback click record. The key cashbackParcentage must keep this spelling to match the JSON.
 */
public class CustomerClick {
    @JsonField("id")
    public String id;
    @JsonField("customerId")
    public String customerId;
    @JsonField("identifierBooking")
    public String identifierBooking;
    @JsonField("customerName")
    public String customerName;
    @JsonField("affiliateId")
    public Integer affiliateId;
    @JsonField("affiliateName")
    public String affiliateName;
    @JsonField("bookingAmount")
    public Double bookingAmount;
    @JsonField("cashbackAmount")
    public Double cashbackAmount;
    @JsonField("cashbackParcentage")
    public Double cashbackParcentage;
    @JsonField("affiliateRef")
    public String affiliateRef;
    @JsonField("createdOn")
    public String createdOn;
    @JsonField("modifiedOn")
    public String modifiedOn;
    @JsonField("modifiedBy")
    public String modifiedBy;
    @JsonField("status")
    public String status;
    @JsonField("statusId")
    public Integer statusId;
    /**
     * Primitive, so it reads false unless set.
     */
    @JsonField("canReportMissing")
    public boolean canReportMissing;
    @JsonField("customerClickEvents")
    public List<CustomerClickEvents> customerClickEvents = null;
    /**
     * Has no JSON key. This is local state that starts false.
     */
    public boolean isClick = false;
}
