// Stand-in for a listener in a chain of listeners.
package app.chain;

public interface ChainedListener {
    void dispatch(ChainEvent event);
}
