package com.mirarex.travel.hotspot.model;

import pe.b_2;

/**
 * Has no no-argument constructor, so every instance needs all seven constructor values.
 */
public class MasterCountry {

    @b_2("name")
    public String name;
    @b_2("flag")
    public String flag;
    @b_2("type")
    public String type;
    @b_2("countryCode")
    public String countryCode;
    @b_2("id")
    public String id;
    @b_2("currency")
    public String currency;

    /**
     * The checked argument is stored as isDefault.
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

    /**
     * isDefault is the only field here without an annotation.
     */
    public Boolean isDefault;
}
