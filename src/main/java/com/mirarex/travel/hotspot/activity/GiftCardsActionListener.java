/*
 * Routes debounced clicks on the gift cards screen to the activity: mode 0 redeems, 1 buys, 2
 * sends, and any other value applies a code.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GiftCardsActionListener extends DebouncingOnClickListener {

    public final int mode;
    public final GiftCardsActivity ui;


    public GiftCardsActionListener(GiftCardsActivity activity, int id) {

        this.mode = id;
        this.ui = activity;
    }


    /**
     * Butter Knife's debouncing base class calls doClick instead of onClick and drops further
     * clicks until it re-enables on the main thread.
     */
    @Override
    public final void doClick(View v) {
        switch (mode) {
            case 0: ui.onClickRedeem(); break;
            case 1: ui.onClickBuy(); break;
            case 2: ui.onClickSend(); break;
            default: ui.applyCode(); break;
        }
    }
}
