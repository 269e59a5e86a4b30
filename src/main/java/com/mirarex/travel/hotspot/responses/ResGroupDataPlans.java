/*
 * Reply model for grouped data plans, holding messages, a success flag and a GroupDataPlans
 * payload under data.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.GroupDataPlans;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResGroupDataPlans {
    @SerializedName("messages")
    public List<Message> messages;

    /**
     * Boxed, so it is null when isSuccess is absent.
     */
    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("data")
    public GroupDataPlans data;
}
