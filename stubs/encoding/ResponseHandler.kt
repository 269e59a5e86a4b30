// Stand-in for the image loader's stream encoder interface the shrinker renamed.
package encoding

import java.io.File

interface ResponseHandler {
    fun writeStreamToFile(data: Any?, file: File, encoder: StreamSource?): Boolean
}
