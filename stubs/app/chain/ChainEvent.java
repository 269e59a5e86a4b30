// Stand-in for an event passed along a chain of listeners.
package app.chain;

public final class ChainEvent {
    public final Object value;

    public ChainEvent(Object value) {
        this.value = value;
    }
}
