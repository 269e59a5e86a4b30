/*
 * Groups PlansHeader entries under an amount title taken from JSON. isExpanded has no
 * @SerializedName and starts false.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FixedDataPlan {

    @SerializedName("amountTitle")
    public String amountTitle;

    public boolean isExpanded;

    @SerializedName("plans")
    public List<PlansHeader> plans;
}
