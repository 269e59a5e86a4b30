package app.prefs2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

/**
 * Small helpers of the main screen and the account tab: a menu item's icon from a drawable, and a
 * one-entry Bundle.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static void setMenuIcon(Context context, Resources resources, int drawableRes, MenuItem item) {
        item.setIcon(resources.getDrawable(drawableRes, context.getTheme()));
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
