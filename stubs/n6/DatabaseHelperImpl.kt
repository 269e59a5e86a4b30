// Stand-in for the framework SQLite helper the shrinker renamed: keeps its configuration.
package n6

import android.content.Context
import hd.DatabaseCallback
import m6.DatabaseHelper

class DatabaseHelperImpl(
    @JvmField val context: Context?,
    @JvmField val name: String?,
    @JvmField val callback: DatabaseCallback?,
    @JvmField val useNoBackupDirectory: Boolean
) : DatabaseHelper
