/*
 * Filters shared master lists as the user types in one of three picker fragments and swaps the
 * fragment between its main layout and a search results list. The mode given at construction
 * decides which fragment type the stored Fragment is cast to, so the two must match or
 * onTextChanged throws ClassCastException. Only onTextChanged does real work. An empty search box
 * restores the main layout and hides the clear button, while any text builds a new filtered list
 * from AppState and installs a fresh adapter whose row clicks go back to the fragment.
 */
package com.mirarex.travel.hotspot.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirarex.travel.hotspot.adapter.CountryCodeSelectAdapter;
import com.mirarex.travel.hotspot.adapter.CountrySelectAdapter;
import com.mirarex.travel.hotspot.adapter.CurrencySelectAdapter;
import com.mirarex.travel.hotspot.model.MasterCountry;
import com.mirarex.travel.hotspot.model.MasterCurrency;

import app.core2.AppState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One instance serves a single fragment in a single mode for its whole life, since both fields are
 * final.
 */
public final class SearchTextWatcher implements TextWatcher {
    /**
     * Held as a plain Fragment and cast, on each text change, to the type that mode selects.
     */
    public final Fragment fragment;
    // 0: country code search, 1: country search, otherwise currency search
    public final int mode;

    public SearchTextWatcher(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    private final void onAfterEdit(Editable editable) {
    }
    private final void onBeforeChange(int start, int count, int after, CharSequence text) {
    }
    private final void onBeforeEdit(Editable editable) {
    }
    private final void onChangeAt(int start, int before, int count, CharSequence text) {
    }
    private final void onChangeRange(int start, int before, int count, CharSequence text) {
    }
    private final void onEditFinished(Editable editable) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int currentMode = this.mode;
        // Mode 0 forwards to onAfterEdit and then falls through into default, which returns; every
        // other mode returns at once.
        switch (currentMode) {
            case 0: {
                this.onAfterEdit(editable);
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int currentMode = this.mode;
        // As in afterTextChanged, only mode 0 reaches a private hook before the default return.
        switch (currentMode) {
            case 0: {
                this.onBeforeChange(start, count, after, text);
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int currentMode = this.mode;
        // Default is listed first, but Java still matches cases 1 and 0 by value, so this branch
        // handles every mode other than 0 and 1, which is currency search.
        switch (currentMode) {
            default: {
                SelectCurrencyFragment currencyFragment = (SelectCurrencyFragment)this.fragment;
                // Visibility follows the fragment's own etSearch box rather than the text
                // argument; when that box is empty the main layout comes back and no filtering
                // runs.
                if (currencyFragment.etSearch.getText().length() == 0) {
                    currencyFragment.liSearchView.setVisibility(View.GONE);
                    currencyFragment.liMainLayout.setVisibility(View.VISIBLE);
                    currencyFragment.btnClearTxt.setVisibility(View.GONE);
                } else {
                    currencyFragment.liSearchView.setVisibility(View.VISIBLE);
                    currencyFragment.liMainLayout.setVisibility(View.GONE);
                    currencyFragment.btnClearTxt.setVisibility(View.VISIBLE);
                    // The whole callback text is the query; an item matches when the lowercased
                    // query is a substring of the lowercased field.
                    String query = text.toString();
                    ArrayList<MasterCurrency> results = new ArrayList<>();
                    // masterCurrencies is assumed to hold MasterCurrency items. The cast is unchecked, so
                    // a wrong element type only fails when an item is read.
                    Iterator<MasterCurrency> iterator = ((List<MasterCurrency>) AppState.masterCurrencies).iterator();
                    while (iterator.hasNext()) {
                        MasterCurrency currency = iterator.next();
                        // Country name is checked first, and the continue on a match keeps an item
                        // from being added twice when its code matches too. For query "us", an
                        // item whose countryName is "Australia" matches here whatever its code is.
                        String value = currency.countryName;
                        if (value != null && value.toLowerCase().contains(query.toLowerCase())) {
                            results.add(currency);
                            continue;
                        }

                        // Code matching is also case-insensitive, so the query "eur" finds an item
                        // whose code is "EUR".
                        value = currency.code;
                        if (value != null && value.toLowerCase().contains(query.toLowerCase())) {
                            results.add(currency);
                        }
                    }

                    currencyFragment.getContext();
                    // A new vertical, non-reversed layout manager and a new adapter are built on
                    // every change, so the results list never keeps rows from the previous query.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(currencyFragment.getContext(), 1, false);
                    currencyFragment.rvSearchCurrency.setLayoutManager(layoutManager);
                    Context context = currencyFragment.getContext();
                    FragmentActivity activity = currencyFragment.getActivity();
                    CurrencySelectAdapter adapter = new CurrencySelectAdapter(context, results, activity);
                    // The fragment itself receives row clicks from the results adapter.
                    adapter.setOnClickListener(currencyFragment);
                    currencyFragment.rvSearchCurrency.setAdapter(adapter);
                }

                return;
            }
            case 1: {
                // Country search matches on name only.
                SelectCountryFragment countryFragment = (SelectCountryFragment)this.fragment;
                if (countryFragment.etSearch.getText().length() == 0) {
                    countryFragment.liSearchView.setVisibility(View.GONE);
                    countryFragment.liMainLayout.setVisibility(View.VISIBLE);
                    countryFragment.btnClearTxt.setVisibility(View.GONE);
                } else {
                    countryFragment.liSearchView.setVisibility(View.VISIBLE);
                    countryFragment.liMainLayout.setVisibility(View.GONE);
                    countryFragment.btnClearTxt.setVisibility(View.VISIBLE);
                    String query = text.toString();
                    ArrayList<MasterCountry> results = new ArrayList<>();
                    // The shared AppState list is read directly, so the results reflect whatever
                    // it holds at the moment the user types.
                    Iterator<MasterCountry> iterator = AppState.masterCountries.iterator();
                    while (iterator.hasNext()) {
                        MasterCountry country = iterator.next();
                        String name = country.name;
                        if (name != null && name.toLowerCase().contains(query.toLowerCase())) {
                            results.add(country);
                        }
                    }

                    countryFragment.getContext();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(countryFragment.getContext(), 1, false);
                    countryFragment.rvSearchCountry.setLayoutManager(layoutManager);
                    Context context = countryFragment.getContext();
                    FragmentActivity activity = countryFragment.getActivity();
                    CountrySelectAdapter adapter = new CountrySelectAdapter(context, results, activity);
                    adapter.setOnClickListener(countryFragment);
                    countryFragment.rvSearchCountry.setAdapter(adapter);
                }

                return;
            }
            case 0: {
                // Country code search walks the same list as country search but also accepts a
                // match on countryCode.
                SelectCountryCodeFragment codeFragment = (SelectCountryCodeFragment)this.fragment;
                if (codeFragment.etSearch.getText().length() == 0) {
                    codeFragment.liSearchView.setVisibility(View.GONE);
                    codeFragment.liMainLayout.setVisibility(View.VISIBLE);
                    codeFragment.btnClearTxt.setVisibility(View.GONE);
                } else {
                    codeFragment.liSearchView.setVisibility(View.VISIBLE);
                    codeFragment.liMainLayout.setVisibility(View.GONE);
                    codeFragment.btnClearTxt.setVisibility(View.VISIBLE);
                    String query = text.toString();
                    ArrayList<MasterCountry> results = new ArrayList<>();
                    Iterator<MasterCountry> iterator = AppState.masterCountries.iterator();
                    while (iterator.hasNext()) {
                        MasterCountry country = iterator.next();
                        String value = country.name;
                        if (value != null && value.toLowerCase().contains(query.toLowerCase())) {
                            results.add(country);
                            continue;
                        }

                        value = country.countryCode;
                        // Unlike the name check, countryCode is compared without lowercasing, so
                        // this match is case-sensitive; for example the query "61" matches a
                        // countryCode of "+61".
                        if (value != null && value.contains(query)) {
                            results.add(country);
                        }
                    }

                    codeFragment.getContext();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(codeFragment.getContext(), 1, false);
                    codeFragment.rvSearchCountry.setLayoutManager(layoutManager);
                    Context context = codeFragment.getContext();
                    FragmentActivity activity = codeFragment.getActivity();
                    CountryCodeSelectAdapter adapter = new CountryCodeSelectAdapter(context, results, activity);
                    adapter.setOnClickListener(codeFragment);
                    codeFragment.rvSearchCountry.setAdapter(adapter);
                }

            }
        }

    }
}
