/*
 * Holds the local, global, region and unlimited plan categories of a response, each a
 * DataPlanDetail that stays null if its JSON key is absent.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class DataPlanList {

    @SerializedName("localDataPlans")
    public DataPlanDetail localDataPlans;
    @SerializedName("globalDataPlans")
    public DataPlanDetail globalDataPlans;
    @SerializedName("regionDataPlans")
    public DataPlanDetail regionDataPlans;
    @SerializedName("unlimitedDataPlans")
    public DataPlanDetail unlimitedDataPlans;


}
