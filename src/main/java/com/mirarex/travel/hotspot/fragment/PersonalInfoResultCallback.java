/*
 * Applies results from pickers launched by PersonalInformationFragment. Mode 0 puts a country
 * selection into etCountry and stores the selected country id. Any other mode stores a gender code
 * and shows the label that getGenderLabel gives for it.
 */
package com.mirarex.travel.hotspot.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.core2.AppState;
import app.core2.ResultCallback;

public final class PersonalInfoResultCallback implements ResultCallback {

    public final int mode;
    public final PersonalInformationFragment fragment;

    public PersonalInfoResultCallback(PersonalInformationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result1) {
        if (mode == 0) {
            final ActivityResult result = (ActivityResult) result1;
            final int resultCode = result.getResultCode();
            // On RESULT_OK the result Intent is read without a null check, so the launched screen
            // must return data.
            final Intent data = result.getData();
            // Any code but OK, including cancel, leaves the fields
            // untouched.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            this.fragment.etCountry.setText((CharSequence) data.getStringExtra("selection"));
            // The same selection id is stored in both the fragment and AppState.selectedCountryId.
            this.fragment.selectedCountryId = (AppState.selectedCountryId = data.getStringExtra("selection id"));
            return;
        } else {
            final ActivityResult result2 = (ActivityResult) result1;
            final int resultCode2 = result2.getResultCode();
            final Intent data2 = result2.getData();
            // -1 is the value of Activity.RESULT_OK, so the gender branch uses the same accept
            // rule as the country branch.
            if (resultCode2 != -1) {
                return;
            }
            // The stored gender is the code extra, not the display text, and the label shown is
            // rebuilt from that code.
            this.fragment.gender = data2.getStringExtra("selection code");
            data2.getStringExtra("selection");
            this.fragment.txtGender.setText((CharSequence) this.fragment.getGenderLabel(this.fragment.gender));
        }
    }
}
