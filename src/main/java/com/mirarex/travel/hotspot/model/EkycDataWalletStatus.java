/*
 * Holds one int status from the JSON key status; it stays 0 when the key is absent.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class EkycDataWalletStatus {
    @SerializedName("status")
    public int status;
}
