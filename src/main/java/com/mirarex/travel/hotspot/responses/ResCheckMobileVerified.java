/*
 * Reply model for a mobile-verification check, holding a success flag, a detail text and the
 * verified result.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResCheckMobileVerified {
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("details")
    public String details = null;
    @SerializedName("data")
    public boolean isVerified;
}
