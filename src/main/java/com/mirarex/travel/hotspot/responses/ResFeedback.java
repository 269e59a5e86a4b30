/*
 * Reply model for feedback, with a primitive success flag and a detail text.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResFeedback {
    @SerializedName("isSuccess")
    public boolean isSuccess;

    @SerializedName("detail")
    public String detail;
}
