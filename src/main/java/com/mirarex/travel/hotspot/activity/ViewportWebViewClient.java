/*
 * Controls the WebView in WebViewActivity. After each page load it injects a viewport tag that
 * pins scale at 1.0, and it resets scale when zoom changes. Mailto links and http or https links
 * go to outside apps, while other schemes stay in the WebView. Load errors get the default
 * handling.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

public final class ViewportWebViewClient extends WebViewClient {
    public final WebViewActivity activity;
    public final WebView webView;

    public ViewportWebViewClient(WebViewActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    // Injects a viewport meta tag that disables zooming.
    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        // This runs after every page finish and appends a new meta tag each time. It acts on the
        // stored webView, not the callback argument.
        this.webView.loadUrl("javascript:(function() { var meta = document.createElement('meta'); meta.name = 'viewport'; meta.content = 'width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no'; document.getElementsByTagName('head')[0].appendChild(meta); })()");
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        Objects.toString(webResourceRequest.getUrl());
        webResourceError.getErrorCode();
        Objects.toString(webResourceError.getDescription());
        Objects.toString(webResourceError.getDescription());
    }

    @Override // android.webkit.WebViewClient
    public void onScaleChanged(WebView webView, float f6, float f7) {
        // Any zoom away from exactly 1.0 makes the view call setInitialScale(1); a scale of 1.0 is
        // left alone.
        if (f7 != 1.0f) {
            webView.setInitialScale(1);
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url = webResourceRequest.getUrl();
        Context context = this.activity;
        // Mailto links open a SENDTO intent. The load is reported as handled even when no app
        // takes the intent, because that exception is caught.
        if (url.toString().startsWith("mailto:")) {
            try {
                context.startActivity(new Intent("android.intent.action.SENDTO", url));
            } catch (ActivityNotFoundException e) {
            }
            return true;
        }
        // Returning false lets the WebView itself load schemes other than mailto, http and https.
        if (!url.toString().startsWith("http://") && !url.toString().startsWith("https://")) {
            return false;
        }
        try {
            // Web links go to an outside app through a VIEW intent, so http and https link clicks
            // do not navigate inside the WebView.
            context.startActivity(new Intent("android.intent.action.VIEW", url));
        } catch (ActivityNotFoundException e) {
        }
        return true;
    }
}
