// Kotlin's function interfaces under the names the shrinker left (ip.*): aliases of the real kotlin.jvm.functions types.
package ip

typealias Function3Block<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
typealias SuspendFunction4<P1, P2, P3, P4, R> = kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>
typealias SuspendFunction5<P1, P2, P3, P4, P5, R> = kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R>
typealias Function6Block<P1, P2, P3, P4, P5, P6, R> = kotlin.jvm.functions.Function6<P1, P2, P3, P4, P5, P6, R>
