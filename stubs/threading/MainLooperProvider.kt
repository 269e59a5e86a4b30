// Stand-in for a library's main-thread executor the shrinker renamed: posts to the given looper.
package threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class MainLooperProvider private constructor(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) { handler.post(command) }

    companion object {
        @JvmStatic
        fun forLooper(looper: Looper) = MainLooperProvider(Handler(looper))
    }
}
