// Stand-in for the image loader's resource fetcher factory of one kind.
package app.device;

import android.content.Context;

public final class ResourceFetcher implements DataFetcherFactory {
    public final Context context;
    public final int kind;

    public ResourceFetcher(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
