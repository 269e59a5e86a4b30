/*
 * Holds the shared result and a list of Affiliate entries, which stays null if "affiliate" is
 * missing.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Affiliate;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResRecentAffiliate {
    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("affiliate")
    public List<Affiliate> affiliate = null;
}
