/*
 * Orders country entries by plain String.compareTo on countryName. This compares UTF-16 code
 * units, so "Zambia" sorts before "algeria" and accented initials come after every unaccented
 * letter.
 */
package com.mirarex.travel.hotspot.activity;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import java.util.Comparator;

public final class CountryNameComparator6 implements Comparator<ResCountriesWithNetwork.CountriesWithNetwork> {
    @Override // java.util.Comparator
    public final int compare(ResCountriesWithNetwork.CountriesWithNetwork countriesWithNetwork, ResCountriesWithNetwork.CountriesWithNetwork otherCountriesWithNetwork) {
        return countriesWithNetwork.countryName.compareTo(otherCountriesWithNetwork.countryName);
    }
}
