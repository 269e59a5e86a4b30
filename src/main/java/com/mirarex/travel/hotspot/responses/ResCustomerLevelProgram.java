package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CustomerLevelProgram;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResCustomerLevelProgram {
    @b_2("messages")
    public List<Message> messages;

    @b_2("isSuccess")
    public Boolean isSuccess;

    /**
     * Same shape as ResCustomerLevelDetail, with a CustomerLevelProgram payload.
     */
    @b_2("data")
    public CustomerLevelProgram data;
}
