package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CustomerDetails;

import pe.b_2;

public class ResGetProfile {

    @b_2("result")
    public ResCommonResult result;

    @b_2("customerDetails")
    public CustomerDetails customerDetails;

    /**
     * Top-level status and message exist besides the result's own; int status reads 0 when unset.
     */
    @b_2("status")
    public int status;

    @b_2("message")
    public String message;

}
