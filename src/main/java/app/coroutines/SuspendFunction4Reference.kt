package app.coroutines

@Suppress("UNCHECKED_CAST")
class SuspendFunction4Reference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The fourth argument is ignored. The receiver must be a Function3, and it gets the first
     * three arguments.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        return (receiver as Function3<Any?, Any?, Any?, Any?>).invoke(o1, o2, o3)
    }
}
