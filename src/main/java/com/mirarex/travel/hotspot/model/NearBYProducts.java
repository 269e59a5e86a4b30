/*
 * Gson-filled result pairing a nullable total count with a list of Product. affiliateProducts
 * stays null when the key is missing.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NearBYProducts {
    @SerializedName("totalProductCount")
    public Integer totalProductCount;
    @SerializedName("affiliateProducts")
    public List<Product> affiliateProducts = null;
}
