// Stand-in for a messaging library's token refresher state the shrinker renamed.
package tokens

import android.os.Handler
import android.os.Looper
import android.util.Log

class TokenRefreshState(@JvmField val refreshRunnable: Runnable) {
    @JvmField var delaySeconds: Long = 30L
    @JvmField var nextRefreshTimeMillis: Long = 0L
    @JvmField val handler: Handler = Handler(Looper.getMainLooper())

    class Logger(private val tag: String) {
        fun v(message: String) { Log.v(tag, message) }
    }

    companion object {
        @JvmField val logger = Logger("TokenRefresher")
    }
}
