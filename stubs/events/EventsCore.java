// Stand-in for an app-events library's entry class (r checks whether it is blocked).
package events;

public final class EventsCore {
    private EventsCore() {
    }
}
