/*
 * Generic reply model with a success flag, a message list, a detail text and a payload under data.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResCommonWithData {
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages = null;
    @SerializedName("detail")
    public String detail;
    /**
     * Typed as String, so the data value is read as a plain JSON string.
     */
    @SerializedName("data")
    public String data;
}
