// Stand-in for the image loader's model-loader factory: builds a fetcher factory for a request.
package app.device;

public interface Loader {
    DataFetcherFactory createLoader(RequestContext context);
}
