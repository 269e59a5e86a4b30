/*
 * Gson-mapped postal address nested inside AccountDetail; each field is a String named after its
 * JSON key.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class Address {
    @SerializedName("firstLine")
    public String firstLine;
    @SerializedName("city")
    public String city;
    @SerializedName("state")
    public String state;
    @SerializedName("postCode")
    public String postCode;
    @SerializedName("countryCode")
    public String countryCode;
}
