/*
 * Response for a card payment: a payment id and status string, plus the common result.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResCardPayment {

    @SerializedName("paymentId")
    public String paymentId;
    @SerializedName("paymentStatus")
    public String paymentStatus;
    @SerializedName("result")
    public ResCommonResult result;

}
