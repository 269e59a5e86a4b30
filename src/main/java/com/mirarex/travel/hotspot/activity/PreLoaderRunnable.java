/*
 * Deferred task for the preloader screen. Mode 0 shows the security alert dialog through
 * AppHelper. Any nonzero mode calls PreLoaderActivity.navigateNext, so modes 1 and higher behave
 * the same.
 */
package com.mirarex.travel.hotspot.activity;

import app.device.AppHelper;

public final class PreLoaderRunnable implements Runnable {
    public final PreLoaderActivity activity;
    /**
     * Only zero versus nonzero matters in run.
     */
    public final int mode;

    public PreLoaderRunnable(PreLoaderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void run() {
        int i = this.mode;
        PreLoaderActivity preLoaderActivity = this.activity;
        if (i != 0) {
            if (i != 1) {
                PreLoaderActivity.navigateNext(preLoaderActivity);
            } else {
                PreLoaderActivity.navigateNext(preLoaderActivity);
            }
            return;
        }
        preLoaderActivity.deviceHelper.getClass();
        AppHelper.showSecurityAlertDialog(preLoaderActivity, true);
    }
}
