// Stand-in for a crash-reporting library's session settings the shrinker renamed.
package app.prefs

class SessionData(@JvmField val maxCustomExceptionEvents: Int)
