// Stand-in for Firebase Messaging's auto-init state under the name the shrinker left (plain).
package com.google.firebase.messaging;

import app.callback.ListenerRegistry;

public final class p_2 {
    /** The event bus the pending handler is subscribed to. */
    public Object b = new ListenerRegistry();
    /** The pending data-collection handler, if any. */
    public Object c;
    /** Whether auto-init is enabled, once known. */
    public Boolean d;
    /** The owning FirebaseMessaging. */
    public Object e;
    private boolean initialized;

    public p_2(FirebaseMessaging owner) {
        this.e = owner;
    }

    /** initialize: reads the stored flag once. */
    public synchronized void c() {
        if (initialized) return;
        FirebaseMessaging owner = (FirebaseMessaging) e;
        if (owner.a.context != null) {
            android.content.SharedPreferences prefs = owner.a.context.getSharedPreferences("com.google.firebase.messaging", 0);
            if (prefs.contains("auto_init")) d = prefs.getBoolean("auto_init", true);
        }
        initialized = true;
    }
}
