/*
 * Captures the generic type List of CountriesWithNetwork so Gson can deserialize a JSON array into
 * typed elements.
 */
package com.mirarex.travel.hotspot.activity;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class CountriesWithNetworkTypeToken extends TypeToken<List<ResCountriesWithNetwork.CountriesWithNetwork>> {
    public CountriesWithNetworkTypeToken() {
    }
}
