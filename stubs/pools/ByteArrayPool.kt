// Stand-in for the image loader's byte-array pool the shrinker renamed: hands out arrays of at least the size asked.
package pools

class ByteArrayPool {
    private val free = ArrayList<ByteArray>()

    @Synchronized
    fun get(type: Class<*>, size: Int): Any {
        val i = free.indexOfFirst { it.size >= size }
        return if (i >= 0) free.removeAt(i) else ByteArray(size)
    }

    @Synchronized
    fun put(array: Any) {
        free.add(array as ByteArray)
    }
}
