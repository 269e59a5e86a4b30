/*
 * Wraps the JSON object under the key eKYC as an EkycDataWalletStatus; the field stays null when
 * that key is absent.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class EkycStatusData {
    @SerializedName("eKYC")
    public EkycDataWalletStatus ekyc;
}
