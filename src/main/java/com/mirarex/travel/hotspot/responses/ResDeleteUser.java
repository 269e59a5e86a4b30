/*
 * Reply model for deleting a user, holding a success flag, a detail text and messages.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResDeleteUser {

    /**
     * Primitive, so a reply without isSuccess reads as false.
     */
    @SerializedName("isSuccess")
    public boolean isSuccess;

    @SerializedName("detail")
    public String detail;

    @SerializedName("messages")
    public List<Message> messages;
}
