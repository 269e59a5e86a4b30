/*
 * Opens an HTTPS connection and stores it on the DownloadService, with a socket factory built from
 * the located trust manager bound to the URL host, then connects and wraps status, length and body
 * in a DownloadResponse.
 */
package api.request

import com.ixrerex.core.ServiceLocator
import com.ixrerex.core.network.DownloadService
import com.ixrerex.core.network.TrustManagerInterface
import java.io.ByteArrayInputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection

internal suspend fun openConnection(
    url: String,
    downloadService: DownloadService,
    timeOut: Int
): DownloadResponse {
    URL(url).run {
        // Any other scheme throws IllegalArgumentException before a connection opens, so the
        // HttpsURLConnection cast below only sees https URLs.
        require(protocol == "https") { "Only https DownloadTasks are supported!" }
        downloadService.connection = openConnection() as HttpsURLConnection
        (ServiceLocator.getServiceImplementation(TrustManagerInterface::class.java) as TrustManagerInterface).apply {
            setHostname(host)
        }.also { trustManager ->
            downloadService.connection.sslSocketFactory = TrustManagerSocketFactory(arrayOf(trustManager))
        }
    }
    downloadService.connection.apply {
        doInput = true
        connectTimeout = timeOut
        readTimeout = timeOut
        connect()
    }
    val code = downloadService.connection.responseCode
    return DownloadResponse(
        code = code,
        length = downloadService.connection.contentLength,
        stream = if (code >= 400) {
            // For status 400 or above the body comes from errorStream, falling back to an empty
            // stream when the server sent none.
            downloadService.connection.errorStream ?: ByteArrayInputStream(ByteArray(0))
        } else {
            downloadService.connection.inputStream
        }
    )
}
