/*
 * Returns the common result with a user transaction id and a client secret string, both null when
 * their keys are absent.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResPaymentClientSecret {
    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("userTransactionId")
    public String userTransactionId;
    @SerializedName("clientSecret")
    public String clientSecret;

}
