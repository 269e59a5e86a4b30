// Stand-in for the Freshchat SDK's web-view locale callback (not served).
package com.freshchat.consumer.sdk;

import java.lang.ref.WeakReference;

public interface FreshchatWebViewListener {
    void onLocaleChangedByWebView(WeakReference reference);
}
