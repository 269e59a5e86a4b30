package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.DataPlanList;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResCountryDataPlans{
    @b_2("isSuccess")
    public Boolean isSuccess;
    @b_2("messages")
    public List<Message> messages = null;
    /**
     * The "data" key maps to the field planListData.
     */
    @b_2("data")
    public DataPlanList planListData;

}
