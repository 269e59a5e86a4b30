/*
 * Bundles an HTTP status code, reported content length and body stream.
 */
package api.request

import java.io.InputStream

internal data class DownloadResponse(
    val code: Int,
    val length: Int,
    val stream: InputStream
)
