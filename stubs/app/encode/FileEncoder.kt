// Stand-in for the image library's resource encoder the shrinker renamed: writes a resource to a file.
package app.encode

import java.io.File

interface FileEncoder {
    fun encode(resource: Any, file: File, options: EncodeOptions): Boolean
}
