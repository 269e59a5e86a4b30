/*
 * Header block read by Gson from JSON, giving a title, a description and eSIM text plus the list
 * of data plan details under dataPlans.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PlansHeader {

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("esimDescriptions")
    public String esimDescriptions;

    @SerializedName("dataPlans")
    public List<EsimDataPlanDetail> dataPlans;
}
