package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * A click record. affiliateId and statusId are primitive ints, so they read 0 unless set.
 */
public class CustomerClicks {
    @JsonField("id")
    public String id;
    @JsonField("customerId")
    public String customerId;
    @JsonField("customerName")
    public String customerName;
    @JsonField("lastURL")
    public String lastURL;
    @JsonField("affiliateId")
    public int affiliateId;
    @JsonField("affiliateName")
    public String affiliateName;
    @JsonField("cashbackAmount")
    public double cashbackAmount;
    /**
     * The key cashbackParcentage must keep this spelling to match the JSON.
     */
    @JsonField("cashbackParcentage")
    public double cashbackParcentage;
    @JsonField("bookingAmount")
    public double bookingAmount;
    @JsonField("affiliateRef")
    public String affiliateRef;
    @JsonField("createdOn")
    public String createdOn;
    @JsonField("modifiedOn")
    public String modifiedOn;
    @JsonField("modifiedBy")
    public String modifiedBy;
    /**
     * status and statusId are separate keys, one a string and one an int.
     */
    @JsonField("status")
    public String status;
    @JsonField("statusId")
    public int statusId;
}
