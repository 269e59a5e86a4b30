/*
 * Holds the shared result and the products from the JSON key "affiliateProducts", read into the
 * singular-named affiliateProduct list.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Product;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResTop10Product {
    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("affiliateProducts")
    public List<Product> affiliateProduct = null;
}
