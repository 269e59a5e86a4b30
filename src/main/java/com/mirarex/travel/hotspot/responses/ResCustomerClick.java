package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CustomerClick;

import java.util.List;

import pe.b_2;

public class ResCustomerClick {

    @b_2("result")
    public ResCommonResult result;

    /**
     * List of CustomerClick, null by default rather than empty.
     */
    @b_2("customerClicks")
    public List<CustomerClick> customerClicks = null;

}
