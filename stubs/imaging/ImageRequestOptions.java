// Glide's RequestOptions under the name the shrinker left: the disk-cache setter under the names the screens call.
package imaging;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestOptions extends RequestOptions {

    public ImageRequestOptions withCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestOptions) diskCacheStrategy(strategy);
    }

    public ImageRequestOptions cacheStrategy(DiskCacheStrategy strategy) {
        return withCacheStrategy(strategy);
    }

    /** diskCacheStrategy */
    public ImageRequestOptions e(DiskCacheStrategy strategy) {
        return withCacheStrategy(strategy);
    }
}
