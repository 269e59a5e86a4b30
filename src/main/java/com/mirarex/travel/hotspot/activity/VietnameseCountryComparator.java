/*
 * Orders country entries by countryName using Vietnamese collation rules, so names follow
 * Vietnamese alphabetical order rather than raw character codes.
 */
package com.mirarex.travel.hotspot.activity;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class VietnameseCountryComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        // This is a raw Comparator, so both arguments must be CountriesWithNetwork or these casts
        // throw ClassCastException.
        ResCountriesWithNetwork.CountriesWithNetwork lhs = (ResCountriesWithNetwork.CountriesWithNetwork) o1;
        ResCountriesWithNetwork.CountriesWithNetwork rhs = (ResCountriesWithNetwork.CountriesWithNetwork) o2;
        return Collator.getInstance(new Locale("vi", "VN")).compare(lhs.countryName, rhs.countryName);
    }
}
