// Stand-in for the Firebase app (FirebaseApp) under the name the code uses (plain): holds the application context.
package app.timestamp;

import android.content.Context;

public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public Context context;

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    /** initializeApp */
    public static FirebaseApp initialize(Context context) {
        INSTANCE.context = context.getApplicationContext();
        return INSTANCE;
    }

    /** Throws when the app was never initialised. */
    public void ensureValid() {
        if (context == null) throw new IllegalStateException("Default FirebaseApp is not initialized");
    }
}
