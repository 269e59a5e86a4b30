// Stand-in for a logging library's factory interface the shrinker renamed: a sink per tag.
package app.logging

import app.sink.LogSink

interface LogSinkProvider {
    fun d(tag: String): LogSink
}
