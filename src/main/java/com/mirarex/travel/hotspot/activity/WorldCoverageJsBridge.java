/*
 * Exposes an onclick method to page JavaScript for BuyDataPlanActivity. Each call opens
 * WorldWildCoverageActivity with a slide-up animation and ignores the string argument.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import travel.eskimo.esim.R;

public final class WorldCoverageJsBridge {
    public final BuyDataPlanActivity activity;

    public WorldCoverageJsBridge(BuyDataPlanActivity buyDataPlanActivity) {
        this.activity = buyDataPlanActivity;
    }

    @JavascriptInterface
    public void onclick(String str) {
        BuyDataPlanActivity buyDataPlanActivity = this.activity;
        buyDataPlanActivity.startActivity(new Intent(buyDataPlanActivity, (Class<?>) WorldWildCoverageActivity.class));
        buyDataPlanActivity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }
}
