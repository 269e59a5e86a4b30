/*
 * Reads an OTP generation reply; "data" fills nextCallData, and the primitive isSuccess defaults
 * to false when missing.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.NextCallData;

import com.google.gson.annotations.SerializedName;

public class ResVerifyMobileGenerateOtp {
    @SerializedName("isSuccess")
    public boolean isSuccess;
    @SerializedName("detail")
    public String detail;
    @SerializedName("data")
    public NextCallData nextCallData;


}
