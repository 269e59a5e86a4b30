// Stand-in for the image loader's pool the shrinker renamed.
package app.device

class WorkerPool(@JvmField val kind: Int)
