/*
 * Exposes onclick to JavaScript running in the plan purchase page's WebView; any call opens the
 * worldwide coverage screen with a slide-up animation.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import travel.eskimo.esim.R;

public final class NewBuyDataPlanJsInterface {

    public final NewBuyDataPlanActivity activity;


    public NewBuyDataPlanJsInterface(NewBuyDataPlanActivity activity) {
        this.activity = activity;
    }

    /**
     * The string argument is ignored; WebView calls bridge methods on a background thread, not on
     * the main thread.
     */
    @JavascriptInterface
    public void onclick(String string) {

        NewBuyDataPlanActivity ui = activity;
        ui.startActivity(new Intent(ui, WorldWildCoverageActivity.class));
        ui.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }
}
