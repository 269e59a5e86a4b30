/*
 * Reply model for customer level detail, holding a message list, a success flag and a
 * CustomerLevelDetail payload under data.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CustomerLevelDetail;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResCustomerLevelDetail {
    @SerializedName("messages")
    public List<Message> messages;

    /**
     * Boxed, so it is null when isSuccess is absent.
     */
    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("data")
    public CustomerLevelDetail data;
}
