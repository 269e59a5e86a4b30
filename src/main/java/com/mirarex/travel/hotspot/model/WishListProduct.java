/*
 * Groups wish-listed products under one country name for display.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WishListProduct {

    @SerializedName("countryName")
    public String countryName;
    @SerializedName("products")
    public List<Product> products = null;
    public boolean selection;
}
