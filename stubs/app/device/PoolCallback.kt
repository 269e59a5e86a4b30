// Stand-in for the image loader's pooled loader factory the shrinker renamed.
package app.device

class PoolCallback(@JvmField val pool: WorkerPool, @JvmField val kind: Int) : DataFetcherFactory
