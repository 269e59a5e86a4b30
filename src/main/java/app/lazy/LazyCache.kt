/*
 * Loads a value through a DataFactory once and shares it with all callers. awaitData retries
 * loadData, which under the lock returns stored data, joins a pending Deferred, or starts a new
 * one in the caller's scope.
 */
package app.lazy

import app.flow.DataFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.cancellation.CancellationException

class LazyCache<T : Any>(private val factory: DataFactory<T>) {

    @Volatile private lateinit var data: T
    @Volatile private var deferred: Deferred<T>? = null
    @Volatile private var loaded = false
    private val keepDataInMemory: (T) -> Boolean = { true }

    suspend fun awaitData(): T {
        // A null result means the shared load was cancelled, so the loop tries again and may start
        // a fresh load.
        while (true) {
            if (loaded) {
                return data
            } else {
                // The load runs as a child of this caller's scope, so cancelling that caller
                // cancels it for every waiter.
                val result = coroutineScope {
                    loadData()
                }
                if (result != null)
                    return result
            }
        }
    }

    private suspend fun CoroutineScope.loadData(): T? {
        val awaitable: Deferred<T>
        synchronized(lock) {
            if (loaded)
                return data
            else {
                deferred.let {
                    if (it != null && !it.isCancelled) {
                        // a load is already running; share it
                        awaitable = it
                    } else {
                        deferred = async {
                            val result = factory.create()
                            data = result
                            // keepDataInMemory always returns true, so later calls return data
                            // without touching the Deferred.
                            loaded = keepDataInMemory(result)
                            result
                        }
                        awaitable = deferred!!
                    }
                }
            }
        }
        try {
            return awaitable.await()
        } catch (e: CancellationException) {
            return null
        }
    }

    val lock = Object()
}
