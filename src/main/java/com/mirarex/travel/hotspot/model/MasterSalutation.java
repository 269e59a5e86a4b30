/*
 * Gson-filled salutation option pairing an id with its name.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class MasterSalutation {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

}
