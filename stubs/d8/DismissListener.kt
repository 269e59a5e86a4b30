// Stand-in for the image library's media data source over a byte buffer, under the name the shrinker left.
package d8

import android.media.MediaDataSource
import java.nio.ByteBuffer

class DismissListener(private val buffer: ByteBuffer?) : MediaDataSource() {
    override fun readAt(position: Long, dest: ByteArray, offset: Int, size: Int): Int {
        val b = buffer ?: return -1
        if (position >= b.limit()) return -1
        val n = minOf(size, b.limit() - position.toInt())
        b.duplicate().apply { position(position.toInt()) }.get(dest, offset, n)
        return n
    }

    override fun getSize(): Long = buffer?.limit()?.toLong() ?: 0L

    override fun close() {}
}
