package com.mirarex.travel.hotspot.model;

import java.util.List;

import pe.JsonField;

/**
 * dataPlans stays null unless assigned.
 */
public class UnlimitedGroupDataPlans {
    @JsonField("description")
    public String description;
    @JsonField("esimDescriptions")
    public String esimDescriptions;
    @JsonField("title")
    public String title;
    @JsonField("dataPlans")
    public List<EsimDataPlanDetail> dataPlans;
}
