// Stand-in for Firebase's Timestamp companion (Firebase is not on the class path): the range check and the Date split.
package com.google.firebase

import java.util.Date

@Suppress("ClassName", "FunctionName", "UNUSED_PARAMETER")
class `Timestamp$Companion`(marker: Any?) {
    companion object {
        // Years 0001 to 9999, as RFC 3339 allows.
        private const val MIN_SECONDS = -62135596800L
        private const val MAX_SECONDS = 253402300799L

        @JvmStatic
        fun `_access$validateRange`(companion: `Timestamp$Companion`, seconds: Long, nanoseconds: Int) {
            require(nanoseconds in 0..999_999_999) { "Timestamp nanoseconds out of range: $nanoseconds" }
            require(seconds in MIN_SECONDS..MAX_SECONDS) { "Timestamp seconds out of range: $seconds" }
        }

        @JvmStatic
        fun `_access$toPreciseTime`(companion: `Timestamp$Companion`, date: Date): Pair<Long, Int> {
            val seconds = Math.floorDiv(date.time, 1000L)
            val nanoseconds = ((date.time - seconds * 1000L) * 1_000_000L).toInt()
            return Pair(seconds, nanoseconds)
        }
    }
}
