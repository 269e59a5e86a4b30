/*
 * Reply model for customer reward detail, holding a message list, a success flag and a
 * CustomerRewardDetail payload under data.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CustomerRewardDetail;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResCustomerRewardDetail {
    @SerializedName("messages")
    public List<Message> messages;

    /**
     * Boxed, so it is null when isSuccess is absent.
     */
    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("data")
    public CustomerRewardDetail data;
}
