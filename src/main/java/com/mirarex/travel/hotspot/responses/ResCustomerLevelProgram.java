/*
 * Reply model for the customer level program, holding a message list, a success flag and a
 * CustomerLevelProgram payload under data.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CustomerLevelProgram;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResCustomerLevelProgram {
    @SerializedName("messages")
    public List<Message> messages;

    /**
     * Boxed, so it is null when isSuccess is absent.
     */
    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("data")
    public CustomerLevelProgram data;
}
