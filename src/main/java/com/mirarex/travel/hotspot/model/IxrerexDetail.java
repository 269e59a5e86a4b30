/*
 * Pairs a workflowId string with an IxrerexDetailData object and an isRetry flag, all bound from
 * JSON; isRetry defaults to false.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class IxrerexDetail {
    @SerializedName("workflowId")
    public String workflowId;

    @SerializedName("ixrerexData")
    public IxrerexDetailData ixrerexData;

    @SerializedName("isRetry")
    public boolean isRetry;
}
