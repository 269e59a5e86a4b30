// Stand-in for the session-replay library's configuration: only the debug flag is read.
package analytics

class PostHogConfig(@JvmField val debug: Boolean)
