package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResGiftCodeDetail {
    @b_2("isSuccess")
    public Boolean isSuccess;

    @b_2("messages")
    public List<Message> messages = null;

    /**
     * "data" holds one EsimDataPlanDetail, not the paged list of ResDataPlans.
     */
    @b_2("data")
    public EsimDataPlanDetail esimDataPlanDetail;
}
