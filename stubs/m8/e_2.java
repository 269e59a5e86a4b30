// Stand-in for glide's RequestOptions as the shrinker left it (m8.e_2).
package m8;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class e_2 extends a_2 {
    /** diskCacheStrategy, typed as this class for the callers that keep it as e_2. */
    @Override
    public e_2 e(DiskCacheStrategy strategy) {
        super.e(strategy);
        return this;
    }
}
