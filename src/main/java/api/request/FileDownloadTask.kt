/*
 * A DownloadTask that copies the downloaded stream into the given file on the IO dispatcher and
 * returns that same file.
 */
package api.request

import com.ixrerex.core.network.DownloadTask
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FileDownloadTask(
    url: String,
    val output: File,
    timeout: Int
) : DownloadTask(url, timeout, Dispatchers.Main) {

    override suspend fun processInputStream(
        stream: InputStream,
        length: Int
    ): File = withContext(Dispatchers.IO) {
        // use closes the file's output stream even when copying throws.
        output.outputStream().use { outputStream ->
            stream.copyTo(outputStream)
        }
        output
    }

}
