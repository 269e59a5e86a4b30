/*
 * Profile reply that accepts status and message both inside result and at the top level, plus the
 * CustomerDetails payload.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CustomerDetails;

import com.google.gson.annotations.SerializedName;

public class ResGetProfile {

    @SerializedName("result")
    public ResCommonResult result;

    @SerializedName("customerDetails")
    public CustomerDetails customerDetails;

    /**
     * Primitive, so it is 0 when the top-level status is absent. The status inside result is boxed
     * and is null in that case.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("message")
    public String message;

}
