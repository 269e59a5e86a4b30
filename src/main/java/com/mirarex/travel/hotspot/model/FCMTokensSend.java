/*
 * Reads a success flag and a detail string from JSON; the flag stays false when the key is
 * missing.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class FCMTokensSend {

    @SerializedName("isSuccess")
    public boolean isSuccess;

    @SerializedName("detail")
    public String detail;
}
