// Stand-in for a crash-reporting library's executor wrapper the shrinker renamed.
package ha

import java.util.concurrent.Executor

class ExecutorWrapper(@JvmField val executor: Executor, @JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) = executor.execute(command)
}
