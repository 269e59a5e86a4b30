/*
 * Response for a data purchase: data is read as a plain string, along with a success flag and
 * messages.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

public class ResBuyData {

    @SerializedName("data")
    public String data;

    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages = null;


}
