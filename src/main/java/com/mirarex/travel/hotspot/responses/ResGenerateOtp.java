package com.mirarex.travel.hotspot.responses;

import pe.b_2;

public class ResGenerateOtp {

    @b_2("result")
    public ResCommonResult result;

    @b_2("nextCall")
    public String nextCall;

    /**
     * Primitive: false whenever it is never assigned.
     */
    @b_2("isSignUp")
    public boolean isSignUp;

}
