/*
 * Maps a Singpass authorization reply whose "data" object becomes AuthData; code that unboxes
 * isSuccess must handle null, since it is a Boolean.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.AuthData;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResSingpassAuthData {
    @SerializedName("detail")
    public String detail;
    @SerializedName("messages")
    public List<Message> messages = null;
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("data")
    public AuthData data;

}
