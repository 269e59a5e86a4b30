/*
 * Reply model for a message count, holding a success flag, messages and a number under data.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResMessageCount {

    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("messages")
    public List<Message> messages = null;

    /**
     * The data key holds a bare number; this stays 0 when it is absent.
     */
    @SerializedName("data")
    public int count = 0;
}
