/*
 * Reply model with the shared result block and the list of MasterCurrency entries under
 * currencies.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.MasterCurrency;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResMasterCurrency {

    @SerializedName("result")
    public ResCommonResult result;

    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("currencies")
    public List<MasterCurrency> currencies = null;

}
