/*
 * Holds a file's path and metadata; clear() deletes the file on disk, then resets every field to
 * empty or null.
 */
package com.ixrerex.core.util

import java.io.File
import java.io.Serializable

open class FileData : FileDataInterface, Serializable {

    override var path: String = ""

    override var mimeType: String = ""

    override var fileType: String = ""

    override var timestamp: Long? = null

    override fun clear() {
        // This is skipped for an empty path, and the result of the delete is not checked.
        if (hasPath) {
            File(path).delete()
        }

        path = ""
        mimeType = ""
        fileType = ""
        timestamp = null
    }

    override val fileName: String
        get() = path.substringAfterLast("/")

    override val hasPath: Boolean
        get() = path.isNotEmpty()
}
