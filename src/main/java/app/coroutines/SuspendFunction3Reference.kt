/*
 * Adapts a two-argument function, held as the reference receiver, to a three-argument call by
 * passing the first two arguments and dropping the third.
 */
package app.coroutines

@Suppress("UNCHECKED_CAST")
class SuspendFunction3Reference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        return (receiver as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(o1, o2)
    }
}
