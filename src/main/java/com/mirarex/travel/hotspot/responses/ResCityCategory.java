/*
 * Reply model that pairs the shared status and message result with a list of city categories read
 * from categoryList.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CityCategory;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResCityCategory {
    @SerializedName("result")
    public ResCommonResult result;

    @SerializedName("categoryList")
    public List<CityCategory> categoryList = null;

}
