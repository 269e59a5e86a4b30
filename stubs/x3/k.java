// The shrunk name of androidx ResourcesCompat.getFont, handing on to the real class.
package x3;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class k {
    private k() {
    }

    public static Typeface a(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }
}
