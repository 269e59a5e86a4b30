/*
 * Holds the shared result and the products of a wish list, left null when "wishListProducts" is
 * missing.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.WishListProduct;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResWishListDetails {
    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("wishListProducts")
    public List<WishListProduct> wishListProducts = null;
}
