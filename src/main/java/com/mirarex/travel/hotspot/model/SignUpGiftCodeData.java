/*
 * Single-field Gson holder for a gift code string.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class SignUpGiftCodeData {
    @SerializedName("giftCode")
    public String giftCode;
}
