/*
 * Calls n with o and p's c wrapped in u1.c_2, suspending until n finishes. create copies n, o and
 * p into a new instance with the same l, and invoke builds that instance and starts invokeSuspend.
 * invokeSuspend steps on m: 0 makes the call and 1 finishes after a resume. Both values of l run
 * identical code.
 */
package androidx.compose.foundation.gestures

/**
 * Suspending block that hands [p]'s position to [n]; [l] tells the two call sites apart.
 */
class l2_2(
    @JvmField val n: ip.l,
    @JvmField val o: e1_2,
    @JvmField val p: h2.u_2,
    completion: kotlin.coroutines.e_2?,
    @JvmField val l: Int,
) : ap.j_2(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Resume label: it is set to 1 before n is called, so a resume after suspension lands in the
     * finishing step. Any other value throws.
     */
    @JvmField
    var m: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.e_2): kotlin.coroutines.e_2 {
        when (l) {
            // Any l other than 0 produces an instance whose l is 1.
            0 -> return l2_2(n, o, p, completion, 0)
            else -> return l2_2(n, o, p, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as kotlin.coroutines.e_2
        when (l) {
            0 -> return (create(p1, completion) as l2_2).invokeSuspend(Unit)
            else -> return (create(p1, completion) as l2_2).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (l) {
            0 -> {
                val suspended = zo.a_2.COROUTINE_SUSPENDED
                when (m) {
                    0 -> {
                        y3.o_2.g(result)
                        val position = u1.c_2(p.c)
                        m = 1
                        // Returning the marker hands control back, and the later resume reenters
                        // with m at 1 and returns Unit.
                        if (n.invoke(o, position, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y3.o_2.g(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val suspended = zo.a_2.COROUTINE_SUSPENDED
                when (m) {
                    0 -> {
                        y3.o_2.g(result)
                        val position = u1.c_2(p.c)
                        m = 1
                        if (n.invoke(o, position, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y3.o_2.g(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
