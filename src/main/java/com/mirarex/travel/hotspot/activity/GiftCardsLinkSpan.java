/*
 * Clickable text span for GiftCardsActivity. Type 0 opens the supported-devices screen and any
 * other type opens the coverage screen, both with a right-to-left slide. Every type draws the link
 * in colorBlue without an underline.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import travel.eskimo.esim.R;

public final class GiftCardsLinkSpan extends ClickableSpan {
    public final int type;
    public final GiftCardsActivity activity;

    public GiftCardsLinkSpan(GiftCardsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        switch(this.type) {
            case 0:
                GiftCardsActivity deviceIntent = this.activity;
                deviceIntent.startActivity(new Intent(deviceIntent, SupportedDevicesActivity.class));
                // overridePendingTransition is called after startActivity, so the slide applies to
                // this screen change.
                deviceIntent.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                return;
            default:
                GiftCardsActivity coverageIntent = this.activity;
                coverageIntent.startActivity(new Intent(coverageIntent, WorldWildCoverageActivity.class));
                coverageIntent.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {

        // super.updateDrawState is not called, so the default ClickableSpan link style is never
        // applied; the color and underline are set directly on the paint.
        switch (this.type) {
            case 0:
                ds.setColor(activity.getResources().getColor(R.color.colorBlue));
                ds.setUnderlineText(false);
                return;
            default:
                ds.setColor(activity.getResources().getColor(R.color.colorBlue));
                ds.setUnderlineText(false);
        }
    }
}
