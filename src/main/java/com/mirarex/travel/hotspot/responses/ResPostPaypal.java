/*
 * Maps a PayPal posting reply with the same fields as the bank transfer reply.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResPostPaypal {
    @SerializedName("result")
    public ResCommonResult result;
    /**
     * Object-typed ids accept any JSON type; a numeric id arrives as a Double, not a long.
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
