/*
 * Hands MyFirebaseMessagingService a push message directly and checks the notification it posts.
 * The title comes from the message's Notification JSON. Its content intent opens PreLoaderActivity
 * with the destinationPage from the Data JSON as notification_event_key.
 */
package com.mirarex.travel.hotspot.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;
import com.mirarex.travel.hotspot.activity.PreLoaderActivity;
import com.mirarex.travel.hotspot.util.MyFirebaseMessagingService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message posts a notification that opens the app at the screen the message names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void aPushMessageOpensItsScreenThroughTheLauncher() {
        Map<String, String> data = new HashMap<>();
        // Both entries hold JSON strings: Data names the screen to open, and Notification gives
        // the title and body.
        data.put("Data", "{\"destinationPage\":\"esim_compatible_page\"}");
        data.put("Notification", "{\"title\":\"Check your phone\",\"body\":\"Does it take an eSIM?\"}");
        // The service is created by Robolectric and called directly, without any delivery by the
        // messaging library.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(new Bundle(), data, "t", "b"));

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the first posted notification is examined.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Check your phone", shadowOf(posted).getContentTitle().toString());
        // The shadow of the pending intent keeps the intent it wraps, so its target and extras can
        // be read.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(PreLoaderActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("esim_compatible_page", opens.getStringExtra("notification_event_key"));
    }
}
