/*
 * Pairs the shared result with a single Rental object read from the JSON key "rental".
 */
package com.mirarex.travel.hotspot.responses;

import com.mirarex.travel.hotspot.model.Rental;

import com.google.gson.annotations.SerializedName;

public class ResRentalHistory {
    @SerializedName("result")
    public ResCommonResult result;
    @SerializedName("rental")
    public Rental rental;
}
