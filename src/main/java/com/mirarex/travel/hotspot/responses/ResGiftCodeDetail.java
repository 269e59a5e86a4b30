/*
 * Gift-code reply whose data payload is an EsimDataPlanDetail, the same plan type that
 * ResDataPlans lists.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResGiftCodeDetail {
    /**
     * Boxed, so it is null when isSuccess is absent.
     */
    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("messages")
    public List<Message> messages = null;

    @SerializedName("data")
    public EsimDataPlanDetail esimDataPlanDetail;
}
