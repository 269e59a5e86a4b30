package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.DefaultGiftCode;
import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

/**
 * Carries both a detail string and a messages list.
 */
public class ResDefaultGiftCode {
    @b_2("isSuccess")
    public Boolean isSuccess;

    @b_2("detail")
    public String detail;

    @b_2("messages")
    public List<Message> messages = null;

    @b_2("data")
    public DefaultGiftCode data;
}
