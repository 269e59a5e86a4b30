package com.mirarex.travel.hotspot.model;

import pe.b_2;

/**
 * dataEarned and type are primitives and read 0 when unset, while number is an Integer and stays
 * null.
 */
public class MyReferral {

    @b_2("userId")
    public String userId;
    @b_2("updateOn")
    public String updateOn;
    @b_2("friendId")
    public String friendId;
    @b_2("createdOn")
    public String createdOn;

    @b_2("content")
    public String content;
    @b_2("dataEarned")
    public double dataEarned;
    @b_2("dataAmountUnit")
    public String dataAmountUnit;
    @b_2("title")
    public String title;
    @b_2("number")
    public Integer number;
    @b_2("type")
    public int type;

}
