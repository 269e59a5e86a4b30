/*
 * Gson fills this wrapper, whose one field takes the JSON key token as a String.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class IxrerexSDK {
    @SerializedName("token")
    public String token;
}
