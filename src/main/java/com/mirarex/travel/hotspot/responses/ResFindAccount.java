/*
 * Reply model for an account lookup, holding a success flag, a detail text and a
 * TransferAccountDetail payload under data.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.TransferAccountDetail;

import com.google.gson.annotations.SerializedName;

public class ResFindAccount {

    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("detail")
    public String detail;

    /**
     * Use the field name as spelled here, tansferAccountDetail.
     */
    @SerializedName("data")
    public TransferAccountDetail tansferAccountDetail;

}
