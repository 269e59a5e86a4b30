/*
 * Reply model with the shared result block and the ReservationPromoCode read from
 * reservationPromoCode.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.ReservationPromoCode;

import com.google.gson.annotations.SerializedName;

public class ResGeneratePromoCode {

    @SerializedName("result")
    public ResCommonResult result;

    /**
     * Null when the reply omits this key.
     */
    @SerializedName("reservationPromoCode")
    public ReservationPromoCode reservationPromoCode;

}
