// Stand-in for a diagnostics library's interface the shrinker renamed: shortens a stack trace.
package app.diagnostics

interface StackTraceTrimmer {
    fun trimStackTrace(stackTrace: Array<StackTraceElement?>): Array<StackTraceElement?>
}
