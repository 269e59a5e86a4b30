/*
 * Carries two promo counts and a PromoHighlight from JSON. The counts are boxed Integers, so a
 * missing count stays null rather than 0.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class HomePromoInfo {
    @SerializedName("promoExpiringSoonNumber")
    public Integer promoExpiringSoonNumber;

    @SerializedName("promoNumber")
    public Integer promoNumber;

    @SerializedName("promoHighlight")
    public PromoHighlight promoHighlight;
}
