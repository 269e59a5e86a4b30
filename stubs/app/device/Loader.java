// Stand-in for the image loader's model-loader factory: builds a fetcher factory for a request.
package app.device;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface Loader {
    DataFetcherFactory createLoader(MultiModelLoaderFactory context);
}
