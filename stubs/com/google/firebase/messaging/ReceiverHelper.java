// The receiver-registration helper (API 33+) under the name some screens use; the same as e_2.
package com.google.firebase.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverHelper {
    private ReceiverHelper() {
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        e_2.p(context, receiver, filter);
    }
}
