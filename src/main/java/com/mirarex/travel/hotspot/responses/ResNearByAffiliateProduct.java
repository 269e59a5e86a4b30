/*
 * Pairs the common result block with a NearBYProducts object read from the JSON key "products".
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.NearBYProducts;

import com.google.gson.annotations.SerializedName;

public class ResNearByAffiliateProduct {

    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("products")
    public NearBYProducts products;

}
