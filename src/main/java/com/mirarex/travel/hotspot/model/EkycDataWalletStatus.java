package com.mirarex.travel.hotspot.model;

import pe.b_2;

/**
 * status is a primitive int, so it defaults to 0 and is never null.
 */
public class EkycDataWalletStatus {
    @b_2("status")
    public int status;
}
