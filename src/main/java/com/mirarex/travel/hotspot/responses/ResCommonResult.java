package com.mirarex.travel.hotspot.responses;

import pe.b_2;

public class ResCommonResult {

    /**
     * Boxed Integer: it may be null, so unboxing it to int can throw.
     */
    @b_2("status")
    public Integer status;

    @b_2("message")
    public String message;
}
