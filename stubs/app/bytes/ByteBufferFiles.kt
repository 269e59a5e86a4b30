// Stand-in for the image library's byte-buffer utility the shrinker renamed: writes a buffer to a file.
package app.bytes

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer

object ByteBufferFiles {
    @JvmStatic
    fun writeToFile(buffer: ByteBuffer, file: File) {
        buffer.position(0)
        RandomAccessFile(file, "rw").use { it.channel.write(buffer) }
    }
}
