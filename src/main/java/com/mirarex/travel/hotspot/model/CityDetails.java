package com.mirarex.travel.hotspot.model;

import java.util.List;

import pe.JsonField;

/**
 * Wraps the region list. It stays null if the key is never filled.
 */
public class CityDetails {
    @JsonField("regionList")
    public List<Region> regionList = null;
}
