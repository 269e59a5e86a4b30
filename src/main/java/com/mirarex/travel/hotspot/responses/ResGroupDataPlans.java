package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.GroupDataPlans;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResGroupDataPlans {
    @b_2("messages")
    public List<Message> messages;

    @b_2("isSuccess")
    public Boolean isSuccess;

    /**
     * One GroupDataPlans object under "data".
     */
    @b_2("data")
    public GroupDataPlans data;
}
