/*
 * Reply model for a default gift code, holding a success flag, a detail text, messages and a
 * DefaultGiftCode payload under data.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.DefaultGiftCode;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResDefaultGiftCode {
    /**
     * Boxed, so it is null when isSuccess is absent.
     */
    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("detail")
    public String detail;

    @SerializedName("messages")
    public List<Message> messages = null;

    @SerializedName("data")
    public DefaultGiftCode data;
}
