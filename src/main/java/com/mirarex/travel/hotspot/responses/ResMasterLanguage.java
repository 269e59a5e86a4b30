/*
 * Reply model with the shared result block and the list of MasterLanguage entries under languages.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.MasterLanguage;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResMasterLanguage {

    @SerializedName("result")
    public ResCommonResult result;

    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("languages")
    public List<MasterLanguage> languages = null;

}
