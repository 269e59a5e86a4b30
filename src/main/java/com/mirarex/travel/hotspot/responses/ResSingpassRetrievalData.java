/*
 * Maps the Singpass retrieval reply, which carries account details in "data"; detail, messages and
 * isSuccess stay null when their keys are missing.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;
import com.mirarex.travel.hotspot.model.SingpassAccountDetail;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResSingpassRetrievalData {
    @SerializedName("detail")
    public String detail;
    @SerializedName("messages")
    public List<Message> messages = null;
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("data")
    public SingpassAccountDetail data;

}
