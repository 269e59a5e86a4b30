/*
 * Orders country entries by countryName using Vietnamese collation rules, so letters with
 * diacritics sort next to their base letters instead of by raw character code.
 */
package com.mirarex.travel.hotspot.activity;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class CountriesVietnameseComparator implements Comparator<ResCountriesWithNetwork.CountriesWithNetwork> {

    public CountriesVietnameseComparator() {
    }

    @Override
    public final int compare(ResCountriesWithNetwork.CountriesWithNetwork holder1, ResCountriesWithNetwork.CountriesWithNetwork holder2) {
        // A fresh collator is fetched on every comparison, and a sort of n entries calls compare
        // roughly n log n times.
        Collator vietnameseCollator = Collator.getInstance(new Locale("vi")); // Vietnamese locale
        // TERTIARY strength makes base letter, accent and case differences all count, so "a" and
        // "A" are not treated as equal.
        vietnameseCollator.setStrength(Collator.TERTIARY);
        return vietnameseCollator.compare(holder1.countryName, holder2.countryName);
    }
}
