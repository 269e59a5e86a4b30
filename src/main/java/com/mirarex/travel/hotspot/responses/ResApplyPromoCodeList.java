/*
 * Response in which the data key holds a list of promo details instead of one object, along with a
 * success flag and messages.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.Message;
import com.mirarex.travel.hotspot.model.PromoDetail;

import java.util.List;

public class ResApplyPromoCodeList {

    @SerializedName("data")
    public List<PromoDetail> promoCodeList;
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages = null;


}
