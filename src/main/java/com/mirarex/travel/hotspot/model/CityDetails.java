/*
 * Wraps the region list of a JSON response; the list stays null if regionList is absent.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CityDetails {
    @SerializedName("regionList")
    public List<Region> regionList = null;
}
