package app.coroutines

@Suppress("UNCHECKED_CAST")
class SuspendFunction5Reference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    /**
     * The fifth argument is ignored. The receiver must be a Function4, and it gets the
     * first four arguments.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?): Any? {
        return (receiver as Function4<Any?, Any?, Any?, Any?, Any?>)
            .invoke(o1, o2, o3, o4)
    }
}
