// Stand-in for a crypto library's block-padding interface the shrinker renamed.
package app.crypto

import java.security.SecureRandom

interface BlockPadding {
    fun seedRandom(random: SecureRandom)
    fun assignPadding(baseAddress: Int, data: ByteArray): Int
    fun paddingSize(data: ByteArray): Int
}
