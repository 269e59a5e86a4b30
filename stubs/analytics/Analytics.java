// Stand-in for the product-analytics SDK (plain): keeps the events and screens it is given in memory; nothing is sent.
package analytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class Analytics {
    /** The one instance, under each name the callers use. */
    public static final Analytics INSTANCE = new Analytics();
    public static final Analytics instance = INSTANCE;
    public static final Analytics Companion = INSTANCE;
    public static final Analytics client = INSTANCE;
    public static final Analytics tracker = INSTANCE;

    public final List<String> events = new ArrayList<>();
    public final List<String> screens = new ArrayList<>();

    private Analytics() {
    }

    public synchronized void capture(String event, String distinctId, Map<String, ?> properties,
            Object userProperties, Object userPropertiesSetOnce, Object groups, Date timestamp) {
        events.add(event);
    }

    public synchronized void screen(String name, Map<String, ?> properties) {
        screens.add(name);
    }
}
