// Stand-in for a download cache's entry.
package app.download;

public final class CacheEntry {
    public final String key;

    public CacheEntry(String key) {
        this.key = key;
    }
}
