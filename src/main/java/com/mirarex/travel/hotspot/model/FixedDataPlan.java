package com.mirarex.travel.hotspot.model;

import java.util.List;

import pe.b_2;

public class FixedDataPlan {

    @b_2("amountTitle")
    public String amountTitle;

    public boolean isExpanded;

    @b_2("plans")
    public List<PlansHeader> plans;
}
