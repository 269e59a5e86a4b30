/*
 * Keeps the input fields of five screens in step with their text, picked by type: 0 promo code, 1
 * country code, 2 intro search, 3 redeem code, any other value the data plan search. The target is
 * cast to that screen's class on each text change, and only onTextChanged acts. A field with text
 * shows rightIcon after leftIcon; an empty field shows leftIcon alone. The two code screens also
 * turn their apply card blue and clickable, or grey and unclickable. The search screens hide a
 * list while text is present and bring it back when the field empties.
 */
package com.mirarex.travel.hotspot.activity;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import base.BaseActivity;
import travel.eskimo.esim.R;

public final class SearchFieldTextWatcher implements TextWatcher {
    /**
     * Chooses the screen, so it must match the class of target, or the first text change throws
     * ClassCastException at the cast.
     */
    public final int type;
    public final android.app.Activity target;
    /**
     * Set at the start of the field in every state; rightIcon goes at the end only while the field
     * has text.
     */
    public final Drawable leftIcon;
    public final Drawable rightIcon;

    public SearchFieldTextWatcher(android.app.Activity target, Drawable leftDrawable, Drawable rightDrawable, int type) {
        this.type = type;
        this.target = target;
        this.leftIcon = leftDrawable;
        this.rightIcon = rightDrawable;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int beforeStart, int count, int after) {

        // Routes by the same type values as onTextChanged, but each before handler has an empty
        // body, so this call changes nothing on screen.
        int type = this.type;
        if (type == 0) beforePromoCodeChanged(beforeStart, count, after, s);
        else if (type == 1) beforeCountryCodeChanged(beforeStart, count, after, s);
        else if (type == 2) beforeIntroSearchChanged(beforeStart, count, after, s);
        else if (type == 3) beforeRedeemCodeChanged(beforeStart, count, after, s);
        else beforeSearchChanged(beforeStart, count, after, s);
    }

    private void beforePromoCodeChanged(int s, int count, int after, CharSequence count2) {
    }

    private void beforeCountryCodeChanged(int s, int count, int after, CharSequence count2) {
    }

    private void beforeIntroSearchChanged(int s, int count, int after, CharSequence count2) {
    }

    private void beforeRedeemCodeChanged(int s, int count, int after, CharSequence count2) {
    }

    private void beforeSearchChanged(int s, int count, int after, CharSequence count2) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Only the length of s is checked, so a field holding just spaces still counts as having
        // text.
        switch (this.type) {
            case 0:
                ApplyPromoCodeActivity activity = (ApplyPromoCodeActivity) this.target;
                // Example: typing "A" gives length 1, so rightIcon appears and the card turns
                // colorBlue19 and clickable; deleting it gives length 0 and the else branch undoes
                // all three.
                if (s.length() > 0) {
                    activity.mTxtPromoCode.setCompoundDrawablesRelativeWithIntrinsicBounds(this.leftIcon, null,
                            this.rightIcon, null);
                    activity.mApplyCode.setCardBackgroundColor
                            (activity.getResources().getColor(R.color.colorBlue19, activity.getTheme()));
                    activity.mApplyCode.setClickable(true);
                } else {
                    activity.mApplyCode.setClickable(false);
                    activity.mApplyCode.setCardBackgroundColor(activity.getResources()
                            .getColor(R.color.colorGrayCD, activity.getTheme()));
                    // A null end drawable removes rightIcon; leftIcon is passed again so it stays.
                    activity.mTxtPromoCode.setCompoundDrawablesRelativeWithIntrinsicBounds(this.leftIcon, null, null, null);
                }
                return;

            case 1:
                CountryCodeActivity activity2 = (CountryCodeActivity) this.target;
                if (s.length() > 0) {
                    // The country code screen only swaps icons; nothing else on that screen
                    // depends on the text here.
                    activity2.searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(this.leftIcon,
                            null, this.rightIcon, null);
                } else {
                    activity2.searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(this.leftIcon,
                            null, null, null);
                }
                return;

            case 2:
                IntroSearchDataPlanActivity activity3 = (IntroSearchDataPlanActivity) this.target;

                if (s.length() > 0) {
                    // Popular destinations stay hidden for as long as the field has text, and show
                    // again once it is emptied.
                    activity3.liPopularDestination.setVisibility(View.GONE);
                    activity3.searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(this.leftIcon,
                            null, this.rightIcon, null);
                } else {
                    activity3.liPopularDestination.setVisibility(View.VISIBLE);
                    activity3.searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(this.leftIcon,
                            null, null, null);
                }
                return;

            case 3:
                RedeemDataPlanEnterCodeActivity activity4 = (RedeemDataPlanEnterCodeActivity) this.target;

                if (s.length() > 0) {
                    activity4.mTxtPromoCode.setCompoundDrawablesRelativeWithIntrinsicBounds(this.leftIcon,
                            null, this.rightIcon, null);
                    activity4.mApplyCode.setCardBackgroundColor
                            (activity4.getResources().getColor(R.color.colorBlue19, activity4.getTheme()));
                    activity4.mApplyCode.setClickable(true);
                } else {
                    activity4.mApplyCode.setClickable(false);
                    activity4.mApplyCode.setCardBackgroundColor(activity4.getResources().getColor
                            (R.color.colorGrayCD, activity4.getTheme()));
                    activity4.mTxtPromoCode.setCompoundDrawablesRelativeWithIntrinsicBounds(this.leftIcon, null, null, null);
                }
                return;

            default:
                SearchDataPlanActivity activity5 = (SearchDataPlanActivity) this.target;

                if (s.length() > 0) {
                    // Search history is hidden while the user types; the empty branch does not set
                    // its visibility directly.
                    activity5.liSearchHistory.setVisibility(View.GONE);
                    activity5.searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(this.leftIcon,
                            null, this.rightIcon, null);
                } else {
                    int defaultFlag = SearchDataPlanActivity.DEFAULT_FLAG;
                    // Emptying the field reloads the search history through the screen, rather
                    // than only making the list visible again.
                    activity5.loadSearchHistory();
                    activity5.searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(this.leftIcon,
                            null, null, null);
                }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Mirrors the routing of beforeTextChanged; every after handler has an empty body, so this
        // does nothing either.
        switch (this.type) {
            case 0:
                afterPromoCodeChanged(s);
                return;

            case 1:
                afterCountryCodeChanged(s);
                return;

            case 2:
                afterIntroSearchChanged(s);
                return;

            case 3:
                afterRedeemCodeChanged(s);
                return;

            default:
                // Any type other than 0 to 3 lands here, matching the default search screen in
                // onTextChanged.
                afterSearchChanged(s);
        }
    }

    private void afterPromoCodeChanged(Editable s) {
    }

    private void afterCountryCodeChanged(Editable s) {
    }

    private void afterIntroSearchChanged(Editable s) {
    }

    private void afterRedeemCodeChanged(Editable s) {
    }

    private void afterSearchChanged(Editable s) {
    }
}
