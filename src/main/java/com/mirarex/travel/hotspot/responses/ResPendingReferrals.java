/*
 * Same shape as the referrals reply, but its JSON "data" object is read into
 * pendingReferralDetails; "details" is a string defaulting to null.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.PendingReferralDetail;

import com.google.gson.annotations.SerializedName;

public class ResPendingReferrals {
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("details")
    public String details = null;
    @SerializedName("data")
    public PendingReferralDetail pendingReferralDetails;
}
