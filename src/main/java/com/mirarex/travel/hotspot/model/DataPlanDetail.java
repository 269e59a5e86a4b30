package com.mirarex.travel.hotspot.model;

import java.util.List;

import pe.JsonField;

/**
 * A data plan section: a title, descriptions and its list of plans.
 */
public class DataPlanDetail {
    @JsonField("title")
    public String title;
    @JsonField("description")
    public String description;
    @JsonField("esimDescriptions")
    public String esimDescriptions;
    @JsonField("dataPlans")
    public List<EsimDataPlanDetail> dataPlans;
}
