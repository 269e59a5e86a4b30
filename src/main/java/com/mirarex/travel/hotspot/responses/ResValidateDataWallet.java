/*
 * Maps a data wallet validation reply whose "data" object becomes EkycStatusData, with detail,
 * messages and a Boolean success flag that may be null.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.EkycStatusData;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResValidateDataWallet {
    @SerializedName("detail")
    public String detail;
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages = null;
    @SerializedName("data")
    public EkycStatusData data;
}
