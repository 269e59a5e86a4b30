/*
 * Runnable posted to a view so that an expand step runs later on the UI thread. Kind picks which
 * adapter's static routine receives the view, and any value other than 0 or 1 reaches
 * WithdrawalAdapter.expandAfterLayout.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View target;

    public ViewActionRunnable(View view, int i) {
        this.kind = i;
        this.target = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CashbackClickEventsAdapter.measureAndExpand(target);
                return;
            case 1:
                CashbackStatusAdapter.runExpand(target);
                return;
            default:
                WithdrawalAdapter.expandAfterLayout(target);
                return;
        }
    }
}
