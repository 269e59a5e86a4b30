/*
 * When a download finishes, it runs the base handling and then, holding the lock on cache.f,
 * removes the entry keyed by the data source's name from cache.i.
 */
package app.cdn

import com.ixrerex.core.cdn.CDNCache
import com.ixrerex.core.cdn.CDNDownloadListener

class CacheRemovingListener(
    val cache: CDNCache,
    val listener: ResourceDataSource
) : CDNDownloadListener() {
    override suspend fun onProgressDone(done: Boolean?) {
        super.onProgressDone(done)
        synchronized(cache.f) {
            cache.i.remove(listener.name)
        }
    }
}
