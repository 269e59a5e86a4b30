package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResDeleteUser {

    /**
     * Primitive boolean: it reads false when never set, unlike the Boolean used elsewhere.
     */
    @b_2("isSuccess")
    public boolean isSuccess;

    @b_2("detail")
    public String detail;

    @b_2("messages")
    public List<Message> messages;
}
