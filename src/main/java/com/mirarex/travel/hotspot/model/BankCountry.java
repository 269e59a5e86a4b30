/*
 * Key and display-name pair, filled by Gson or built directly; the constructor takes key before
 * name.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class BankCountry {
    @SerializedName("name")
    public String name;
    @SerializedName("key")
    public String key;

    public BankCountry(String key, String name) {
        this.name = name;
        this.key = key;
    }
}
