// Kotlin's platform-version holder under the name the shrinker left: the Android SDK level the app runs on.
package app.compat;

import android.os.Build;

public final class SelectBankLauncherListener {
    public static final Integer sdkVersion = Build.VERSION.SDK_INT;

    private SelectBankLauncherListener() {}
}
