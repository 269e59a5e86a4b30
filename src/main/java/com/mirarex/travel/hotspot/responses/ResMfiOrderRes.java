package com.mirarex.travel.hotspot.responses;

import pe.b_2;

public class ResMfiOrderRes {

    @b_2("result")
    public ResCommonResult result;

    /**
     * ResMifiOrder holds its own Integer result, separate from this ResCommonResult.
     */
    @b_2("getOrderResult")
    public ResMifiOrder getOrderResult;

}
