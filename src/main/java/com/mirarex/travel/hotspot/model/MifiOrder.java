package com.mirarex.travel.hotspot.model;

import pe.b_2;

/**
 * Numeric fields are boxed and stay null when unset, so unboxing them without a check can throw.
 */
public class MifiOrder {

    @b_2("order_id")
    public String order_id;
    @b_2("transaction_id")
    public String transaction_id;
    @b_2("date_added")
    public Long date_added;
    @b_2("date_expired")
    public Long date_expired;
    @b_2("plan_id")
    public Integer plan_id;
    @b_2("data_used")
    public Integer data_used;
    @b_2("data_added")
    public Integer data_added;
    @b_2("status")
    public String status;

    @b_2("price")
    public Double Price;
    @b_2("validHours")
    public Double ValidHours;
    @b_2("dataSize")
    public Double DataSize;
    @b_2("detail")
    public String detail;
    @b_2("plan_name")
    public String plan_name;
    @b_2("seconds")
    public Double seconds;
    @b_2("remainingTime")
    public String RemainingTime;
    @b_2("remainingDays")
    public String RemainingDays;
    /**
     * sim_iccid and rentalPackageDetailId are typed Object, so readers must cast.
     */
    @b_2("sim_iccid")
    public Object sim_iccid;
    @b_2("rentalPackageDetailId")
    public Object rentalPackageDetailId;
    @b_2("mifi_id")
    public String mifi_id;
    @b_2("planStartedDate")
    public String planStartedDate;
    @b_2("planEndDate")
    public String planEndDate;
}
