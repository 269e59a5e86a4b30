/*
 * Maps a transaction reply where JSON "data" fills transactionData and isSuccess is a Boolean that
 * may be null.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.TransactionData;

import com.google.gson.annotations.SerializedName;

public class ResTransactionResult {
    @SerializedName("detail")
    public String detail;
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("data")
    public TransactionData transactionData;
}
