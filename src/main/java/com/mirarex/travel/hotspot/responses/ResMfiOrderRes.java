/*
 * Reply with the shared result block and a nested ResMifiOrder read from getOrderResult.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResMfiOrderRes {

    @SerializedName("result")
    public ResCommonResult result;

    @SerializedName("getOrderResult")
    public ResMifiOrder getOrderResult;

}
