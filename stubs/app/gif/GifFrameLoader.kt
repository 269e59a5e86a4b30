// Stand-in for the image library's GIF frame loader the shrinker renamed: holds the decoder of the raw data.
package app.gif

import java.nio.ByteBuffer

class GifFrameLoader(@JvmField val decoder: Decoder) {
    class Decoder(@JvmField val rawData: ByteBuffer)
}
