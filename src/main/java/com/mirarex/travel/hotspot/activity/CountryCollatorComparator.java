/*
 * Orders countries by name using Vietnamese collation rules, so accented letters sort by that
 * locale's alphabet rather than by raw character codes.
 */
package com.mirarex.travel.hotspot.activity;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class CountryCollatorComparator implements Comparator {
    @Override
    public final int compare(java.lang.Object o1, java.lang.Object o2) {
        return Collator.getInstance(new Locale("vi", "VN"))
                .compare(((ResCountriesWithNetwork.CountriesWithNetwork) o1).countryName, ((ResCountriesWithNetwork.CountriesWithNetwork) o2).countryName);
    }
}
