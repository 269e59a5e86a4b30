// Stand-in for the image library's component interface the shrinker renamed: tells how many frames an encoder writes.
package app.common

import app.encode.EncodeOptions

interface Component {
    fun getFrameCount(inputs: EncodeOptions): Int
}
