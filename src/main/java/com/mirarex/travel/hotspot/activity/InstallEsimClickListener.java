/*
 * Forwards a debounced tap from one of the eSIM installation buttons to the matching InstallEsim
 * handler, chosen by the button index given at construction.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InstallEsimClickListener extends DebouncingOnClickListener {
    public final int buttonIndex;
    public final InstallEsim esim;

    public InstallEsimClickListener(InstallEsim esim, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.esim = esim;
    }

    @Override
    public final void doClick(View v) {
        // Indexes 0 to 3 map to direct, manual, QR and install; every other index goes to the
        // share-QR-code handler.
        switch (buttonIndex) {
            case 0:
                esim.onClickDirect();
                break;
            case 1:
                esim.onClickManual();
                break;
            case 2:
                esim.onClickQr();
                break;
            case 3:
                esim.onClickInstall();
                break;
            default:
                esim.onClickShareQRCode();
                break;
        }
    }
}
