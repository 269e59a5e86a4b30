package com.mirarex.travel.hotspot.responses;

import pe.b_2;

/**
 * Mixes a nullable Boolean isSuccess with a primitive isVerified.
 */
public class ResCheckMobileVerified {
    @b_2("isSuccess")
    public Boolean isSuccess;
    @b_2("details")
    public String details = null;
    /**
     * Primitive, so it reads false whenever it is never assigned.
     */
    @b_2("data")
    public boolean isVerified;
}
