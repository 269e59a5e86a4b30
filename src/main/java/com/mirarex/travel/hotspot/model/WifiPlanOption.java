package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * The keys "PlanId" and "KioskOptionId" are capitalised, unlike the Java field names.
 */
public class WifiPlanOption {

    @JsonField("PlanId")
    public String planId;
    @JsonField("KioskOptionId")
    public Integer kioskOptionId;

    public WifiPlanOption(String planId, Integer kioskOptionId){
        this.planId = planId;
        this.kioskOptionId = kioskOptionId;
    }
}
