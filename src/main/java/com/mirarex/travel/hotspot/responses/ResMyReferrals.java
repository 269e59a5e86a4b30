/*
 * Maps a referral reply: JSON "data" fills referralDetail, while "details" is a plain string that
 * stays null when absent.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.ReferralDetail;

import com.google.gson.annotations.SerializedName;

public class ResMyReferrals {
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("details")
    public String details = null;
    @SerializedName("data")
    public ReferralDetail referralDetail;
}
