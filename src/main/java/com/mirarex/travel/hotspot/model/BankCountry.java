package com.mirarex.travel.hotspot.model;

import json.JsonField;

public class BankCountry {
    @JsonField("name")
    public String name;
    @JsonField("key")
    public String key;

    /**
     * The constructor takes key first, then name, which is the reverse of the field order.
     */
    public BankCountry(String key, String name) {
        this.name = name;
        this.key = key;
    }
}
