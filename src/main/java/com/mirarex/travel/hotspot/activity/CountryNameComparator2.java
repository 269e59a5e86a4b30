/*
 * Orders countries by name with String.compareTo, a case-sensitive comparison of UTF-16 code
 * units; a null name on either side throws NullPointerException.
 */
package com.mirarex.travel.hotspot.activity;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import java.util.Comparator;

public final class CountryNameComparator2 implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ((ResCountriesWithNetwork.CountriesWithNetwork) o1).countryName.compareTo(((ResCountriesWithNetwork.CountriesWithNetwork) o2).countryName);
    }
}
