/*
 * One page of referral results read by Gson, with paging counts, totals of successful and pending
 * referrals, and the data earned with its unit.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReferralDetail {

    @SerializedName("numOfRecords")
    public Integer numOfRecords;

    @SerializedName("numOfPages")
    public Integer numOfPages;

    @SerializedName("pageIndex")
    public Integer pageIndex;

    @SerializedName("totalSuccess")
    public Integer totalSuccess;

    @SerializedName("totalPendingReferral")
    public Integer totalPendingReferral;

    /**
     * Primitive double, so it reads as 0.0 when the key is absent.
     */
    @SerializedName("totalDataEarned")
    public double totalDataEarned;

    @SerializedName("totalDataAmountUnit")
    public String totalDataAmountUnit;

    @SerializedName("data")
    public List<MyReferral> myReferralList;
}
