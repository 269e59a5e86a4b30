/*
 * Maps a self top-up reply: a detail string, messages, a SelfTopUp read from "data", and a boxed
 * success flag that is null when missing.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;
import com.mirarex.travel.hotspot.model.SelfTopUp;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResSelfTopUp {
    @SerializedName("detail")
    public String detail;
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages = null;
    @SerializedName("data")
    public SelfTopUp data;
}
