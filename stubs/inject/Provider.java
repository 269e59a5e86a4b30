// Stand-in for a dependency-injection library's provider.
package inject;

public interface Provider {
    Object get();
}
