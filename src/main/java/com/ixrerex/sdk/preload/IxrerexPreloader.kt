/*
 * Singleton that preloads models and customer banks in a coroutine on the main dispatcher, using a
 * CDN cache and model loader wired up by init. Call init first: cancel, clean and preloadIfNeeded
 * throw IllegalStateException until it has run. preloadIfNeeded starts at most one active job, and
 * a shared counter tracks outstanding items. If the counter is zero after scheduling, the weakly
 * held callback's preloadFinished is called. cancel stops the job and also notifies the callback,
 * while dispose clears the flag and callback and cancels the scope's children.
 */
package com.ixrerex.sdk.preload

import android.content.Context
import androidx.annotation.Keep
import com.ixrerex.commons.log.Log
import com.ixrerex.core.ServiceLocator
import com.ixrerex.core.ServiceLocatorInterface
import com.ixrerex.core.cdn.CDNCache
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.plugins.PluginRegistryInterface
import ep.FileRemover
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import jh.WindowInsetsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

@Keep
object IxrerexPreloader {

    private lateinit var cdnCache: CDNCache
    internal lateinit var pluginRegistry: PluginRegistryInterface
    private var isInitialized: Boolean = false
    private var preloadingJob: Job? = null
    /**
     * SupervisorJob keeps one failing child from cancelling the scope or its sibling coroutines.
     */
    private val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main) + SupervisorJob()

    /**
     * Held weakly so the preloader does not keep the callback alive, which means get() may return
     * null at any point.
     */
    internal var callback: WeakReference<IxrerexPreloadCallback>? = null
    internal var counter = AtomicInteger(0)
    internal var cdnModelLoader: WindowInsetsListener? = null

    /**
     *  Cancel preloading.
     */
    @Throws(IllegalStateException::class)
    fun cancel() {
        // check if preloader is initialized
        if (!isInitialized)
            throw IllegalStateException("init(context) must be called before using this function")
        preloadingJob?.cancel()
        preloadingJob = null
        // The callback is notified even when no job was running.
        callback?.get()?.preloadFinished()
    }

    /**
     *  Remove preloaded files.
     */
    @Throws(IllegalStateException::class)
    fun clean() {
        // check if preloader is initialized
        if (!isInitialized)
            throw IllegalStateException("init(context) must be called before using this function")
        FileRemover.removeAll(cdnCache.directory)
    }

    /**
     * Cancel all running coroutines and release the callback.
     */
    fun dispose() {
        isInitialized = false
        callback = null
        // cancelChildren, unlike cancel, leaves mainScope usable, so a later init followed by
        // preloadIfNeeded can launch again.
        mainScope.coroutineContext.cancelChildren()
    }

    /**
     * Initialize IxrerexPreloader.
     *
     * @param context context.
     */
    fun init(context: Context) {
        val cdnCache = CDNCache(true).apply {
            directory = Environment.getDataDirectory(context)
            // The download listener is attached before the cache is handed to the internal init.
            cdnDownloadListener = InitCdnCacheListener()
        }
        init(context, cdnCache, WindowInsetsListener(cdnCache))
    }

    /**
     * This overload takes an injected cache and loader. ServiceLocator.init must run before
     * getServiceImplementation looks up the registry.
     */
    internal fun init(context: Context, cdnCache: CDNCache, cdnModelLoader: WindowInsetsListener) {
        ServiceLocator.init(context)
        pluginRegistry = ServiceLocator.getServiceImplementation(PluginRegistryInterface::class.java)
        this.cdnCache = cdnCache
        this.cdnModelLoader = cdnModelLoader
        isInitialized = true
    }

    /**
     * Start preloading.
     */
    @Throws(IllegalStateException::class)
    fun preloadIfNeeded() {
        // check if preloader is initialized
        if (!isInitialized)
            throw IllegalStateException("init(context) must be called before using this function")

        // A job that is still active makes the call a no-op, while a finished or cancelled job
        // lets a new preload start.
        if (preloadingJob?.isActive == true) {
            return
        }
        if (callback?.get() == null) {
            Log.w("IxrerexPreloader", "Preload started without callback attached!")
        }

        preloadingJob = mainScope.launch {
            //load Models
            cdnModelLoader?.init(this@IxrerexPreloader)

            // The model count is subtracted and any positive remainder is dropped. With counter 5
            // and 2 models, 3 is reset to 0, but with counter 0 and 3 models it stays -3.
            if (counter.addAndGet(-(cdnModelLoader?.getNbModels() ?: 0)) > 0) {
                counter.set(0)
            }
            //add banks to models list
            val customerBanks = pluginRegistry.getCustomerBanks(null)
            // All banks are counted before any preloadBank call runs.
            counter.addAndGet(customerBanks.size)
            customerBanks.forEach { customerBank ->
                preloadBank(customerBank)   // preload banks
            }

            // preloadFinished is called here only when the counter is exactly zero.
            if (counter.get() == 0) {
                withContext(Dispatchers.Main) {
                    callback?.get()?.preloadFinished()
                }
            }
        }
    }

    /**
     * Register a callback for the preloading process.
     *
     * @param callback IxrerexPreloadCallback implementation.
     */
    fun setCallback(callback: IxrerexPreloadCallback) {
        this.callback = WeakReference<IxrerexPreloadCallback>(callback)
    }

}
