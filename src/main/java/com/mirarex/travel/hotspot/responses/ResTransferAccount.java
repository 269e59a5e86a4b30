/*
 * Maps a transfer reply whose "data" is typed Object, so Gson builds a map, list or primitive from
 * whatever arrives.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResTransferAccount {
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages = null;
    @SerializedName("data")
    public Object data;
}
