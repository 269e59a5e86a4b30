/*
 * Response holding the common result and one CityDetails object.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.CityDetails;

public class ResAllCities {

    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("cityDetails")
    public CityDetails cityDetails;

}
