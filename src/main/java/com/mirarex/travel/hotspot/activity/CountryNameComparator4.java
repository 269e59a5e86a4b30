/*
 * Sorts CountriesWithNetwork items by countryName using String.compareTo, so the order is
 * case-sensitive and "Zambia" sorts before "albania". Items of other types throw
 * ClassCastException.
 */
package com.mirarex.travel.hotspot.activity;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import java.util.Comparator;

public final class CountryNameComparator4 implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((ResCountriesWithNetwork.CountriesWithNetwork) first).countryName.compareTo(
                ((ResCountriesWithNetwork.CountriesWithNetwork) second).countryName);
    }
}
