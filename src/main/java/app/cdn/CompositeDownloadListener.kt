/*
 * Forwards each download callback to a fixed list of distinct listeners, in the order they were
 * passed.
 */
package app.cdn

import com.ixrerex.core.cdn.CDNDownloadListener

class CompositeDownloadListener(vararg listener: CDNDownloadListener) : CDNDownloadListener() {
    val listeners: List<CDNDownloadListener>

    /**
     * Duplicates are dropped by equals, keeping the first occurrence, so passing (a, b, a) yields
     * [a, b].
     */
    init {
        val result = ArrayList<CDNDownloadListener>()
        for (cdnDownloadListener in listener) {
            if (!result.contains(cdnDownloadListener)) {
                result.add(cdnDownloadListener)
            }
        }

        this.listeners = result
    }

    /**
     * Returns true as soon as any listener reports true; an empty list yields false.
     */
    override fun isRateLimitExceeded(): Boolean {
        if (this.listeners == null || !this.listeners.isEmpty()) {
            for (item in this.listeners) {
                if (item.isRateLimitExceeded()) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Listeners are called one after another, so one that suspends or throws holds back or stops
     * the rest.
     */
    override suspend fun onProgressException(e: Exception) {
        for (item in this.listeners) {
            item.onProgressException(e)
        }
    }

    override suspend fun onProgressUpdate(progress: Float) {
        for (item in this.listeners) {
            item.onProgressUpdate(progress)
        }
    }

    override suspend fun onProgressDone(done: Boolean?) {
        for (item in this.listeners) {
            item.onProgressDone(done)
        }
    }
}
