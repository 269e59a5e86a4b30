/*
 * Wraps single Android framework calls that first appeared in API level 26 behind static methods.
 * Each method passes its arguments straight through and keeps no state. The calls need an API 26
 * or later device, because on older ones the classes or methods are missing at run time, so
 * callers check the SDK level first.
 */
package app.core2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.VibrationEffect;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class PlatformHelpers {

    /**
     * Only builds the channel. It takes effect once passed to
     * NotificationManager.createNotificationChannel, and creating it again with the same id does
     * not change an existing channel's importance.
     */
    public static NotificationChannel createDefaultNotificationChannel() {
        return new NotificationChannel("fcm_default_channel",
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    /**
     * DEFAULT_AMPLITUDE lets the device pick the strength. milliseconds must be positive, since
     * createOneShot rejects zero or negative durations with IllegalArgumentException.
     */
    public static VibrationEffect createOneShotVibration(long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /**
     * Overwrites the whole colorMode field, which packs the wide-gamut and HDR bits together, so a
     * caller keeping one part must merge it into mode first.
     */
    public static void setConfigurationColorMode(Configuration configuration, int mode) {
        configuration.colorMode = mode;
    }

    public static void clipCanvasOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void enableAutofill(AndroidComposeView view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
