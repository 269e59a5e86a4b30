/*
 * Reply to an OTP request, holding the shared result block, a nextCall string and an isSignUp
 * flag.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResGenerateOtp {

    @SerializedName("result")
    public ResCommonResult result;

    @SerializedName("nextCall")
    public String nextCall;

    /**
     * Primitive, so it is false when the key is absent.
     */
    @SerializedName("isSignUp")
    public boolean isSignUp;

}
