// Stand-in for a crypto library's zero-byte padding interface the shrinker renamed.
package h6

import java.security.SecureRandom

interface BytePadding {
    fun seedRandom(random: SecureRandom?)
    fun zeroFill(from: Int, x: ByteArray): Int
    fun checkPadding(padResult: ByteArray): Int
}
