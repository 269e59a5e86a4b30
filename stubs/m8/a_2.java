// Stand-in for glide's request options base as the shrinker left it (m8.a_2): glide's RequestOptions with e() = diskCacheStrategy().
package m8;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class a_2 extends RequestOptions {
    /** diskCacheStrategy */
    public a_2 e(DiskCacheStrategy strategy) {
        diskCacheStrategy(strategy);
        return this;
    }
}
