/*
 * Handles an activity result for MobileVerificationActivity; the incoming object is cast to
 * ActivityResult, so it must be one. Both branches act only on RESULT_OK and otherwise leave the
 * screen as it is.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;


import com.squareup.picasso.Picasso;

import app.core2.ResultCallback;
import travel.eskimo.esim.R;
import android.app.Activity;

// Mode 0 takes the picked country, any other mode closes the screen with RESULT_OK.
public final class MobileVerificationResultCallback implements ResultCallback {
    public final int mode;
    public final MobileVerificationActivity activity;

    @Override
    public final void onResult(Object object) {
        switch (mode) {
            case 0: {
                int i = MobileVerificationActivity.RESULT_NONE;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) object;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The returned intent carries the flag image URL, the code shown in
                    // countryCode and a code id; Picasso loads the flag into imgFlag
                    // asynchronously, while the text and id are set at once.
                    Intent intent = result.getData();
                    Picasso.get().load(intent.getStringExtra("country_flag")).into(this.activity.imgFlag, null);
                    this.activity.countryCode.setText(intent.getStringExtra("country_code"));
                    this.activity.selectedCountryCodeId = intent.getStringExtra("country_code_id");
                }
                return;
            }
            default: {
                int i = MobileVerificationActivity.RESULT_NONE;
                if (((androidx.activity.result.ActivityResult) object).getResultCode() == Activity.RESULT_OK) {
                    Intent data = new Intent();
                    // The result is set before finish so the caller receives RESULT_OK with an
                    // empty intent, and the slide-down animation replaces the default exit
                    // transition.
                    this.activity.setResult(Activity.RESULT_OK, data);
                    this.activity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                    this.activity.finish();
                }
                return;
            }
        }
    }

    public MobileVerificationResultCallback(MobileVerificationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
