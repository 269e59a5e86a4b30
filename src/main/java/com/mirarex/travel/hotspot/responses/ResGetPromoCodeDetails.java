/*
 * Reply model with the shared result block and the PromoCode read from promoCode.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.PromoCode;

import com.google.gson.annotations.SerializedName;

public class ResGetPromoCodeDetails {

    @SerializedName("result")
    public ResCommonResult result;

    /**
     * Null when the reply omits this key.
     */
    @SerializedName("promoCode")
    public PromoCode promoCode;

}
