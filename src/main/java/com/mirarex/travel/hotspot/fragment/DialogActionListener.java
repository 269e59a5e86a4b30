package com.mirarex.travel.hotspot.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * The go-ahead buttons of the data tab's eSIM dialogs. Each dismisses its dialog first. Actions 0
 * and 3 (view compatible devices) open the supported devices screen; 1 (proceed with the eSIM
 * request) and 2 (install the eSIM) start the install checks that end in the eSIM's activation.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int action;
    public final DataInitFragment fragment;
    public final Dialog dialog;

    public DialogActionListener(DataInitFragment fragment, Dialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        switch (action) {
            case 0:
            case 3:
                fragment.onClickCheckDeviceCompatibility();
                return;
            default:
                fragment.onClickInstallEsim();
        }
    }
}
