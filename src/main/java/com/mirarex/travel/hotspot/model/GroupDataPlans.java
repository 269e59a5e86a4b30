/*
 * Groups plans decoded from JSON into a list of FixedDataPlan groups, one UnlimitedGroupDataPlans
 * object and an image configuration string. Any missing key leaves its field null.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GroupDataPlans {
    @SerializedName("fixedDataPlans")
    public List<FixedDataPlan> fixedDataPlans;

    @SerializedName("unlimitedDataPlans")
    public UnlimitedGroupDataPlans unlimitedDataPlans;

    @SerializedName("imageNumberConfig")
    public String imageNumberConfig;
}
