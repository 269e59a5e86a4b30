// Stand-in for the image loader's model-loader factory the shrinker renamed.
package app.device

import com.bumptech.glide.load.model.MultiModelLoaderFactory

interface LoaderFactory {
    fun createFactory(ignored: MultiModelLoaderFactory): DataFetcherFactory
}
