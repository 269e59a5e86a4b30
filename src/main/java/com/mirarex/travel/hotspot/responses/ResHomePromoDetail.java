/*
 * Reply model for home promo detail, holding messages, a success flag and a HomePromoInfo payload
 * under data.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.HomePromoInfo;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResHomePromoDetail {

    @SerializedName("messages")
    public List<Message> messages;

    /**
     * Boxed, so it is null when isSuccess is absent.
     */
    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("data")
    public HomePromoInfo data;
}
