// Stand-in for a crash-reporting library's stack-trace strategy the shrinker renamed.
package pd

interface StackTraceTrimmer {
    fun collapseStackTrace(frames: Array<StackTraceElement>): Array<StackTraceElement>
}
