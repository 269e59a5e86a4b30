// Stand-in for an app-events library's event.
package eventmodel;

public final class AppEvent {
    public final String name;

    public AppEvent(String name) {
        this.name = name;
    }
}
