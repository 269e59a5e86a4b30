// androidx ResourcesCompat under the shrunk name the sources use (compat.ThreadLocalHolder): getFont hands on to it; cache is a per-thread TypedValue.
package compat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private ThreadLocalHolder() {
    }

    public static Typeface getFont(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
