// Stand-in for the Firebase app (FirebaseApp) under the name the code uses (plain): holds the application context.
package app.timestamp;

import android.content.Context;

public final class TimestampHelper {
    private static final TimestampHelper INSTANCE = new TimestampHelper();

    public Context context;

    public static TimestampHelper getInstance() {
        return INSTANCE;
    }

    /** initializeApp */
    public static TimestampHelper initialize(Context context) {
        INSTANCE.context = context.getApplicationContext();
        return INSTANCE;
    }

    /** Throws when the app was never initialised. */
    public void ensureValid() {
        if (context == null) throw new IllegalStateException("Default FirebaseApp is not initialized");
    }
}
