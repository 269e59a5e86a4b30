/*
 * Reads a popup check whose "data" is a bare boolean; both flags default to false when missing.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResPopupCheck {
    @SerializedName("detail")
    public String detail;
    @SerializedName("isSuccess")
    public boolean isSuccess;
    @SerializedName("data")
    public boolean data;
}
