// Stand-in for the root checker's logger: writes its findings to the debug log.
package app.logging;

import android.util.Log;

public final class RootCheckLog {
    private RootCheckLog() {
    }

    public static void trace() {
        Log.d("RootCheck", "root indicator found");
    }

    public static void log(String message) {
        Log.d("RootCheck", message);
    }
}
