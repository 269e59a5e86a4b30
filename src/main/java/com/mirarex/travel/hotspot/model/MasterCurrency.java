package com.mirarex.travel.hotspot.model;

import pe.b_2;

/**
 * isDefault is a Boolean, so it can be null as well as true or false.
 */
public class MasterCurrency {

    @b_2("id")
    public String id;
    @b_2("code")
    public String code;
    @b_2("countryId")
    public String countryId;
    @b_2("countryName")
    public String countryName;
    @b_2("isDefault")
    public Boolean isDefault;
    @b_2("symbol")
    public String symbol;

}
