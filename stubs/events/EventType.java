// Stand-in for an app-events library's event kinds.
package events;

public enum EventType {
    CUSTOM_APP_EVENTS
}
