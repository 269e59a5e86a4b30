/*
 * Orders country entries by countryName with String.compareTo. This is a plain UTF-16 code-unit
 * comparison, so "Zambia" sorts before "algeria" and accented letters sort after all plain ASCII
 * letters.
 */
package com.mirarex.travel.hotspot.activity;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import java.util.Comparator;

public final class CountriesNameComparator implements Comparator<ResCountriesWithNetwork.CountriesWithNetwork> {

    public CountriesNameComparator() {
    }

    @Override
    public final int compare(ResCountriesWithNetwork.CountriesWithNetwork holder1, ResCountriesWithNetwork.CountriesWithNetwork holder2) {
        return holder1.countryName.compareTo(holder2.countryName);
    }


}
