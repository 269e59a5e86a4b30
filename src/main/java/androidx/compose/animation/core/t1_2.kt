/*
 * Holds the locals and resume label of a suspending y1_2.b call. invokeSuspend stores the result,
 * sets the label's sign bit to mark a resumption, and re-enters y1_2.b with this object.
 */
package androidx.compose.animation.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class t1_2(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var l: p_2? = null
    var m: k? = null
    var n: Function1<*, *>? = null
    var o: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return y1_2.b(null, null, 0L, null, this)
    }
}
