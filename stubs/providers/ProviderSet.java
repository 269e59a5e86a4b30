// Stand-in for a dependency-injection library's lazily resolved set of providers.
package providers;

import java.util.HashSet;
import java.util.Set;

import inject.Provider;

public final class ProviderSet {
    public volatile Set<Object> values;
    public final Set<Provider> pending = new HashSet<>();
}
