package com.mirarex.travel.hotspot.model;

import java.util.List;

import pe.b_2;

public class GroupDataPlans {
    @b_2("fixedDataPlans")
    public List<FixedDataPlan> fixedDataPlans;

    @b_2("unlimitedDataPlans")
    public UnlimitedGroupDataPlans unlimitedDataPlans;

    /**
     * imageNumberConfig is kept as a raw String and is not parsed here.
     */
    @b_2("imageNumberConfig")
    public String imageNumberConfig;
}
