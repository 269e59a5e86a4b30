/*
 * Promo entry read by Gson, carrying its value, texts, redemption limits and expiry time as the
 * JSON gives them.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class PromoDetail {

    @SerializedName("value")
    public double value;

    @SerializedName("extraText")
    public String extraText;

    @SerializedName("description")
    public String description;

    @SerializedName("modifiedOn")
    public String modifiedOn;

    @SerializedName("createdOn")
    public String createdOn;

    @SerializedName("customIcon")
    public String customIcon;

    /**
     * maxRedemption and totalRedemption are doubles, so whole counts arrive as values like 5.0.
     */
    @SerializedName("maxRedemption")
    public double maxRedemption;

    @SerializedName("expiredTime")
    public String expiredTime;

    @SerializedName("promoType")
    public String promoType;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("isValid")
    public boolean isValid;

    @SerializedName("totalRedemption")
    public double totalRedemption;

    @SerializedName("contentKey")
    public String contentKey;

    @SerializedName("detailContentKey")
    public String detailContentKey;

    /**
     * Has no serialized name, so Gson fills it only from a key spelled redeemed; otherwise it
     * keeps its false default.
     */
    public boolean redeemed = false;
}
