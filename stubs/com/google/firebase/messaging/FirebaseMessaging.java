// Stand-in for Firebase Cloud Messaging (plain; no Google services here): issues one push token per install and keeps the auto-init flag.
package com.google.firebase.messaging;

import app.timestamp.FirebaseApp;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The app (FirebaseApp) this instance belongs to. */
    public final FirebaseApp a;
    /** The auto-init state. */
    public final p_2 e;
    private String token;
    /** How often a token sync was started. */
    public int syncs;

    private FirebaseMessaging(FirebaseApp app) {
        this.a = app;
        this.e = new p_2(this);
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging(FirebaseApp.getInstance());
        return instance;
    }

    /** Runs a waiting sync task after delaySeconds (p5: NetworkStateReceiver flag 1 calls it once connected). */
    public static void b(x_2 task, long delaySeconds) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(task, delaySeconds * 1000L);
    }

    /** getInstance */
    public static FirebaseMessaging c() {
        return getInstance();
    }

    /** The push token, made on first use and kept in the app's messaging preferences. */
    public synchronized String a() {
        if (token == null) {
            android.content.SharedPreferences prefs = a.context.getSharedPreferences("com.google.firebase.messaging", 0);
            token = prefs.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("token", token).apply();
            }
        }
        return token;
    }

    public Task<String> getToken() {
        try {
            return Tasks.forResult(a());
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /** getToken */
    public Task<String> e() {
        return getToken();
    }

    /** getToken */
    public Task<String> i() {
        return getToken();
    }

    /** Starts a token sync (when auto-init is on). */
    public void h() {
        syncs++;
    }
}
