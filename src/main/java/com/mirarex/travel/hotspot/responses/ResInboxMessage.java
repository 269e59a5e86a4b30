/*
 * Reply model for an inbox message, holding a success flag, messages and a MessageDetail payload
 * under data.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResInboxMessage {

    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("messages")
    public List<Message> messages = null;

    /**
     * MessageDetail has no import, so it resolves to a class in this responses package.
     */
    @SerializedName("data")
    public MessageDetail messageDetail;

}
