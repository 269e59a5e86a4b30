// Stand-in piece for Firebase Cloud Messaging (plain): the token sync task that waits for a connection.
// The app's NetworkStateReceiver (flag 1) registers for connectivity changes through it and, once
// connected, hands it back to FirebaseMessaging.b to run.
package com.google.firebase.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class x_2 implements Runnable {
    /** The messaging instance the sync belongs to; its field b is the app context. */
    public final Holder c;
    /** How many times the sync ran. */
    public int runs;

    public x_2(Context context) {
        this.c = new Holder(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** Whether the device is connected. */
    public boolean a() {
        ConnectivityManager cm = (ConnectivityManager) c.b.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        runs++;
        FirebaseMessaging.getInstance().a();
    }

    public static final class Holder {
        public final Context b;

        Holder(Context b) {
            this.b = b;
        }
    }
}
