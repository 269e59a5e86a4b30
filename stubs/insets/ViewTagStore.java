// Stand-in for androidx core's ViewCompat view-to-tag map (an internal under the name the callers read).
package insets;

import java.util.WeakHashMap;

public final class ViewTagStore {
    public static final WeakHashMap<Object, Object> tags = new WeakHashMap<>();

    private ViewTagStore() {
    }
}
