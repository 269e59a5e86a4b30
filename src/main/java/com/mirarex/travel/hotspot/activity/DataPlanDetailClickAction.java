/*
 * Maps a debounced click on DataPlanDetailActivity to one of sixteen handlers, chosen by the kind
 * fixed when the listener is created. Kinds 0 to 5, 12 to 14 and the default drive the horizontal
 * fixed and unlimited plan tiles. Kinds 6 to 11 reach the check, buy, plan-type selection, chat
 * and eSIM installation handlers.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DataPlanDetailClickAction extends DebouncingOnClickListener {
    public final int kind;
    public final DataPlanDetailActivity activity;

    public DataPlanDetailClickAction(DataPlanDetailActivity dataPlanDetailActivity, int kind) {
        this.kind = kind;
        this.activity = dataPlanDetailActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View v) {
        int kind = this.kind;
        DataPlanDetailActivity dataPlanDetailActivity = this.activity;
        // Kinds do not follow tile order. horizontalFixed01Click to 03 are kinds 12 to 14, 04 is
        // the default, and 05 and 06 are kinds 0 and 1. The unlimited handlers 01, 03, 04 and 05
        // are kinds 2 to 5.
        switch (kind) {
            case 0:
                dataPlanDetailActivity.horizontalFixed05Click();
                return;
            case 1:
                dataPlanDetailActivity.horizontalFixed06Click();
                return;
            case 2:
                dataPlanDetailActivity.horizontalUnlimited01Click();
                return;
            case 3:
                dataPlanDetailActivity.horizontalUnlimited03Click();
                return;
            case 4:
                dataPlanDetailActivity.horizontalUnlimited04Click();
                return;
            case 5:
                dataPlanDetailActivity.horizontalUnlimited05Click();
                return;
            case 6:
                dataPlanDetailActivity.onClickCheck();
                return;
            case 7:
                dataPlanDetailActivity.onClickBuy();
                return;
            case 8:
                dataPlanDetailActivity.selectFixedPlan();
                return;
            case 9:
                dataPlanDetailActivity.selectUnlimitedPlan();
                return;
            case 10:
                dataPlanDetailActivity.chatWithUs();
                return;
            case 11:
                dataPlanDetailActivity.onEsimInstallation();
                return;
            case 12:
                dataPlanDetailActivity.horizontalFixed01Click();
                return;
            case 13:
                dataPlanDetailActivity.horizontalFixed02Click();
                return;
            case 14:
                dataPlanDetailActivity.horizontalFixed03Click();
                return;
            // Any kind of 15 or more, or below 0, lands here. An unmatched kind therefore runs
            // horizontalFixed04Click rather than throwing.
            default:
                dataPlanDetailActivity.horizontalFixed04Click();
                return;
        }
    }
}
