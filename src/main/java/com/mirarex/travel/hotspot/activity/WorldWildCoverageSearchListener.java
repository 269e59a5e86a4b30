/*
 * Filters the coverage country list on each search text change and passes the result, with letter
 * headers, to the screen's adapter. Every change scans the shared AppState country list. A country
 * matches on its own name or on its translated names, and headers are then built in a single pass
 * over the matches.
 */
package com.mirarex.travel.hotspot.activity;

import com.mirarex.travel.hotspot.responses.HeaderPositionModel;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import app.core2.AppState;
import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.Iterator;

public final class WorldWildCoverageSearchListener implements SearchView.OnQueryTextListener {

    public final WorldWildCoverageActivity activity;

    public WorldWildCoverageSearchListener(WorldWildCoverageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String p0) {
        // Match the country name or any of its translated names
        ArrayList<ResCountriesWithNetwork.CountriesWithNetwork> filterList = new ArrayList<>();
        // Each query filters AppState.coverageCountries afresh, so both narrowing and widening a
        // query work. Matching ignores case, and an empty query keeps every country.
        Iterator<ResCountriesWithNetwork.CountriesWithNetwork> it =
                AppState.coverageCountries.iterator();
        while (it.hasNext()) {
            ResCountriesWithNetwork.CountriesWithNetwork country = it.next();
            String lowerCase = country.countryName.toLowerCase();
            // The country's own name is tried first, and translated names only when it fails. The
            // break adds a country once even if several translations match, so the list has no
            // duplicates.
            if (lowerCase.contains(p0.toLowerCase())) {
                filterList.add(country);
            } else {
                for (String mCName : country.mobileMultiLanguageCountries) {
                    if (mCName.toLowerCase().contains(p0.toLowerCase())) {
                        filterList.add(country);
                        break;
                    }
                }
            }
        }
        if (filterList.isEmpty()) {
            filterList = new ArrayList<>();
        }
        // One header per first letter, at the index where that letter starts
        ArrayList<HeaderPositionModel> headerPositionModels = new ArrayList<>();
        String preValue = "";
        int index = 0;
        Iterator<ResCountriesWithNetwork.CountriesWithNetwork> it2 = filterList.iterator();
        while (it2.hasNext()) {
            ResCountriesWithNetwork.CountriesWithNetwork country = it2.next();
            // Headers use the first character of the first word, in list order. "Costa Rica, Cuba,
            // Denmark" gives (0,"C") and (2,"D").
            String str = country.countryName.split(" ", 5)[0];
            if (!String.valueOf(str.charAt(0)).equals(preValue)) {
                headerPositionModels.add(new HeaderPositionModel(index,
                        String.valueOf(str.charAt(0))));
                preValue = String.valueOf(country.countryName.charAt(0));
            }
            index++;
        }
        // The list and headers are handed over together so that header indexes match the rows just
        // filtered.
        this.activity.countryAdapter.filterList(filterList, headerPositionModels);
        // Returning false leaves the search view's default handling in place.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Submitting adds nothing, because every keystroke already filters.
        return false;
    }
}
