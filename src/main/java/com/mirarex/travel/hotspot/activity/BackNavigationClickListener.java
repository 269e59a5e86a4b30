/*
 * Handles a back or close tap by finishing one of many screens, where the mode given at
 * construction chooses both the activity type the stored reference is cast to and the exit
 * transition that plays. Most modes call finish and then overridePendingTransition, so the given
 * animations replace the default ones for that finish. Modes 5 and 10 first hide the soft
 * keyboard, mode 11 goes through onBackPressed instead of finish, and modes 8 and 17 also set a
 * cancelled result. Because each branch casts, the activity passed in must be of the type expected
 * for its mode.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import base.BaseActivity;
import travel.eskimo.esim.R;

/**
 * Both fields are set once in the constructor and only read in onClick, so a given instance always
 * runs the same branch.
 */
public final class BackNavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final android.app.Activity activity;

    public BackNavigationClickListener(android.app.Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 18, and any value outside 0 to 17 including negatives, falls to the default branch,
        // so a wrong mode number only shows up as a failed cast there.
        switch (mode) {
            case 0: {
                // A mismatched activity makes this cast throw ClassCastException at click time,
                // before finish runs; the local is then used as a plain Activity, so the cast
                // serves only as a type check.
                Activity activity = (RedeemDataPlan) this.activity;
                activity.finish();
                // Calling this right after finish makes the given enter and exit animations apply
                // to this close instead of the default transition.
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            }
            case 1: {
                Activity activity = (ReferralDataPlanActivity) this.activity;
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            }
            case 2: {
                Activity activity = (ReportMissingCashBackActivity) this.activity;
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            }
            case 3: {
                Activity activity = (SelectBankNameActivity) this.activity;
                activity.finish();
                // Modes 3, 4, 5, 8, 9, 10 and the default use stay with slide_down; all other
                // modes use slide_from_left with slide_to_right.
                activity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                return;
            }
            case 4: {
                Activity activity = (SelectBranchNameActivity) this.activity;
                activity.finish();
                activity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                return;
            }
            case 5: {
                SelectCountryActivity country = (SelectCountryActivity) this.activity;
                // The keyboard lookup uses the Activity stored in the country screen's activity
                // field rather than the listener's own reference.
                Activity activity = country.activity;
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                View currentFocus = activity.getCurrentFocus();
                // With nothing focused, a new View stands in so getWindowToken is never called on
                // null; the keyboard is hidden before finish runs.
                if (currentFocus == null) currentFocus = new View(activity);
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                country.finish();
                country.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                return;
            }
            case 6: {
                Activity activity = (SelectDataPlansActivity) this.activity;
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            }
            case 7: {
                Activity activity = (SelectLanguageActivity) this.activity;
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            }
            case 8: {
                Activity activity = (SelectPartnerActivity) this.activity;
                activity.finish();
                // Reports RESULT_CANCELED with an empty Intent, so a caller reading the result
                // finds no extras.
                activity.setResult(Activity.RESULT_CANCELED, new Intent());
                activity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                return;
            }
            case 9: {
                Activity activity = (SelectSalutationActivity) this.activity;
                activity.finish();
                activity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                return;
            }
            case 10: {
                SelectTypeActivity selectType = (SelectTypeActivity) this.activity;
                // Same keyboard-hiding steps as mode 5, but the Activity comes from the type
                // screen's hostActivity field.
                Activity activity = selectType.hostActivity;
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus == null) currentFocus = new View(activity);
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                selectType.finish();
                selectType.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                return;
            }
            case 11: {
                SiaRedeemDataActivity siaRedeem = (SiaRedeemDataActivity) this.activity;
                // Goes through onBackPressed rather than finish, so any back handling that
                // activity defines runs; the static helper then hides the keyboard using its
                // currentActivity.
                siaRedeem.onBackPressed();
                SiaRedeemDataActivity.hideKeyboard(siaRedeem.currentActivity);
                siaRedeem.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            }
            case 12: {
                Activity activity = (TravelPartnersActivity) this.activity;
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            }
            case 13: {
                Activity activity = (UpdatePasswordActivity) this.activity;
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            }
            case 14: {
                Activity activity = (VerificationActivity) this.activity;
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            }
            case 15: {
                Activity activity = (VoucherActivity) this.activity;
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            }
            case 16: {
                Activity activity = (WebViewActivity) this.activity;
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            }
            case 17: {
                Activity activity = (WorkEmailVerificationActivity) this.activity;
                activity.finish();
                // Like mode 8, sets a cancelled result with an empty Intent, but keeps the
                // slide_from_left and slide_to_right pair.
                activity.setResult(Activity.RESULT_CANCELED, new Intent());
                activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            }
            default: {
                // Reached for mode 18 and every unlisted value, so any such mode requires the
                // activity to be this coverage screen.
                Activity activity = (WorldWildCoverageActivity) this.activity;
                activity.finish();
                activity.overridePendingTransition(R.anim.stay, R.anim.slide_down);
                return;
            }
        }
    }
}
