/*
 * Reply model for checkout details, holding a success flag, a detail text and the CheckoutDetails
 * payload.
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.CheckoutDetails;

import com.google.gson.annotations.SerializedName;

public class ResCheckoutDetails {

    @SerializedName("isSuccess")
    public Boolean isSuccess;

    @SerializedName("detail")
    public String detail = null;

    /**
     * Filled from the data key, and null when the reply has none.
     */
    @SerializedName("data")
    public CheckoutDetails checkoutDetails;
}
