// Stand-in for the image loader's fetcher factory that a Loader builds.
package app.device;

public interface DataFetcherFactory {
}
