/*
 * A single TextWatcher shared by many screens: mode picks both the screen class that target is
 * cast to and how that screen reacts to typing. Most modes act only in onTextChanged, either
 * forwarding to a method on the screen or filtering a country list and rebuilding its alphabet
 * headers. Modes 11 and 12 also act in beforeTextChanged and afterTextChanged. For each edit,
 * Android calls the three callbacks in the order before, on, after, and mode 11 relies on that
 * order to cancel and reschedule its delayed lookup.
 */
package com.mirarex.travel.hotspot.activity;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirarex.travel.hotspot.adapter.CountrySelectAdapter;
import com.mirarex.travel.hotspot.model.MasterCountry;
import com.mirarex.travel.hotspot.responses.HeaderPositionModel;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;

import app.core2.AppState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * mode selects the branch in all three callbacks. The target passed in must be an instance of
     * the class that the branch casts to, or the first edit throws a ClassCastException. Modes 0
     * to 13 are matched explicitly, and any other value falls to the WorkLoginActivity case in
     * onTextChanged.
     */
    public final int mode;
    public final AppCompatActivity target;

    public SearchTextWatcher(AppCompatActivity baseActivity, int i4) {
        this.mode = i4;
        this.target = baseActivity;
    }

    private void stubEditable1(Editable editable) {
    }

    private void stubEditable10(Editable editable) {
    }

    private void stubEditable11(Editable editable) {
    }

    private void stubEditable12(Editable editable) {
    }

    private void stubEditable13(Editable editable) {
    }

    private void stubEditable2(Editable editable) {
    }

    private void stubEditable3(Editable editable) {
    }

    private void stubEditable4(Editable editable) {
    }

    private void stubEditable5(Editable editable) {
    }

    private void stubEditable6(Editable editable) {
    }

    private void stubEditable7(Editable editable) {
    }

    private void stubEditable8(Editable editable) {
    }

    private void stubEditable9(Editable editable) {
    }

    private void stubTextChange1(int i4, int i6, int i7, CharSequence charSequence) {
    }

    private void stubTextChange10(int i4, int i6, int i7, CharSequence charSequence) {
    }

    private void stubTextChange11(int i4, int i6, int i7, CharSequence charSequence) {
    }

    private void stubTextChange12(int i4, int i6, int i7, CharSequence charSequence) {
    }

    private void stubTextChange13(int i4, int i6, int i7, CharSequence charSequence) {
    }

    private void stubTextChange2(int i4, int i6, int i7, CharSequence charSequence) {
    }

    private void stubTextChange3(int i4, int i6, int i7, CharSequence charSequence) {
    }

    private void stubTextChange4(int i4, int i6, int i7, CharSequence charSequence) {
    }

    private void stubTextChange5(int i4, int i6, int i7, CharSequence charSequence) {
    }

    private void stubTextChange6(int i4, int i6, int i7, CharSequence charSequence) {
    }

    private void stubTextChange7(int i4, int i6, int i7, CharSequence charSequence) {
    }

    private void stubTextChange8(int i4, int i6, int i7, CharSequence charSequence) {
    }

    private void stubTextChange9(int i4, int i6, int i7, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Modes 0 to 10 do no work after an edit; their reaction happens in onTextChanged.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return;
            case 10:
                return;
            case 11:
                ShareDataActivityNew shareDataActivityNew = (ShareDataActivityNew) this.target;
                // While a transfer is pending, no new lookup is scheduled, so typing during a
                // transfer has no delayed effect.
                if (shareDataActivityNew.pendingTransfer) {
                    return;
                }
                // The text is trimmed, so "  0412 " is looked up as "0412". The runnable is stored
                // on the activity so that the next onTextChanged can cancel it.
                String trim = editable.toString().trim();
                // Debounce: run the lookup only after typing has paused.
                shareDataActivityNew.shareDataRunnable = new ShareDataRunnable(0, this, trim);
                // The lookup runs 1500 ms after the last edit. For example, edits at 0 s and 1 s
                // produce a single lookup at 2.5 s, because the second edit's onTextChanged
                // removed the runnable posted by the first.
                shareDataActivityNew.mainHandler.postDelayed(shareDataActivityNew.shareDataRunnable, 1500L);
                return;
            // Mode 12 refreshes the send button in all three callbacks, so it runs three times for
            // every edit.
            case 12:
                ((ShareDataSelectMobileNumberActivity) this.target).updateSendButtonState();
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i4, int i6, int i7) {
        // Only modes 11 and 12 react before a change, and they refresh button state from the text
        // as it was before the edit.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return;
            case 10:
                return;
            case 11:
                ((ShareDataActivityNew) this.target).updateButtonStates();
                return;
            case 12:
                ((ShareDataSelectMobileNumberActivity) this.target).updateSendButtonState();
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i4, int i6, int i7) {
        int i9 = this.mode;
        AppCompatActivity baseActivity = this.target;
        switch (i9) {
            case 0:
                SelectCountryActivity selectCountryActivity = (SelectCountryActivity) baseActivity;
                // Reads the field itself rather than charSequence. An empty field hides the search
                // list and shows the main layout.
                if (selectCountryActivity.etSearch.getText().length() == 0) {
                    selectCountryActivity.liSearchView.setVisibility(View.GONE);
                    selectCountryActivity.liMainLayout.setVisibility(View.VISIBLE);
                    selectCountryActivity.btnClearTxt.setVisibility(View.GONE);
                    return;
                }
                selectCountryActivity.liSearchView.setVisibility(View.VISIBLE);
                selectCountryActivity.liMainLayout.setVisibility(View.GONE);
                selectCountryActivity.btnClearTxt.setVisibility(View.VISIBLE);
                // A non-empty query shows the search list and the clear button. Matching is a
                // case-insensitive substring test on name, and countries with a null name are
                // skipped. For example, "land" matches Finland and Iceland, kept in countryList
                // order.
                String query = charSequence.toString();
                ArrayList<MasterCountry> arrayList = new ArrayList<>();
                Iterator<MasterCountry> it2 = selectCountryActivity.countryList.iterator();
                while (it2.hasNext()) {
                    MasterCountry next = it2.next();
                    String str = next.name;
                    if (str != null && str.toLowerCase().contains(query.toLowerCase())) {
                        arrayList.add(next);
                    }
                }
                // A new vertical LinearLayoutManager (orientation 1) and a new
                // CountrySelectAdapter are built on every keystroke, and the activity is
                // registered as the adapter's click listener.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(selectCountryActivity, 1, false);
                selectCountryActivity.rvSearchCountry.setLayoutManager(linearLayoutManager);
                CountrySelectAdapter countrySelectAdapter = new CountrySelectAdapter(selectCountryActivity, arrayList, selectCountryActivity);
                countrySelectAdapter.setOnClickListener(selectCountryActivity);
                selectCountryActivity.rvSearchCountry.setAdapter(countrySelectAdapter);
                return;
            // Modes 1, 4, 6 and 8 call a screen method with no arguments, so those screens read
            // the field text themselves.
            case 1:
                ((ApplyPromoCodeActivity) baseActivity).textPromoCodeChange();
                return;
            case 2:
                // Mode 2 tests the query case-insensitively against both the country name and the
                // country code. For example, the query "de" keeps any country whose name or code
                // contains "de" in any case.
                String codeQuery = charSequence.toString();
                CountryCodeActivity countryCodeActivity = (CountryCodeActivity) baseActivity;
                int i10 = CountryCodeActivity.DEFAULT_INT;
                ArrayList arrayList2 = new ArrayList();
                Iterator<ResCountriesWithNetwork.CountriesWithNetwork> it3 = countryCodeActivity.countries.iterator();
                while (it3.hasNext()) {
                    ResCountriesWithNetwork.CountriesWithNetwork next2 = it3.next();
                    if (next2.countryName.toLowerCase().contains(codeQuery.toLowerCase()) || next2.countryCode.toLowerCase().contains(codeQuery.toLowerCase())) {
                        arrayList2.add(next2);
                    }
                }
                if (arrayList2.isEmpty()) {
                    arrayList2 = new ArrayList();
                }
                // One header per first letter of the country name.
                ArrayList arrayList3 = new ArrayList();
                Iterator it4 = arrayList2.iterator();
                String str2 = "";
                // The position counter advances for every country, not only for header rows, so
                // each header stores the list position of the first country under it.
                int i11 = 0;
                while (it4.hasNext()) {
                    ResCountriesWithNetwork.CountriesWithNetwork countriesWithNetwork = (ResCountriesWithNetwork.CountriesWithNetwork) it4.next();
                    // A header is added only when the first letter differs from the previous
                    // entry's, so the list must already be grouped by first letter. For example,
                    // Albania, Algeria, Belgium give headers (0, "A") and (2, "B"). The comparison
                    // is case-sensitive, and each countryName must be non-empty because its first
                    // character is read.
                    String str3 = countriesWithNetwork.countryName.split(" ", 5)[0];
                    if (!String.valueOf(str3.charAt(0)).equals(str2)) {
                        arrayList3.add(new HeaderPositionModel(i11, String.valueOf(str3.charAt(0))));
                        str2 = String.valueOf(countriesWithNetwork.countryName.charAt(0));
                    }
                    i11++;
                }
                // The filtered list and the header positions go to the adapter together. Because
                // the positions index into arrayList2, both must come from the same pass.
                countryCodeActivity.countryAdapter.filterList(arrayList2, arrayList3);
                return;
            case 3:
                String planQuery = charSequence.toString();
                DataPlanDetailActivity dataPlanDetailActivity = (DataPlanDetailActivity) baseActivity;
                int i12 = DataPlanDetailActivity.initialIndex;
                dataPlanDetailActivity.filterCountries(planQuery);
                return;
            case 4:
                ((ForgotPasswordActivity) baseActivity).textChangeEmail();
                return;
            // Modes 5 and 9 pass the raw CharSequence to the screen, while modes 3 and 13 pass it
            // as a String.
            case 5:
                ((GiftCardsActivity) baseActivity).giftCodeTextChange(charSequence);
                return;
            case 6:
                ((IdentityVerificationFinalActivity) baseActivity).textLastName();
                return;
            case 7:
                String introQuery = charSequence.toString();
                IntroSearchDataPlanActivity introSearchDataPlanActivity = (IntroSearchDataPlanActivity) baseActivity;
                int i13 = IntroSearchDataPlanActivity.ZERO_VALUE;
                introSearchDataPlanActivity.getClass();
                // The query is stored in the static AppState.countrySearchText, so modes 7 and 10
                // both overwrite the same global value on every keystroke.
                AppState.countrySearchText = introQuery;
                introQuery.equals("");
                ArrayList arrayList4 = new ArrayList();
                Iterator<ResCountriesWithNetwork.CountriesWithNetwork> it5 = AppState.countryList.iterator();
                while (it5.hasNext()) {
                    ResCountriesWithNetwork.CountriesWithNetwork next3 = it5.next();
                    // A country matches by name or, failing that, by any alias in
                    // mobileMultiLanguageCountries. The break after the first alias hit adds a
                    // country only once. For example, with aliases "Allemagne" and "Alemania", the
                    // query "ale" adds it one time.
                    if (next3.countryName.toLowerCase().contains(introQuery.toLowerCase())) {
                        arrayList4.add(next3);
                    } else {
                        for (String countryAlias : next3.mobileMultiLanguageCountries) {
                            if (countryAlias.toLowerCase().contains(introQuery.toLowerCase())) {
                                arrayList4.add(next3);
                                break;
                            }
                        }
                    }
                }
                if (arrayList4.isEmpty()) {
                    arrayList4 = new ArrayList();
                }
                // Headers are rebuilt exactly as in mode 2, with positions relative to the
                // filtered arrayList4.
                ArrayList arrayList6 = new ArrayList();
                Iterator it6 = arrayList4.iterator();
                int i14 = 0;
                String str4 = "";
                while (it6.hasNext()) {
                    ResCountriesWithNetwork.CountriesWithNetwork countriesWithNetwork2 = (ResCountriesWithNetwork.CountriesWithNetwork) it6.next();
                    String str5 = countriesWithNetwork2.countryName.split(" ", 5)[0];
                    if (!String.valueOf(str5.charAt(0)).equals(str4)) {
                        arrayList6.add(new HeaderPositionModel(i14, String.valueOf(str5.charAt(0))));
                        str4 = String.valueOf(countriesWithNetwork2.countryName.charAt(0));
                    }
                    i14++;
                }
                introSearchDataPlanActivity.countryAdapter.filterList(arrayList4, arrayList6, false);
                return;
            case 8:
                ((RedeemDataPlanEnterCodeActivity) baseActivity).textPromoCodeChange();
                return;
            case 9:
                ((ReportMissingCashBackActivity) baseActivity).textOrderId(charSequence);
                return;
            case 10:
                // Mode 10 repeats mode 7's name-or-alias search over AppState.countryList, but
                // sends the result to the countrySearchAdapter of SearchDataPlanActivity.
                String searchQuery = charSequence.toString();
                SearchDataPlanActivity searchDataPlanActivity = (SearchDataPlanActivity) baseActivity;
                int i15 = SearchDataPlanActivity.DEFAULT_FLAG;
                searchDataPlanActivity.getClass();
                AppState.countrySearchText = searchQuery;
                searchQuery.equals("");
                ArrayList arrayList7 = new ArrayList();
                Iterator<ResCountriesWithNetwork.CountriesWithNetwork> it7 = AppState.countryList.iterator();
                while (it7.hasNext()) {
                    ResCountriesWithNetwork.CountriesWithNetwork next4 = it7.next();
                    if (next4.countryName.toLowerCase().contains(searchQuery.toLowerCase())) {
                        arrayList7.add(next4);
                    } else {
                        for (String countryAlias : next4.mobileMultiLanguageCountries) {
                            if (countryAlias.toLowerCase().contains(searchQuery.toLowerCase())) {
                                arrayList7.add(next4);
                                break;
                            }
                        }
                    }
                }
                if (arrayList7.isEmpty()) {
                    arrayList7 = new ArrayList();
                }
                ArrayList arrayList9 = new ArrayList();
                Iterator it8 = arrayList7.iterator();
                int i16 = 0;
                String str6 = "";
                while (it8.hasNext()) {
                    ResCountriesWithNetwork.CountriesWithNetwork countriesWithNetwork3 = (ResCountriesWithNetwork.CountriesWithNetwork) it8.next();
                    String str7 = countriesWithNetwork3.countryName.split(" ", 5)[0];
                    if (!String.valueOf(str7.charAt(0)).equals(str6)) {
                        arrayList9.add(new HeaderPositionModel(i16, String.valueOf(str7.charAt(0))));
                        str6 = String.valueOf(countriesWithNetwork3.countryName.charAt(0));
                    }
                    i16++;
                }
                searchDataPlanActivity.countrySearchAdapter.filterList(arrayList7, arrayList9, false);
                return;
            case 11:
                // For the same edit, onTextChanged runs before afterTextChanged. Removing the
                // pending runnable here therefore cancels the lookup queued by the previous
                // keystroke before a fresh one is posted.
                ShareDataActivityNew shareDataActivityNew = (ShareDataActivityNew) baseActivity;
                shareDataActivityNew.updateButtonStates();
                ShareDataRunnable shareDataRunnable = shareDataActivityNew.shareDataRunnable;
                // A null field means no lookup has been queued yet, so there is nothing to cancel.
                if (shareDataRunnable != null) {
                    shareDataActivityNew.mainHandler.removeCallbacks(shareDataRunnable);
                    return;
                }
                return;
            case 12:
                ((ShareDataSelectMobileNumberActivity) baseActivity).updateSendButtonState();
                return;
            case 13:
                String supportedQuery = charSequence.toString();
                SupportedCountriesActivity supportedCountriesActivity = (SupportedCountriesActivity) baseActivity;
                int i17 = SupportedCountriesActivity.DEFAULT_VALUE;
                supportedCountriesActivity.filterCountries(supportedQuery);
                return;
            default:
                ((WorkLoginActivity) baseActivity).textEmail();
                return;
        }
    }
}
