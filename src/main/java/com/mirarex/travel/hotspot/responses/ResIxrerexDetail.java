package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.IxrerexDetail;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResIxrerexDetail {
    @b_2("isSuccess")
    public Boolean isSuccess;

    @b_2("detail")
    public String detail;

    @b_2("messages")
    public List<Message> messages = null;

    /**
     * IxrerexDetail payload; compare ResIxrerexTokenData, which carries IxrerexData.
     */
    @b_2("data")
    public IxrerexDetail data;
}
