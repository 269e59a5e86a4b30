// Stand-in for the document-scanner SDK's download task (a device SDK): only the progress listener contract is named.
package com.ixrerex.core.network

class DownloadTask {
    interface ProgressListener<T> {
        suspend fun onProgressUpdate(progress: Float)
        suspend fun onProgressDone(result: T?)
        suspend fun onProgressException(exception: Exception)
        fun isRateLimitExceeded(): Boolean
    }
}
