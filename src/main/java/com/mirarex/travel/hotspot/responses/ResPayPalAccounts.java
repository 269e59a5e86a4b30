/*
 * Carries the common result plus a list of PayPalResult entries; the list stays null when
 * "payPalresult" is missing.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.PayPalResult;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResPayPalAccounts {
    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("payPalresult")
    public List<PayPalResult> payPalresult = null;
}
