/*
 * Holds one shared instance and the Android API level, read once at class initialization, so the
 * class also loads on a plain JVM.
 */
package app.device.sdk;

import org.jetbrains.annotations.NotNull;

public final class DeviceSdk {
    @NotNull
    public static final DeviceSdk instance = new DeviceSdk();
    public static final Integer sdkInt;

    // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive.
    static {
        Integer value;
        try {
            // get(null) works because SDK_INT is static; a missing class off Android is caught by
            // the Throwable handler.
            Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (field instanceof Integer) {
                value = (Integer) field;
            } else {
                value = null;
            }
        } catch (Throwable e) {
            value = null;
        }
        sdkInt = value != null && value.intValue() > 0 ? value : null;
    }
}
