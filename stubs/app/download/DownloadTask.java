// Stand-in for a download task that is told its file and cache entry when ready.
package app.download;

import java.io.File;

public final class DownloadTask {
    public CacheEntry cacheEntry;
    public File file;
    public Runnable onReady;
}
