/*
 * Click handler for the mobile verification screen. Kind 0 triggers login, kind 1 the country flag
 * action, and any other value the country code action. It extends ButterKnife's
 * DebouncingOnClickListener, which filters out rapid repeat clicks before doClick is called.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MobileVerificationAction extends DebouncingOnClickListener {
    public final int kind;
    public final MobileVerificationActivity activity;

    public MobileVerificationAction(MobileVerificationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (kind) {
            case 0: {
                this.activity.LoginClick();
                break;
            }
            case 1: {
                this.activity.countryFlag();
                break;
            }
            default: {
                this.activity.countryCode();
            }
        }
    }
}
