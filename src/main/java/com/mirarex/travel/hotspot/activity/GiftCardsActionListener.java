package com.mirarex.travel.hotspot.activity;

import click.ClickAction;

/**
 * Maps a fixed mode to a gift card action: 0 redeems, 1 buys, 2 sends, and any other value applies
 * a code.
 */
public final class GiftCardsActionListener extends ClickAction {

    public final int mode;
    public final GiftCardsActivity ui;


    public GiftCardsActionListener(GiftCardsActivity activity, int id) {

        this.mode = id;
        this.ui = activity;
    }


    @Override
    public final void onAction() {
        switch (mode) {
            case 0: ui.onClickRedeem(); break;
            case 1: ui.onClickBuy(); break;
            case 2: ui.onClickSend(); break;
            default: ui.applyCode(); break;
        }
    }
}
