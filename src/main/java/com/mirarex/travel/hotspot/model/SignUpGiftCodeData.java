package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * Wraps a single gift code string.
 */
public class SignUpGiftCodeData {
    @JsonField("giftCode")
    public String giftCode;
}
