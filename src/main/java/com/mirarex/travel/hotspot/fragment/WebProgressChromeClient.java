/*
 * Drives a shimmer placeholder from WebView load progress: each progress callback starts the
 * fragment's shimmer container, and progress 100 swaps it for the web view.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebProgressChromeClient extends WebChromeClient {
    public final WebViewFragment fragment;

    public WebProgressChromeClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        WebViewFragment webViewFragment = this.fragment;
        webViewFragment.mContainer.startShimmer();
        // Only the value 100 ends loading; nothing here makes the container visible again for a
        // later page.
        if (newProgress == 100) {
            webViewFragment.mContainer.stopShimmer();
            webViewFragment.webView.setVisibility(View.VISIBLE);
            webViewFragment.mContainer.setVisibility(View.GONE);
        }

    }
}
