// Stand-in for a logging library's configuration: only the debug flag is read.
package logging

class DebugConfig(@JvmField val debug: Boolean)
