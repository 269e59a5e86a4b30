/*
 * Response whose data key holds a plain number; promoCount is an int, so a missing key leaves it
 * at 0.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

public class ResCampaignPromoCount {

    @SerializedName("data")
    public int promoCount;
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages;

}
