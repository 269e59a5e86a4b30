/*
 * Short promo highlight read by Gson, carrying the code, its expiry date as a string and two
 * display texts.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class PromoHighlight {

    @SerializedName("expiredDate")
    public String expiredDate;

    @SerializedName("customText")
    public String customText;

    @SerializedName("promoCode")
    public String promoCode;

    @SerializedName("shortContent")
    public String shortContent;
}
