/*
 * Wraps the shared result block and a CashbackResult read from the JSON key "cashbackResult".
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CashbackResult;

import com.google.gson.annotations.SerializedName;

public class ResPostMissingCashback {

    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("cashbackResult")
    public CashbackResult cashbackResult;
}
