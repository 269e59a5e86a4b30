/*
 * Maps a bank transfer posting reply, with createdOn left as an unparsed string.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResPostBankTransferWise {

    @SerializedName("result")
    public ResCommonResult result;
    /**
     * Object-typed ids take whatever JSON type arrives; a number becomes a Double.
     */
    @SerializedName("id")
    public Object id;
    @SerializedName("amount")
    public Double amount;
    @SerializedName("userId")
    public Object userId;
    @SerializedName("transactionId")
    public Object transactionId;
    @SerializedName("customerId")
    public Object customerId;
    @SerializedName("createdOn")
    public String createdOn;
}
