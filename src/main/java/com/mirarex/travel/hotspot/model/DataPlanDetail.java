/*
 * Holds one group of data plans with a title, a description and esimDescriptions text, plus the
 * list of EsimDataPlanDetail entries, mapped by Gson.
 */
package com.mirarex.travel.hotspot.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DataPlanDetail {
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("esimDescriptions")
    public String esimDescriptions;
    @SerializedName("dataPlans")
    public List<EsimDataPlanDetail> dataPlans;
}
