// Stand-in for a dependency-injection library's deferred provider: the fields the app's runnable r reads and sets.
package providers;

import inject.DeferredHandler;
import inject.Provider;

public final class DeferredProvider {
    public static final Provider NOT_PROVIDED = () -> null;
    public volatile Provider delegate = NOT_PROVIDED;
    public DeferredHandler handler;
}
