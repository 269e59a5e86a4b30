package com.mirarex.travel.hotspot.model;

import pe.b_2;

public class Message {

    @b_2("content")
    public String content;
    /**
     * type is an Integer, so it stays null when unset.
     */
    @b_2("type")
    public Integer type;

}
