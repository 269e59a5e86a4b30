package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;
import com.mirarex.travel.hotspot.model.Regional;

import java.util.List;

import pe.b_2;

public class ResGetRegionalList {
    @b_2("isSuccess")
    public Boolean isSuccess;

    @b_2("messages")
    public List<Message> messages;

    /**
     * List of Regional under "data"; with no initializer it is null until set.
     */
    @b_2("data")
    public List<Regional> data;
}
