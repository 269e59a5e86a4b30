/*
 * Reads a stream into a byte array in 1024-byte chunks, reporting the running byte count against
 * the expected length on the task's callback dispatcher after each chunk.
 */
package api.request

import com.ixrerex.core.network.ByteArrayDownloadTask
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlinx.coroutines.withContext

internal suspend fun streamToBytes(
    stream: InputStream,
    downloadTask: ByteArrayDownloadTask,
    length: Int
): ByteArray = ByteArrayOutputStream().use { outputStream ->
    val buffer = ByteArray(1024)
    var count = 0
    while (true) {
        val read = stream.read(buffer)
        // A read of zero or -1 ends the loop.
        if (read <= 0) break
        outputStream.write(buffer, 0, read)
        count += read
        withContext(downloadTask.callbackDispatcher) {
            downloadTask.reportProgress(count, length)
        }
    }
    outputStream.toByteArray()
}
