package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CustomerRewardDetail;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResCustomerRewardDetail {
    @b_2("messages")
    public List<Message> messages;

    @b_2("isSuccess")
    public Boolean isSuccess;

    /**
     * Same envelope again; only the data type changes.
     */
    @b_2("data")
    public CustomerRewardDetail data;
}
