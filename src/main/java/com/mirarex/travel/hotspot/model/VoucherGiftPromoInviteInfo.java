package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * Both fields are primitives, so they default to 0 and false.
 */
public class VoucherGiftPromoInviteInfo {
    @JsonField("number")
    public int number;
    @JsonField("hasNewRecord")
    public boolean hasNewRecord;
}
