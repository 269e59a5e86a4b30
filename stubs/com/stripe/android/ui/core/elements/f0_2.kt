// Stand-in under a name the shrinker left (plain; used by app.core.TaggedHandler).
package com.stripe.android.ui.core.elements
class f0_2(val flows: Array<kotlinx.coroutines.flow.Flow<*>>, val kind: Int) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) { for (f in flows) f.collect { collector.emit(it) } }
}
