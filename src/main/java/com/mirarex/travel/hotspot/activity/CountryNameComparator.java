/*
 * Orders CountriesWithNetwork entries by countryName using String.compareTo, which is
 * case-sensitive and throws if either argument is another type.
 */
package com.mirarex.travel.hotspot.activity;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import java.util.Comparator;

// Compares network countries by name.
public final class CountryNameComparator implements Comparator {
    @Override
    public int compare(Object obj1, Object obj2) {
        ResCountriesWithNetwork.CountriesWithNetwork left = (ResCountriesWithNetwork.CountriesWithNetwork) obj1;
        // Uppercase sorts before lowercase here, so "Zambia" precedes "albania".
        return left.countryName.compareTo(((ResCountriesWithNetwork.CountriesWithNetwork) obj2).countryName);
    }
}
