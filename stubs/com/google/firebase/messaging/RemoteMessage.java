// Stand-in for a Firebase Cloud Messaging message (plain): its extras bundle, data map and notification.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public final Bundle a;
    private final Map<String, String> data;
    private final k notification;

    public RemoteMessage(Bundle extras, Map<String, String> data, String title, String body) {
        this.a = extras;
        this.data = new HashMap<>(data);
        this.notification = new k(title, body);
    }

    public Map<String, String> getData() {
        return data;
    }

    /** getNotification */
    public k r0() {
        return notification;
    }
}
