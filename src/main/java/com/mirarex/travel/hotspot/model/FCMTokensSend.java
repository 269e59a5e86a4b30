package com.mirarex.travel.hotspot.model;

import pe.b_2;

public class FCMTokensSend {

    /**
     * isSuccess is a primitive boolean, so it defaults to false and is never null.
     */
    @b_2("isSuccess")
    public boolean isSuccess;

    @b_2("detail")
    public String detail;
}
