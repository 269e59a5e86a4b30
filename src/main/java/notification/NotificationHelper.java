package notification;

import android.content.Context;

/**
 * The launcher badge count (the count of unread messages the app shows on its icon). Launchers
 * without badge support ignore it; the count is kept in the app's preferences.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static void applyCount(Context context, int count) {
        context.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE).edit().putInt("badge_count", count).apply();
    }

    public static void updateBadge(Context context, int count) {
        applyCount(context, count);
    }

    public static void setBadgeCount(Context context, int count) {
        applyCount(context, count);
    }
}
