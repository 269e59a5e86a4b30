// Stand-in for the Freshchat support-chat SDK (not served): keeps the user, properties and push token it is given; FAQ and chat screens are not shown.
package com.freshchat.consumer.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Freshchat {
    private static Freshchat instance;

    public FreshchatConfig config;
    public FreshchatUser user = new FreshchatUser();
    public final Map<String, String> userProperties = new HashMap<>();
    public String pushToken;
    public FreshchatWebViewListener webViewListener;
    /** How often the FAQ or chat screen was asked for. */
    public static int screensRequested;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    public void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    public void setPushRegistrationToken(String token) {
        pushToken = token;
    }

    public void setWebviewListener(FreshchatWebViewListener listener) {
        webViewListener = listener;
    }

    public static void showFAQs(Context context) {
        screensRequested++;
    }

    public static void showConversations(Context context) {
        screensRequested++;
    }

    public static void notifyAppLocaleChange(Context context) {
    }

    /** Whether a push message belongs to the chat; the stand-in has no chat messages. */
    public static boolean isFreshchatNotification(Object message) {
        return false;
    }

    public static void handleFcmMessage(Context context, Object message) {
    }
}
