package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.ReservationPromoCode;

import pe.b_2;

public class ResGeneratePromoCode {

    @b_2("result")
    public ResCommonResult result;

    /**
     * A single ReservationPromoCode; null until assigned.
     */
    @b_2("reservationPromoCode")
    public ReservationPromoCode reservationPromoCode;

}
