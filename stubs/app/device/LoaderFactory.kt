// Stand-in for the image loader's model-loader factory the shrinker renamed.
package app.device

interface LoaderFactory {
    fun createFactory(ignored: RequestContext): DataFetcherFactory
}
