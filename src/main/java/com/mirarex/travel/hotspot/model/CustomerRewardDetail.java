/*
 * Holds reward counts for a data plan: quantity, total and claimed rewards, a scratch card URL and
 * a data amount as text. The JSON key dataplanId maps to dataPlanId.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class CustomerRewardDetail {
    @SerializedName("dataplanId")
    public String dataPlanId;
    @SerializedName("quantity")
    public Integer quantity;
    @SerializedName("totalRewards")
    public Integer totalRewards;
    @SerializedName("claimedRewards")
    public Integer claimedRewards;
    @SerializedName("scratchCardURL")
    public String scratchCardURL;
    @SerializedName("dataAmount")
    public String dataAmount;
}
