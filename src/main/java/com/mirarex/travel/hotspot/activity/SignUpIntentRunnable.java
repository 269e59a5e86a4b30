/*
 * Launches an intent from SignUpActivity through its activityLauncher, but only while the activity
 * is neither finishing nor destroyed, so a runnable that runs late does nothing. The result
 * callback is a SignUpActivityResultCallback built with 1 for mode 0 and with 3 for any other
 * mode; that is the only difference between the branches.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;

public final class SignUpIntentRunnable implements Runnable {

    public final int mode;

    public final SignUpActivity activity;

    public final Intent intent;

    public SignUpIntentRunnable(
            SignUpActivity activity,
            Intent intent,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Intent intent = this.intent;
        SignUpActivity activity = this.activity;
        switch (mode) {
            case 0:
                // When the activity is finishing or destroyed, the launch is skipped silently and
                // the intent is dropped.
                boolean finishing = activity.isFinishing();
                if (!finishing) {
                    boolean destroyed = activity.isDestroyed();
                    if (!destroyed) {
                        SignUpActivity context = activity;
                        int resultCode = 1;
                        SignUpActivityResultCallback callback =
                                new SignUpActivityResultCallback(context, resultCode);
                        activity.activityLauncher.launch(intent, callback);
                    }
                }
                break;
            default:
                boolean finishing2 = activity.isFinishing();
                if (!finishing2) {
                    boolean destroyed2 = activity.isDestroyed();
                    if (!destroyed2) {
                        SignUpActivity context2 = activity;
                        int resultCode2 = 3;
                        SignUpActivityResultCallback callback2 =
                                new SignUpActivityResultCallback(context2, resultCode2);
                        activity.activityLauncher.launch(intent, callback2);
                    }
                }
                break;
        }
    }
}
