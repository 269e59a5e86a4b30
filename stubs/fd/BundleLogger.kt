// Stand-in for a crash-reporting library's bundle logger the shrinker renamed.
package fd

import android.os.Bundle

interface BundleLogger {
    fun logBundle(throwHeader: Bundle?)
}
