/*
 * Groups the cities of one country under its id and name; cityList stays null when the JSON omits
 * it.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Country {
    @SerializedName("countryId")
    public Integer countryId;
    @SerializedName("countryName")
    public String countryName;
    @SerializedName("cityList")
    public List<City> cityList = null;
}
