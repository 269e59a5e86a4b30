// Stand-in for the payment library's data source (renamed; billing SDK, not available): makes the value a LazyCache holds.
package app.flow

fun interface DataFactory<T : Any> {
    suspend fun create(): T
}
