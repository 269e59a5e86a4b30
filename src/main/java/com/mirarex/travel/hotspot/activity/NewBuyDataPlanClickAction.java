package com.mirarex.travel.hotspot.activity;

import action.ActionRunnable;

/**
 * Runs a NewBuyDataPlanActivity handler chosen by kind. Kinds 0 to 3 each have their own handler.
 * Any other value, including a negative one, runs onClickCheck.
 */
public final class NewBuyDataPlanClickAction extends ActionRunnable {
    public final int kind;
    public final NewBuyDataPlanActivity activity;

    public NewBuyDataPlanClickAction(NewBuyDataPlanActivity newBuyDataPlanActivity, int kind) {
        this.kind = kind;
        this.activity = newBuyDataPlanActivity;
    }

    @Override // action.ActionRunnable
    public final void execute() {
        int kind = this.kind;
        NewBuyDataPlanActivity newBuyDataPlanActivity = this.activity;
        switch (kind) {
            case 0:
                newBuyDataPlanActivity.onReddem();
                return;
            case 1:
                newBuyDataPlanActivity.onClickBuy();
                return;
            case 2:
                newBuyDataPlanActivity.onClickCheck_1();
                return;
            case 3:
                newBuyDataPlanActivity.onClickSignUp();
                return;
            default:
                newBuyDataPlanActivity.onClickCheck();
                return;
        }
    }
}
