// Stand-in for Firebase's event bus under the name the code uses (plain): handlers subscribe and unsubscribe.
package app.callback;

import events.ListenerHost;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry implements ListenerHost {
    public final List<Object> handlers = new ArrayList<>();

    public void subscribe(Object handler) {
        handlers.add(handler);
    }

    public void unsubscribe(Object handler) {
        handlers.remove(handler);
    }
}
