/*
 * Response carrying only a success flag and a message list for an activation check.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

public class ResCheckActivationData {

    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages = null;

}
