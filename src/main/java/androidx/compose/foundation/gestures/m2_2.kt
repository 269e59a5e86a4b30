/*
 * Stores its argument in n, casts it to h2.g0_2 and returns what q2_2.e gives for that scope with
 * h2.j_2.Main. create puts the argument into a fresh instance and invoke runs that instance. m
 * moves from 0 to 1 before the call, so a resume after suspension returns the delivered result.
 */
package androidx.compose.foundation.gestures

/**
 * Restricted suspending block run inside a pointer-event scope; returns what [q2_2.e] yields
 * for the main pass.
 */
class m2_2(
    arity: Int,
    completion: kotlin.coroutines.e_2?,
) : ap.i_2(arity, completion),
    Function2<Any?, Any?, Any?> {
    @JvmField
    var m: Int = 0

    /**
     * Set only by create, and read once in the first step.
     */
    @JvmField
    var n: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.e_2): kotlin.coroutines.e_2 {
        val created = m2_2(2, completion)
        created.n = value
        return created
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.e_2) as m2_2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = zo.a_2.COROUTINE_SUSPENDED
        when (m) {
            0 -> {
                y3.o_2.g(result)
                val scope = n as h2.g0_2
                m = 1
                val outcome = q2_2.e(scope, h2.j_2.Main, this)
                if (outcome === suspended) {
                    return suspended
                }
                return outcome
            }
            1 -> {
                y3.o_2.g(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
