/*
 * Tracks page loading for the web screen. On every progress update it starts the shimmer
 * placeholder and hides the WebView. When progress reaches 100 it schedules an ActivityUiRunnable
 * in mode 7 to run 800 ms later.
 */
package com.mirarex.travel.hotspot.activity;

import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebViewChromeClient extends WebChromeClient {
    public final WebViewActivity activity;
    public final WebView webView;

    public WebViewChromeClient(WebViewActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {

        activity.container.startShimmer();
        webView.setVisibility(View.GONE);

        if (newProgress == 100) {
            // new Handler() uses the calling thread's looper, and WebChromeClient callbacks arrive
            // on the main thread, so the task runs there.
            new Handler().postDelayed(new ActivityUiRunnable(this, 7), 800);
        }
    }
}
