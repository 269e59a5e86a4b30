package com.mirarex.travel.hotspot.model;

import pe.b_2;

public class Inbox {
    /**
     * status is an Integer and may be null, so check it before unboxing.
     */
    @b_2("status")
    public Integer status;
    @b_2("id")
    public String id;
    @b_2("content")
    public String content;
    @b_2("title")
    public String title;

    @b_2("destinationKey")
    public String destinationKey;
    @b_2("createdOn")
    public String createdOn;
}
