package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.PromoCode;

import pe.b_2;

public class ResGetPromoCodeDetails {

    @b_2("result")
    public ResCommonResult result;

    /**
     * A single PromoCode; null until assigned.
     */
    @b_2("promoCode")
    public PromoCode promoCode;

}
