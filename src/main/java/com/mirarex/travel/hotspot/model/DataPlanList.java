package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * Four plan sections. Any of them may be null if its key is absent.
 */
public class DataPlanList {

    @JsonField("localDataPlans")
    public DataPlanDetail localDataPlans;
    @JsonField("globalDataPlans")
    public DataPlanDetail globalDataPlans;
    @JsonField("regionDataPlans")
    public DataPlanDetail regionDataPlans;
    @JsonField("unlimitedDataPlans")
    public DataPlanDetail unlimitedDataPlans;


}
