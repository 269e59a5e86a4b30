/*
 * Reply with a status code, a payment id and a message, without the shared result wrapper.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResGpaySave {

    @SerializedName("status")
    public Integer status;

    @SerializedName("paymentId")
    public String paymentId;

    @SerializedName("message")
    public String message;

}
