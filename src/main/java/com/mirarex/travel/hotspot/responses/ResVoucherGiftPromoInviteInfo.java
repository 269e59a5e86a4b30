/*
 * Holds a detail string, a nullable success flag, and the VoucherGiftPromoInviteInfo object read
 * from the JSON key "data".
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.VoucherGiftPromoInviteInfo;

import com.google.gson.annotations.SerializedName;

public class ResVoucherGiftPromoInviteInfo {
    @SerializedName("detail")
    public String detail;
    @SerializedName("isSuccess")
    public Boolean isSuccess;
    @SerializedName("data")
    public VoucherGiftPromoInviteInfo voucherGiftPromoInviteInfo;
}
