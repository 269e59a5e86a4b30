/*
 * Gson holder for an invite count and a new-record flag; both primitives default to 0 and false.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class VoucherGiftPromoInviteInfo {
    @SerializedName("number")
    public int number;
    @SerializedName("hasNewRecord")
    public boolean hasNewRecord;
}
