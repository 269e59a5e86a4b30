/*
 * Reply model with the shared result block and the list of MasterCountry entries under countries.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.MasterCountry;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResMasterCountry {

    @SerializedName("result")
    public ResCommonResult result;

    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("countries")
    public List<MasterCountry> countries = null;

}
