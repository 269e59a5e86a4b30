package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.IxrerexData;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResIxrerexTokenData {

    @b_2("isSuccess")
    public Boolean isSuccess;

    @b_2("detail")
    public String detail;

    @b_2("messages")
    public List<Message> messages = null;

    /**
     * IxrerexData payload, distinct from the IxrerexDetail in ResIxrerexDetail.
     */
    @b_2("data")
    public IxrerexData data;

}
