// Stand-in for a dependency-injection library's handler told when a deferred provider arrives.
package inject;

public interface DeferredHandler {
    void handle(Provider provider);
}
