/*
 * Region with its list of countries, read by Gson or built in memory by the constructor.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Region {

    @SerializedName("regionId")
    public Integer regionId;

    @SerializedName("regionName")
    public String regionName;

    /**
     * Has no serialized name and starts false; the three-argument constructor sets it and leaves
     * countryList null.
     */
    public boolean isSelect = false;

    @SerializedName("countryList")
    public List<Country> countryList = null;

    public Region(Integer regionId, String regionName, boolean isSelect) {
        this.regionId = regionId;
        this.regionName = regionName;
        this.isSelect = isSelect;
    }

    public Region(){

    }
}
