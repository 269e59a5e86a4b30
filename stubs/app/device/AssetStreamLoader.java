// Stand-in for the image loader's direct resource loader: keeps the context and the opener it reads with.
package app.device;

import android.content.Context;

public final class AssetStreamLoader implements DataFetcherFactory {
    public final Context context;
    public final Object opener;

    public AssetStreamLoader(android.content.res.Resources resources, Object opener) {
        this.context = null;
        this.opener = opener;
    }

    public AssetStreamLoader(Context context, Object opener) {
        this.context = context;
        this.opener = opener;
    }
}
