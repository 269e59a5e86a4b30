/*
 * Holds one wish-list entry as Gson reads it from JSON; the Integer fields stay null when their
 * keys are absent.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class WishList {

    @SerializedName("customerId")
    public String customerId;
    @SerializedName("sequenceId")
    public Integer sequenceId;
    @SerializedName("productId")
    public Integer productId;
    @SerializedName("countryName")
    public String countryName;
    @SerializedName("createdOn")
    public String createdOn;

}
