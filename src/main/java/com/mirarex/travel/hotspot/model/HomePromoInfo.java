package com.mirarex.travel.hotspot.model;

import pe.b_2;

public class HomePromoInfo {
    /**
     * Both counts are Integer, so they can be null as well as zero.
     */
    @b_2("promoExpiringSoonNumber")
    public Integer promoExpiringSoonNumber;

    @b_2("promoNumber")
    public Integer promoNumber;

    @b_2("promoHighlight")
    public PromoHighlight promoHighlight;
}
