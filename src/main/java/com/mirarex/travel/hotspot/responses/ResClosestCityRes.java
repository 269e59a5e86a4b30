/*
 * Reply model carrying the shared result block and one City read from the city key.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.City;

import com.google.gson.annotations.SerializedName;

public class ResClosestCityRes {

    @SerializedName("result")
    public ResCommonResult result;

    @SerializedName("city")
    public City city;

}
