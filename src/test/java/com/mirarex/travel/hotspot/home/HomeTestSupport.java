package com.mirarex.travel.hotspot.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.device.AppHelper;

/** Shared by the home part's tests: running the paused main looper with time, and reading the screen. */
final class HomeTestSupport {
    private HomeTestSupport() {
    }

    /** Runs the main looper, clock included (the start screen posts with delays), until cond holds. */
    static boolean runUntil(BooleanSupplier cond, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        return true;
    }

    /** The next activity the given one started, or null. */
    static Intent next(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    static boolean startedNext(Activity activity, Class<?> screen) {
        Intent intent = next(activity);
        return intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName());
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * The device the tests run on is not rooted. The root check runs "which su" on the machine that
     * runs Robolectric, which finds the host's su.
     */
    @Implements(AppHelper.class)
    public static class UnrootedDevice {
        @Implementation
        public boolean isDeviceRooted() {
            return false;
        }
    }
}
