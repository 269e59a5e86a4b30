/*
 * Reply with a success flag, a detail text and messages around an IxrerexData payload read from
 * data.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.IxrerexData;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResIxrerexTokenData {

    /**
     * Boxed, so it is null when isSuccess is absent. Compare it with Boolean.TRUE rather than
     * unboxing it.
     */
    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("detail")
    public String detail;

    @SerializedName("messages")
    public List<Message> messages = null;

    /**
     * IxrerexData payload, distinct from the IxrerexDetail in ResIxrerexDetail.
     */
    @SerializedName("data")
    public IxrerexData data;

}
