/*
 * Reply with a success flag, messages and a payload under data.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResIDataPlanEsim {
    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("messages")
    public List<Message> messages = null;

    /**
     * Typed as String, so data is read as a plain JSON string.
     */
    @SerializedName("data")
    public String data;

}
