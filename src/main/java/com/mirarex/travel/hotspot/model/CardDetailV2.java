/*
 * Gson-mapped pair of a customer id and an ephemeral key secret string.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class CardDetailV2 {
    @SerializedName("customerId")
    public String customerId;
    @SerializedName("ephemeralKeySecret")
    public String ephemeralKeySecret;
}
