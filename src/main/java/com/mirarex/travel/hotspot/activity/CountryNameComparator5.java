/*
 * Orders country entries alphabetically by countryName using String.compareTo, so the order is
 * case-sensitive and follows UTF-16 code units.
 */
package com.mirarex.travel.hotspot.activity;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import java.util.Comparator;

public final class CountryNameComparator5 implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        ResCountriesWithNetwork.CountriesWithNetwork logDetail1 = (ResCountriesWithNetwork.CountriesWithNetwork) obj1;
        ResCountriesWithNetwork.CountriesWithNetwork logDetail2 = (ResCountriesWithNetwork.CountriesWithNetwork) obj2;
        // Raw Comparator: a non-CountriesWithNetwork argument throws ClassCastException, and a
        // null countryName throws NullPointerException.
        return logDetail1.countryName.compareTo(logDetail2.countryName);
    }
}
