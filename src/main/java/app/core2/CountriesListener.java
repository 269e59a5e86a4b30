/*
 * Declares a single callback that hands one country entry with its network data to the
 * implementer.
 */
package app.core2;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

public interface CountriesListener {
    void onCountriesLoaded(ResCountriesWithNetwork.CountriesWithNetwork countries);
}
