/*
 * Id and name pair that Gson reads from capitalized JSON keys or that the constructor sets
 * directly.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class PurposeOfVisit {

    @SerializedName("Id")
    public String Id;

    @SerializedName("Name")
    public String Name;

    public PurposeOfVisit(String id, String name) {
        Id = id;
        Name = name;
    }
}
