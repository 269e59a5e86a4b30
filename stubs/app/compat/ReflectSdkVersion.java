// Kotlin's platform-version holder (the stdlib's private JDK7PlatformImplementations.ReflectSdkVersion, which no source can reach): the Android SDK level the app runs on.
package app.compat;

import android.os.Build;

public final class ReflectSdkVersion {
    public static final Integer sdkVersion = Build.VERSION.SDK_INT;

    private ReflectSdkVersion() {}
}
