package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CustomerLevelDetail;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResCustomerLevelDetail {
    /**
     * No initializer, so messages stays null until assigned.
     */
    @b_2("messages")
    public List<Message> messages;

    @b_2("isSuccess")
    public Boolean isSuccess;

    @b_2("data")
    public CustomerLevelDetail data;
}
