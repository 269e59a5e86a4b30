/*
 * Completion action that sets the shared flag to true whatever the cause, marking the flow's
 * collection as ended.
 */
package app.host

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ProgressFlagCollector(
    @JvmField val collected: Ref.BooleanRef
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        collected.element = true
    }
}
