/*
 * Holds one page of pending referrals read by Gson, with record and page counts beside the list
 * taken from the data key.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PendingReferralDetail {

    @SerializedName("numOfRecords")
    public Integer numOfRecords;

    @SerializedName("numOfPages")
    public Integer numOfPages;

    @SerializedName("pageIndex")
    public Integer pageIndex;

    @SerializedName("data")
    public List<PendingReferral> pendingReferralList;
}
