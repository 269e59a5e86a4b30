// Stand-in for a crash-reporting library's event log the shrinker renamed.
package id

interface EventRecorder {
    fun recordEvent(timestamp: Long, message: String?)
}
