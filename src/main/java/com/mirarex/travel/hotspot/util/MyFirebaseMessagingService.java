/*
 * Turns incoming push messages into system notifications that open PreLoaderActivity. Freshchat
 * messages are handed to the Freshchat SDK and stop there, and messages for which r0() returns
 * null post nothing. For the rest, the shared AppState counter is raised and passed to
 * NotificationHelper. The title and body start from r0(); JSON strings under the "Notification"
 * key can override them. A destination page is read from the "Data" JSON or, failing that, picked
 * from known page names among the data values. The page travels as an intent extra inside a
 * PendingIntent, and the notification id is also that PendingIntent's request code.
 */
package com.mirarex.travel.hotspot.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.messaging.k;
import com.mirarex.travel.hotspot.activity.MainApplication;
import com.mirarex.travel.hotspot.activity.PreLoaderActivity;

import app.core2.AppState;
import app.core2.PlatformHelpers;

import java.util.Map;
import java.util.Random;

import notification.NotificationHelper;

import org.json.JSONObject;

import travel.eskimo.esim.R;

import androidx.core.app.NotificationCompat;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.a.getString("from");
        // Freshchat messages are consumed by its SDK; if handling throws, the error is printed and
        // the method still returns without posting anything itself.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            try {
                Freshchat.handleFcmMessage(this, remoteMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Returns before the counter is raised, so such messages neither change the badge count
        // nor post a notification.
        if (remoteMessage.r0() == null) {
            remoteMessage.getData();
            return;
        }
        // The counter is raised before the payload is parsed, so a message with broken JSON still
        // counts.
        AppState.notificationCount++;
        NotificationHelper.applyCount(getApplicationContext(), AppState.notificationCount);
        // Title and body from the notification payload.
        k notif = remoteMessage.r0();
        // These values survive only if the JSON parsing below throws before it reaches the
        // matching assignment.
        String title = (String) notif.a;
        String body = (String) notif.b;

        Map<String, String> data = remoteMessage.getData();
        remoteMessage.a.getString("from");

        //=====Extract Data
        String event = "";
        try {
            // Both JSON steps share one try block. If "Data" cannot be parsed or lacks
            // destinationPage, the "Notification" object is never read and the r0() title and body
            // stay. If title parses but body is missing, only the title changes.
            event = new JSONObject(data.get("Data")).getString("destinationPage");
            JSONObject notificationObj = new JSONObject(data.get("Notification"));
            title = notificationObj.getString("title");
            body = notificationObj.getString("body");
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // This is the fallback. Each data value is compared with the known page names, and
                // the match met last in the map's iteration order wins; other values leave event
                // unchanged. A null value makes the switch throw, and the inner catch keeps
                // whatever event was found so far.
                for (String value : data.values()) {
                    switch (value) {
                        case "cashback_tab":
                            event = "cashback_tab";
                            break;
                        case "cashback_status":
                            event = "cashback_status";
                            break;
                        case "esim_compatible_page":
                            event = "esim_compatible_page";
                            break;
                        case "home_tab":
                            event = "home_tab";
                            break;
                        case "account_tab":
                            event = "account_tab";
                            break;
                        case "data_tab":
                            event = "data_tab";
                            break;
                        case "invite_tab":
                            event = "invite_tab";
                            break;
                        case "ekyc":
                            event = "ekyc";
                            break;
                        case "buy_data_page":
                            event = "buy_data_page";
                            break;
                        case "explore_page":
                            event = "explore_page";
                            break;
                        case "inbox_page":
                            event = "inbox_page";
                            break;
                        case "data_history_page":
                            event = "data_history_page";
                            break;
                        case "invite_friend":
                            event = "invite_friend";
                            break;
                        case "ask_app_review":
                            event = "ask_app_review";
                            break;
                        case "push_invite_friend":
                            event = "push_invite_friend";
                            break;
                        case "transfer_page":
                            event = "transfer_page";
                            break;
                        case "redeem_page":
                            event = "redeem_page";
                            break;
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        int notificationId = 0;

        Intent splashActivityIntent = new Intent(this, PreLoaderActivity.class);
        // An empty event means no page was found, so the launch intent carries no extra.
        if (!event.equals("")) {
            splashActivityIntent.putExtra("notification_event_key", event);
        }
        try {
            // The remainder keeps the millisecond clock inside int range, so the cast cannot
            // overflow: a clock of 2,147,483,650 becomes 3. Messages in different milliseconds get
            // distinct ids, and so separate notifications and separate PendingIntents.
            long unixTime = System.currentTimeMillis() % Integer.MAX_VALUE;
            notificationId = (int) unixTime;
        } catch (Exception e) {
            try {
                notificationId = new Random().nextInt(-98) + 1;
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
        splashActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code. An explicit mutability flag such as FLAG_IMMUTABLE is required when
        // targeting Android 12 or later.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, notificationId, splashActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // On Android 8 and later, a notification is shown only if its channel exists; the channel
        // is created just before notify below.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "fcm_default_channel");
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_push_notification_eskimo));
        notificationBuilder.setColor(getResources().getColor(R.color.colorBlue0077));
        notificationBuilder.setSmallIcon(R.drawable.ic_push_notification_eskimo);


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Creating a channel that already exists does not duplicate it, so this can run on every
        // message.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(PlatformHelpers.createDefaultNotificationChannel());
        }

        notificationManager.notify(notificationId, notificationBuilder.build());
        Object notificationLog = remoteMessage.r0().b;
    }

    @Override
    public final void onNewToken(String token) {

        SharedPreferences appPrefs
                = MainApplication.appContext.getSharedPreferences("hotspotAppUser", MODE_PRIVATE);
        appPrefs.edit();
        appPrefs.getBoolean("user_login", false);
    }
}
