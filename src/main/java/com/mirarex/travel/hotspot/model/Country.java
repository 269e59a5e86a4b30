package com.mirarex.travel.hotspot.model;

import java.util.List;

import pe.JsonField;

/**
 * A country with its cities. cityList stays null unless filled.
 */
public class Country {
    @JsonField("countryId")
    public Integer countryId;
    @JsonField("countryName")
    public String countryName;
    @JsonField("cityList")
    public List<City> cityList = null;
}
