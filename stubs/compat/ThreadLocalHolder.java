// ResourcesCompat's per-thread TypedValue cache under the shrunk name a decompiled caller reads (library stand-in).
package compat;

import android.util.TypedValue;

public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private ThreadLocalHolder() {
    }
}
