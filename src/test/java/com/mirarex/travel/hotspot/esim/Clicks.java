package com.mirarex.travel.hotspot.esim;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

/** Butter Knife's click debounce is re-armed by a post on the main looper; a test's looper reset drops that post. */
final class Clicks {
    private Clicks() {
    }

    /** Lets the debounce re-arm, as the idle main thread does between two taps. */
    static void rearm() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
