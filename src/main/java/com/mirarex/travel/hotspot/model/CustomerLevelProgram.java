/*
 * Top of the level structure: the total and current level numbers plus the per-level
 * CustomerLevelDetail list, each null if absent.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CustomerLevelProgram {
    @SerializedName("totalLevelNumber")
    public Integer totalLevelNumber;
    @SerializedName("currentLevelNumber")
    public Integer currentLevelNumber;
    @SerializedName("customerLevelDetailList")
    public List<CustomerLevelDetail> customerLevelDetailList = null;
}
