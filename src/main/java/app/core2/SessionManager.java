package app.core2;

import android.content.Context;

/**
 * The stored session (UserPreferences) under the name some screens and callbacks use.
 */
public class SessionManager extends UserPreferences {
    public SessionManager(Context context) {
        super(context);
    }
}
