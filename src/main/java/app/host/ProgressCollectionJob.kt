/*
 * Hands a caller's block the holder's primary channel as a one-shot flow and requires that block
 * to collect it. Nothing runs when the enablement check is off.
 */
package app.host

import app.core3.SharedStateHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

class ProgressCollectionJob(
    @JvmField val progressScope: Enablement,
    @JvmField val collectBlock: suspend (Any?) -> Unit,
    @JvmField val progressFlow: SharedStateHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!progressScope.isEnabled()) {
            return
        }
        val collected = Ref.BooleanRef()
        // The flag is set once the handed-out flow completes
        val flow = progressFlow.primary.consumeAsFlow().onCompletion(ProgressFlagCollector(collected))
        collectBlock(flow)
        // onCompletion fires on normal end, failure or cancellation alike, so this throws only
        // when no collection of the flow has finished by the time the block returns.
        if (!collected.element) {
            throw IllegalStateException("You must collect the progress flow")
        }
    }
}
