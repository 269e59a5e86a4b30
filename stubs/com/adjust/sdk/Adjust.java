// Stand-in for the Adjust attribution SDK (not served): remembers its config and the deep links handed to it.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

public final class Adjust {
    public static AdjustConfig config;
    public static Uri lastDeeplink;

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void processDeeplink(AdjustDeeplink deeplink, Context context) {
        lastDeeplink = deeplink.getUrl();
    }
}
