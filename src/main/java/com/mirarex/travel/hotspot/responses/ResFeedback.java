package com.mirarex.travel.hotspot.responses;

import pe.b_2;

public class ResFeedback {
    /**
     * Primitive, so it is false when never set.
     */
    @b_2("isSuccess")
    public boolean isSuccess;

    @b_2("detail")
    public String detail;
}
