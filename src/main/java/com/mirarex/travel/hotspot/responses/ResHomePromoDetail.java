package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.HomePromoInfo;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResHomePromoDetail {

    @b_2("messages")
    public List<Message> messages;

    @b_2("isSuccess")
    public Boolean isSuccess;

    /**
     * One HomePromoInfo object under "data"; null until assigned.
     */
    @b_2("data")
    public HomePromoInfo data;
}
