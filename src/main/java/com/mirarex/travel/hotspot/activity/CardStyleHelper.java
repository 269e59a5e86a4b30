package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Colours the category cards of the supported devices screen: a colour resource resolved in the
 * activity's theme is set as a card's background, a card's stroke or a label's text colour.
 */
final class CardStyleHelper {
    private CardStyleHelper() {
    }

    static void setActivityCardBackground(Activity activity, Resources resources, int colorRes, MaterialCardView card) {
        card.setCardBackgroundColor(resources.getColor(colorRes, activity.getTheme()));
    }

    static void setActivityTextColor(Activity activity, Resources resources, int colorRes, TextView text) {
        text.setTextColor(resources.getColor(colorRes, activity.getTheme()));
    }

    static void setCardStrokeColor(Activity activity, Resources resources, int colorRes, MaterialCardView card) {
        card.setStrokeColor(resources.getColor(colorRes, activity.getTheme()));
    }
}
