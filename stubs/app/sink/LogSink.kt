// Stand-in for a logging library's sink type the shrinker renamed.
package app.sink

interface LogSink
