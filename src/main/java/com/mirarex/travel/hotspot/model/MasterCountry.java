/*
 * Country record that Gson fills from JSON or that code builds through the constructor. isDefault
 * has no @SerializedName, so Gson binds it by its own field name.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class MasterCountry {

    @SerializedName("name")
    public String name;
    @SerializedName("flag")
    public String flag;
    @SerializedName("type")
    public String type;
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("id")
    public String id;
    @SerializedName("currency")
    public String currency;

    /**
     * Arguments come in a different order from the fields, and checked lands in isDefault.
     * Swapping two adjacent String arguments still compiles.
     */
    public MasterCountry(String id, String name, String countryCode, Boolean checked, String type, String currency, String flag) {
        this.id = id;
        this.name = name;
        this.countryCode = countryCode;
        this.isDefault = checked;
        this.type = type;
        this.currency = currency;
        this.flag = flag;
    }

    public Boolean isDefault;
}
