/*
 * Receives whether a permission was granted and reads the value without acting on it, so a grant
 * or a denial changes nothing here. index only selects a switch branch.
 */
package app.listeners;

import androidx.activity.result.ActivityResultCallback;

/**
 * Permission-request result callbacks of the login screens and the home and data tabs. The
 * returned value is ignored.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int index;

    public PermissionResultCallback(int index) {
        this.index = index;
    }

    @Override
    public void onActivityResult(Boolean o) {
        // Indexes 0 to 6 and every other value run the same two statements, so no index changes
        // the outcome.
        switch (index) {
            case 0: {
                // The cast is on a value already typed Boolean.
                Boolean result = o;
                // No-op
                result.getClass();
                break;
            }
            case 1: {
                // If o is null, getClass throws NullPointerException, so a null result does not
                // pass silently.
                Boolean result = o;
                result.getClass();
                break;
            }
            case 2: {
                Boolean result = o;
                result.getClass();
                break;
            }
            case 3: {
                Boolean result = o;
                result.getClass();
                break;
            }
            case 4: {
                Boolean result = o;
                result.getClass();
                break;
            }
            case 5: {
                Boolean result = o;
                result.getClass();
                break;
            }
            case 6: {
                Boolean result = o;
                result.getClass();
                break;
            }
            default: {
                Boolean result = o;
                result.getClass();
                break;
            }
        }
    }
}
