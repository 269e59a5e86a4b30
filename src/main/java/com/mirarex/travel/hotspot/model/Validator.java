/*
 * Gson holder pairing a property name with its error message.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class Validator {
    @SerializedName("propertyName")
    public String propertyName;
    @SerializedName("error")
    public String error;
}
