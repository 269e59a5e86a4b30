/*
 * A base listener for downloads with Boolean results whose callbacks do nothing, so subclasses
 * override only what they need; it reports the rate limit as never exceeded.
 */
package com.ixrerex.core.cdn

import com.ixrerex.core.network.DownloadTask

open class CDNDownloadListener : DownloadTask.ProgressListener<Boolean> {
    override suspend fun onProgressUpdate(progress: Float) {}
    override suspend fun onProgressDone(result: Boolean?) {}
    override suspend fun onProgressException(exception: Exception) {}

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun isRateLimitExceeded(): Boolean {
        return false
    }
}
