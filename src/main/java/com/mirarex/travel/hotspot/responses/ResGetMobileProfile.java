package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.MobileUserDetails;

import pe.b_2;

public class ResGetMobileProfile {

    @b_2("result")
    public ResCommonResult result;

    /**
     * Key "user" fills customerDetails, whose type is MobileUserDetails.
     */
    @b_2("user")
    public MobileUserDetails customerDetails;

}
