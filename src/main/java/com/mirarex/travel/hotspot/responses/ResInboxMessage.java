package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Message;

import java.util.List;

import pe.b_2;

public class ResInboxMessage {

    @b_2("isSuccess")
    public Boolean isSuccess;

    @b_2("messages")
    public List<Message> messages = null;

    /**
     * MessageDetail has no import, so Java resolves it within this package.
     */
    @b_2("data")
    public MessageDetail messageDetail;

}
