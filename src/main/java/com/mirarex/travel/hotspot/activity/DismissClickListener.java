package com.mirarex.travel.hotspot.activity;

import android.view.View;

import dialog.AppDialog;

/**
 * mode is stored but never read; every click just dismisses the dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final AppDialog dialog;

    public DismissClickListener(AppDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
