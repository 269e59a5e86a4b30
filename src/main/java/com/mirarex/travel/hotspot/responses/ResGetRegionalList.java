/*
 * Reply model for regional entries, holding a success flag, messages and a list of Regional items
 * under data.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;
import com.mirarex.travel.hotspot.model.Regional;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResGetRegionalList {
    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("messages")
    public List<Message> messages;

    /**
     * Null, not empty, when the data key is missing.
     */
    @SerializedName("data")
    public List<Regional> data;
}
