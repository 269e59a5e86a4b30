// Stand-in for an app-events library's logger: sent events are kept in memory (no analytics service here).
package events;

import java.util.ArrayList;
import java.util.List;

import eventmodel.AppEvent;

public final class EventLogger {
    public static final EventLogger instance = new EventLogger();
    public final List<AppEvent> sent = new ArrayList<>();

    public synchronized void send(EventType type, String applicationId, List<AppEvent> events) {
        sent.addAll(events);
    }
}
