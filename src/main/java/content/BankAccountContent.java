package content;

import android.os.Build;

import java.io.File;

/**
 * The device-state check the sign-in and start screens run before they go on: a device counts as
 * compromised when its build is signed with test keys or a su binary is present. The same check
 * stands under the names the callers use.
 */
public final class BankAccountContent {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/su/bin/su"};

    private BankAccountContent() {
    }

    public static boolean isDeviceCompromised() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) return true;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    public static boolean isCompromised() {
        return isDeviceCompromised();
    }

    public static boolean isTampered() {
        return isDeviceCompromised();
    }

    public static boolean isDeviceTampered() {
        return isDeviceCompromised();
    }

    public static boolean isUnsafeEnvironment() {
        return isDeviceCompromised();
    }
}
