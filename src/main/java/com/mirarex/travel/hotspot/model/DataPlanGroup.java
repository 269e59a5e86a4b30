/*
 * Groups PlanItem entries under one amount title. isExpanded starts false on construction, and the
 * plans list is stored as the reference passed in, not copied.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

public class DataPlanGroup {
    public String amountTitle;
    public List<PlanItem> plans;
    public boolean isExpanded;

    public DataPlanGroup(String amountTitle, List<PlanItem> plans) {
        this.amountTitle = amountTitle;
        this.plans = plans;
        this.isExpanded = false;
    }
}
