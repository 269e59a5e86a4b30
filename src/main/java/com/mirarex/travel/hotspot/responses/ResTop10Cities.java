/*
 * Carries the shared result and a city list that stays null when "cityList" is absent.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.City;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResTop10Cities {
    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("cityList")
    public List<City> cityList = null;
}
