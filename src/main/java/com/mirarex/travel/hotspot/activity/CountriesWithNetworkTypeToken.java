package com.mirarex.travel.hotspot.activity;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import java.util.List;

import types.TypeReference2;

/**
 * The subclass keeps the full List element type, which erasure would otherwise drop.
 */
class CountriesWithNetworkTypeToken extends TypeReference2<List<ResCountriesWithNetwork.CountriesWithNetwork>> {
    public CountriesWithNetworkTypeToken() {
    }
}
