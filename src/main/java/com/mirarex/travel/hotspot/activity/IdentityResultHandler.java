/*
 * Receives the result of an activity started from IdentityVerificationActivity and decides whether
 * that screen closes. A success result closes it with RESULT_OK. A cancel carrying the
 * "ekyc_return_selection_screen" extra leaves it open. Any other result closes it with
 * RESULT_CANCELED. Both mode branches hold the same logic, so the mode value does not change the
 * outcome.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.Intent;

import app.core2.ResultCallback;
import travel.eskimo.esim.R;

public final class IdentityResultHandler implements ResultCallback {
    /**
     * Picks between two branches with identical code; every value gives the same behavior.
     */
    public final int mode;
    public final IdentityVerificationActivity activity;

    public IdentityResultHandler(IdentityVerificationActivity identityVerificationActivity, int i4) {
        this.mode = i4;
        this.activity = identityVerificationActivity;
    }

    @Override
    public final void onResult(Object obj) {
        int i4 = this.mode;
        Activity activity = this.activity;
        // The callback receives a plain Object that must be an ActivityResult; any other type
        // throws ClassCastException here.
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        switch (i4) {
            case 0:
                int defaultCode = IdentityVerificationActivity.DEFAULT_CODE;
                int i6 = result.getResultCode();
                // When the result code is -1, this screen closes with RESULT_OK (-1).
                if (i6 == -1) {
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                    activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    return;
                } else if (i6 == 0) {
                    // A cancel that asks to return to the selection screen leaves this screen open.
                    Intent intent = result.getData();
                    if (intent != null && intent.hasExtra("ekyc_return_selection_screen")) {
                        return;
                    }
                }
                // Reached for any code other than -1 or 0, and for a 0 whose data is null or lacks
                // the return extra; the caller gets RESULT_CANCELED with an empty Intent.
                activity.setResult(Activity.RESULT_CANCELED, new Intent());
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            default:
                int defaultCode2 = IdentityVerificationActivity.DEFAULT_CODE;
                int i7 = result.getResultCode();
                // This mirrors case 0: a code of -1 finishes with RESULT_OK and the back-style
                // slide.
                if (i7 == -1) {
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                    activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    return;
                } else if (i7 == 0) {
                    Intent intent2 = result.getData();
                    // A null data Intent falls through to the cancel path below.
                    if (intent2 != null && intent2.hasExtra("ekyc_return_selection_screen")) {
                        return;
                    }
                }
                activity.setResult(Activity.RESULT_CANCELED, new Intent());
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
        }
    }
}
