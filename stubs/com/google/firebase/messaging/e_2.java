// The API-level helpers the shrinker left under this name: receiver registration with the export flag (API 33+) and the one-shot vibration.
package com.google.firebase.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.VibrationEffect;

public final class e_2 {
    private e_2() {
    }

    private static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void p(Context c, BroadcastReceiver r, IntentFilter f) { register(c, r, f); }

    public static void q(Context c, BroadcastReceiver r, IntentFilter f) { register(c, r, f); }

    public static void r(Context c, BroadcastReceiver r, IntentFilter f) { register(c, r, f); }

    public static void s(Context c, BroadcastReceiver r, IntentFilter f) { register(c, r, f); }

    public static void t(Context c, BroadcastReceiver r, IntentFilter f) { register(c, r, f); }

    public static void u(Context c, BroadcastReceiver r, IntentFilter f) { register(c, r, f); }

    public static void v(Context c, BroadcastReceiver r, IntentFilter f) { register(c, r, f); }

    /** The 100 ms one-shot vibration at the default strength. */
    public static VibrationEffect e() {
        return VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
