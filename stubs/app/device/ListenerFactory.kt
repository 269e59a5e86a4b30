// Stand-in for the image loader's URI loader factory the shrinker renamed: wraps the fetcher source.
package app.device

import com.bumptech.glide.load.model.UriLoader

class ListenerFactory(@JvmField val source: UriLoader.LocalUriFetcherFactory<*>) : DataFetcherFactory
