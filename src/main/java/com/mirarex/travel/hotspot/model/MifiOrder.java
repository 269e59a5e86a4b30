/*
 * Gson-filled order record that mixes snake_case and camelCase keys. Numbers are boxed (Long,
 * Integer, Double), so each reads as null when the JSON omits it. Several fields start with a
 * capital letter while their keys do not.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class MifiOrder {

    @SerializedName("order_id")
    public String order_id;
    @SerializedName("transaction_id")
    public String transaction_id;
    /**
     * Both dates here are Long numbers, while planStartedDate and planEndDate further down are
     * kept as strings.
     */
    @SerializedName("date_added")
    public Long date_added;
    @SerializedName("date_expired")
    public Long date_expired;
    @SerializedName("plan_id")
    public Integer plan_id;
    @SerializedName("data_used")
    public Integer data_used;
    @SerializedName("data_added")
    public Integer data_added;
    @SerializedName("status")
    public String status;

    @SerializedName("price")
    public Double Price;
    @SerializedName("validHours")
    public Double ValidHours;
    @SerializedName("dataSize")
    public Double DataSize;
    @SerializedName("detail")
    public String detail;
    @SerializedName("plan_name")
    public String plan_name;
    @SerializedName("seconds")
    public Double seconds;
    @SerializedName("remainingTime")
    public String RemainingTime;
    @SerializedName("remainingDays")
    public String RemainingDays;
    /**
     * Typed Object, so Gson stores whatever JSON value arrives: a String, a Double, a Boolean, a
     * List or a map. Callers must check the type before casting.
     */
    @SerializedName("sim_iccid")
    public Object sim_iccid;
    @SerializedName("rentalPackageDetailId")
    public Object rentalPackageDetailId;
    @SerializedName("mifi_id")
    public String mifi_id;
    @SerializedName("planStartedDate")
    public String planStartedDate;
    @SerializedName("planEndDate")
    public String planEndDate;
}
