// Stand-in for the SQLite helper's configuration the shrinker renamed: context, name, callback and extra.
package b1

class ConnectivityState(
    @JvmField val context: Any?,
    @JvmField val key: Any?,
    @JvmField val callback: Any?,
    @JvmField val extra: Boolean
)
