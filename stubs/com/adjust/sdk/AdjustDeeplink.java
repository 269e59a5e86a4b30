// Stand-in for the Adjust SDK's deep-link holder (not served).
package com.adjust.sdk;

import android.net.Uri;

public final class AdjustDeeplink {
    private final Uri url;

    public AdjustDeeplink(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
