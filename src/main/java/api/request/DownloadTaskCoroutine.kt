/*
 * Picks how to run a DownloadTask from an integer key: a direct suspending call, a job on a new IO
 * scope that is joined, or a plain execute.
 */
package api.request

import com.ixrerex.core.network.DownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun runDownloadTask(downloadTask: DownloadTask, key: Int): Any? {
    return when (key) {
        0 -> downloadTask.executeSuspended()
        1 -> CoroutineScope(Dispatchers.IO).launch { downloadTask.executeSuspended() }.join()
        // Key 2 discards execute's result and returns Unit.
        2 -> Unit.also { downloadTask.execute() }
        else -> downloadTask.execute()
    }
}
