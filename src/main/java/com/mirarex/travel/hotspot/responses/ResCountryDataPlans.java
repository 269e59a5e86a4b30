/*
 * Reply model for a country's data plans, holding a success flag, messages and a DataPlanList
 * payload under data.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.DataPlanList;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResCountryDataPlans{
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("messages")
    public List<Message> messages = null;
    /**
     * The data key maps to the Java field planListData.
     */
    @SerializedName("data")
    public DataPlanList planListData;

}
