/*
 * Sends debounced taps on the mobile login screen to one of four activity methods, chosen by the
 * option fixed at construction: 0 logs in, 1 handles the country flag, 2 the country code, and any
 * other value shows other options.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MobileLoginActionListener extends DebouncingOnClickListener {

    public final int option;
    public final MobileLoginActivity activity;

    public MobileLoginActionListener(MobileLoginActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {

        // Values outside 0 to 2 fall through to showOtherOptions rather than being ignored.
        switch (this.option) {
            case 0:
                this.activity.LoginClick();
                break;
            case 1:
                this.activity.countryFlag();
                break;
            case 2:
                this.activity.countryCode();
                break;
            default:
                this.activity.showOtherOptions();
        }

    }
}
