/*
 * Reply model with the shared result block and a list of CustomerClick entries.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CustomerClick;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResCustomerClick {

    @SerializedName("result")
    public ResCommonResult result;

    /**
     * Same key as in ResCreateCusClicks, but here it holds an array.
     */
    @SerializedName("customerClicks")
    public List<CustomerClick> customerClicks = null;

}
