/*
 * Forwards a tap on one of the eSIM install choices to InstallEsimVideoActivity; the Butter Knife
 * base class filters rapid repeat taps, so doClick runs only for taps it accepts.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Mode 0 starts the direct install, any other mode the QR install.
public final class EsimOptionClickAction extends DebouncingOnClickListener {
    public final int mode;
    public final InstallEsimVideoActivity activity;

    @Override
    public final void doClick(View v) {
        // Any value besides 0, not only 1, selects the QR path.
        switch (mode) {
            case 0: {
                activity.onClickDirect();
                return;
            }
            default: {
                activity.onClickQr();
                return;
            }
        }
    }

    public EsimOptionClickAction(InstallEsimVideoActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
