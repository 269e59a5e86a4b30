// Stand-in for the sign-in client's argument checks.
package v8;

import android.text.TextUtils;

public final class c_2 {
    private c_2() {
    }

    /** Returns value, or throws when it is null or empty. */
    public static String w(String value, Object message) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException(String.valueOf(message));
        return value;
    }

    /** Throws when the condition does not hold. */
    public static void t(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
