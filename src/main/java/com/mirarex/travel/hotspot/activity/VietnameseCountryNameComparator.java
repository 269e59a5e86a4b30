/*
 * Sorts country entries by countryName with a Vietnamese-locale Collator at strength 2 (TERTIARY).
 * Base letters follow that locale's rules, while accent and case differences still break ties. A
 * new Collator is built on every compare call.
 */
package com.mirarex.travel.hotspot.activity;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class VietnameseCountryNameComparator implements Comparator<ResCountriesWithNetwork.CountriesWithNetwork> {
    @Override // java.util.Comparator
    public final int compare(ResCountriesWithNetwork.CountriesWithNetwork countriesWithNetwork, ResCountriesWithNetwork.CountriesWithNetwork otherCountriesWithNetwork) {
        Collator collator = Collator.getInstance(new Locale("vi"));
        collator.setStrength(2);
        return collator.compare(countriesWithNetwork.countryName, otherCountriesWithNetwork.countryName);
    }
}
