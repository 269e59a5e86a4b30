/*
 * Reads a promo availability reply whose boolean "data" lands in isAvailable, false when missing.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;

public class ResVoucherPromoAvailable {

    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("data")
    public boolean isAvailable;
    @SerializedName("detail")
    public String detail;
}
