/*
 * Reply model with the shared result block and a single CustomerClicks record read from
 * customerClicks.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CustomerClicks;

import com.google.gson.annotations.SerializedName;

public class ResCreateCusClicks {

    @SerializedName("result")
    public ResCommonResult result;

    @SerializedName("customerClicks")
    public CustomerClicks customerClicks;

}
