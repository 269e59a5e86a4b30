/*
 * Runs on the main looper shortly after a payment result: it closes the loading dialog and calls
 * onReddem on the purchase screen. Type 0 and every other type run the same two steps, so the type
 * passed in by NewBuyDataPlanResultHandler does not change the outcome.
 */
package com.mirarex.travel.hotspot.activity;

public final class NewBuyDataPlanDismissTask implements Runnable {
    public final int type;
    public final NewBuyDataPlanActivity activity;

    public NewBuyDataPlanDismissTask(NewBuyDataPlanActivity activity, int type){
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (this.type){
            case 0:
                NewBuyDataPlanActivity buyDataPlanAdapter = this.activity;
                buyDataPlanAdapter.loadingDialog.dismiss();
                buyDataPlanAdapter.onReddem();
                return;

            default:
                NewBuyDataPlanActivity activity2 = this.activity;
                activity2.loadingDialog.dismiss();
                activity2.onReddem();
                return;
        }
    }
}
