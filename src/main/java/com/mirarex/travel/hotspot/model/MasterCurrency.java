/*
 * Gson-filled currency entry tying a code and symbol to a country by id and name. isDefault is a
 * Boolean, so it stays null when the JSON omits it.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class MasterCurrency {

    @SerializedName("id")
    public String id;
    @SerializedName("code")
    public String code;
    @SerializedName("countryId")
    public String countryId;
    @SerializedName("countryName")
    public String countryName;
    @SerializedName("isDefault")
    public Boolean isDefault;
    @SerializedName("symbol")
    public String symbol;

}
