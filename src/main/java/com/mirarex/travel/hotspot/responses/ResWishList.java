/*
 * Carries the shared result and a list of WishList entries, null when "wishList" is absent.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.WishList;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResWishList {
    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("wishList")
    public List<WishList> wishList = null;
}
