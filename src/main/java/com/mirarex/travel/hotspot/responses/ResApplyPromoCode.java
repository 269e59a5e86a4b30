/*
 * Response for applying a promo code: the detail comes from the data key, with a success flag and
 * a list of messages.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.Message;
import com.mirarex.travel.hotspot.model.PromoCodeDetail;

import java.util.List;

public class ResApplyPromoCode {

    @SerializedName("data")
    public PromoCodeDetail promoCodeDetail;
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages = null;


}
