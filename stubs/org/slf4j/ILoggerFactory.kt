// Stand-in for the logger-factory name the shrinker left on the app's log sinks: hands out a sink per tag.
package org.slf4j

import app.sink.LogSink

interface ILoggerFactory {
    fun d(tag: String): LogSink
}
