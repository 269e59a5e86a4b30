// Stand-in for a logging library's sink that drops every message.
package app.nop

import app.sink.LogSink

object SilentLogSink : LogSink
