/*
 * Pair of a plan ID and a kiosk option ID, built in code. Gson writes them under the capitalized
 * keys PlanId and KioskOptionId.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class WifiPlanOption {

    @SerializedName("PlanId")
    public String planId;
    @SerializedName("KioskOptionId")
    public Integer kioskOptionId;

    public WifiPlanOption(String planId, Integer kioskOptionId){
        this.planId = planId;
        this.kioskOptionId = kioskOptionId;
    }
}
