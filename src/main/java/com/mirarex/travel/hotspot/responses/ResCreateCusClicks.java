package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CustomerClicks;

import pe.b_2;

public class ResCreateCusClicks {

    @b_2("result")
    public ResCommonResult result;

    /**
     * One CustomerClicks object; ResCustomerClick carries a list instead.
     */
    @b_2("customerClicks")
    public CustomerClicks customerClicks;

}
