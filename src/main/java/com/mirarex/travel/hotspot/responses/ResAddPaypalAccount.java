/*
 * Response holding the common result and one PayPal account record read from the key payPalresult.
 */
package com.mirarex.travel.hotspot.responses;

import com.google.gson.annotations.SerializedName;
import com.mirarex.travel.hotspot.model.PayPalResult;

public class ResAddPaypalAccount {

    @SerializedName("payPalresult")
    public PayPalResult payPalresult;
    @SerializedName("result")
    public ResCommonResult result;

}
