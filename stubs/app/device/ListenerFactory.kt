// Stand-in for the image loader's URI loader factory the shrinker renamed: wraps the fetcher source.
package app.device

class ListenerFactory(@JvmField val source: DataSourceFactory) : DataFetcherFactory
