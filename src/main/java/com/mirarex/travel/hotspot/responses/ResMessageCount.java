package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResMessageCount {

    @b_2("isSuccess")
    public Boolean isSuccess;

    @b_2("messages")
    public List<Message> messages = null;

    /**
     * Primitive int under "data"; it reads 0 both when unset and when the count is zero.
     */
    @b_2("data")
    public int count = 0;
}
