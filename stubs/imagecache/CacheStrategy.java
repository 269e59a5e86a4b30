// Glide's DiskCacheStrategy values under the names the shrinker left: hands on to the real constants.
package imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CacheStrategy {
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy NONE = DiskCacheStrategy.NONE;
    public static final DiskCacheStrategy DATA = DiskCacheStrategy.DATA;
    public static final DiskCacheStrategy RESOURCE = DiskCacheStrategy.RESOURCE;
    public static final DiskCacheStrategy AUTOMATIC = DiskCacheStrategy.AUTOMATIC;
    /** NONE (the shrunk field b). */
    public static final DiskCacheStrategy b = DiskCacheStrategy.NONE;
    /** The default strategy under the other names the screens use. */
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;
    public static final DiskCacheStrategy STANDARD = DiskCacheStrategy.AUTOMATIC;
    public static final DiskCacheStrategy PRESET = DiskCacheStrategy.AUTOMATIC;
    public static final DiskCacheStrategy PREFERRED = DiskCacheStrategy.AUTOMATIC;
    public static final DiskCacheStrategy PLAN_IMAGE = DiskCacheStrategy.AUTOMATIC;

    private CacheStrategy() {
    }
}
