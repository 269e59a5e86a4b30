/*
 * Gives haptic feedback when a scratch-card animation starts. It looks up the vibrator service and
 * vibrates with an effect from a helper on API 26 and later, or for 100 ms on older versions. End,
 * cancel and repeat events do nothing.
 */
package com.mirarex.travel.hotspot.activity;

import android.animation.Animator;
import android.os.Build;
import android.os.Vibrator;

public final class VibrationAnimatorListener implements Animator.AnimatorListener {
    public final ScratchCardActivity activity;

    public VibrationAnimatorListener(ScratchCardActivity scratchCardActivity) {
        this.activity = scratchCardActivity;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ScratchCardActivity scratchCardActivity = this.activity;
        Vibrator vibrator = (Vibrator) scratchCardActivity.getSystemService("vibrator");
        // getSystemService returns null when no vibrator service is available, and then no
        // vibration happens.
        if (vibrator != null) {
            // vibrate taking an effect object exists only from API 26; older devices use the
            // millisecond overload.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(com.google.firebase.messaging.e_2.e());
            } else {
                vibrator.vibrate(100L);
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
