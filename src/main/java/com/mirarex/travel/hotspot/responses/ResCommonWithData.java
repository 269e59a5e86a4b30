package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResCommonWithData {
    @b_2("isSuccess")
    public Boolean isSuccess;
    @b_2("messages")
    public List<Message> messages = null;
    @b_2("detail")
    public String detail;
    /**
     * The payload here is a plain String, not a typed object.
     */
    @b_2("data")
    public String data;
}
