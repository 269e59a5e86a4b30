/*
 * Contract for file metadata: path, types, timestamp, derived name and clear.
 */
package com.ixrerex.core.util

interface FileDataInterface {

    var path: String

    var mimeType: String

    var fileType: String

    var timestamp: Long?

    fun clear()

    val fileName: String

    val hasPath: Boolean
}
