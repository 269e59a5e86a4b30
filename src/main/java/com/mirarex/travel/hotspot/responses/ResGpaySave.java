package com.mirarex.travel.hotspot.responses;

import pe.b_2;

/**
 * Flat status and message, not wrapped in ResCommonResult.
 */
public class ResGpaySave {

    @b_2("status")
    public Integer status;

    @b_2("paymentId")
    public String paymentId;

    @b_2("message")
    public String message;

}
