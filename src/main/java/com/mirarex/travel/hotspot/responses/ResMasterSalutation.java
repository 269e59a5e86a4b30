/*
 * Reply model with the shared result block and the list of MasterSalutation entries under
 * salutations.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.MasterSalutation;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResMasterSalutation {
    @SerializedName("result")
    public ResCommonResult result;

    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("salutations")
    public List<MasterSalutation> salutations = null;
}
