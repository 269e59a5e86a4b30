/*
 * Builds a component by picking a qualifier from kind, looking up a qualified Executor through
 * container.i, and wrapping it in ExecutorWrapper. The companion supplies five prebuilt factories,
 * one per kind value from 0 to 4.
 */
package app.timestamp

import androidx.lifecycle.c_2
import app.callback.ComponentFactory
import app.callback.Qualified
import app.executor.ExecutorWrapper
import app.qualifier.DefaultQualifier
import app.qualifier.KindOneQualifier
import app.qualifier.KindThreeQualifier
import app.qualifier.KindTwoQualifier
import java.util.concurrent.Executor

class ExecutorFactory(val kind: Int) : ComponentFactory {
    /**
     * Kinds 1 to 3 each map to their own qualifier, and any other value uses DefaultQualifier. If
     * the looked-up object is not an Executor, the cast throws ClassCastException.
     */
    override fun create(container: c_2): Any {
        val executor = when (this.kind) {
            1 -> container.i(Qualified(KindOneQualifier::class.java, Executor::class.java)) as Executor
            2 -> container.i(Qualified(KindTwoQualifier::class.java, Executor::class.java)) as Executor
            3 -> container.i(Qualified(KindThreeQualifier::class.java, Executor::class.java)) as Executor
            else -> container.i(Qualified(DefaultQualifier::class.java, Executor::class.java)) as Executor
        }

        return ExecutorWrapper(executor)
    }

    companion object {

        @JvmField
        val DEFAULT_FACTORY = ExecutorFactory(
            kind = 0
        )

        @JvmField
        val FACTORY_1 = ExecutorFactory(
            kind = 1
        )

        @JvmField
        val FACTORY_2 = ExecutorFactory(
            kind = 2
        )

        @JvmField
        val FACTORY_3 = ExecutorFactory(
            kind = 3
        )

        /**
         * Kind 4 falls into the else branch, so this factory looks up the same executor as
         * DEFAULT_FACTORY.
         */
        @JvmField
        val FACTORY_4 = ExecutorFactory(
            kind = 4
        )
    }
}
