/*
 * Gson holder for a titled group of EsimDataPlanDetail plans; dataPlans is null when absent.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UnlimitedGroupDataPlans {
    @SerializedName("description")
    public String description;
    @SerializedName("esimDescriptions")
    public String esimDescriptions;
    @SerializedName("title")
    public String title;
    @SerializedName("dataPlans")
    public List<EsimDataPlanDetail> dataPlans;
}
