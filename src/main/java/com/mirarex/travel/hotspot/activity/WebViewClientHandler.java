/*
 * One WebViewClient shared by two screens, with the mode choosing the behaviour and the host cast
 * to the matching activity. Mode 0 serves a dialog-style web view. It injects a fixed viewport
 * after each page load, answers the sign-in client script request with an empty script, hands
 * mailto links to the system, and swaps the loading shimmer for the web view on error. Mode 1
 * serves the agent booking screen and only adds a delayed UI task when a page becomes visible.
 * Other modes, and cases a mode does not handle, fall through to the default WebViewClient.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import java.io.ByteArrayInputStream;
import java.util.Objects;
import android.view.View;

public final class WebViewClientHandler extends WebViewClient {
    public final AppCompatActivity host;
    public final int mode;

    public WebViewClientHandler(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onPageCommitVisible(WebView webView, String str) {
        int i = this.mode;
        AppCompatActivity hostActivity;
        if (i != 1) {
            super.onPageCommitVisible(webView, str);
            return;
        }
        hostActivity = this.host;
        super.onPageCommitVisible(webView, str);
        AgentBookingActivity agentBookingActivity = (AgentBookingActivity) hostActivity;
        // The 2000 ms task is posted on the main looper unless the user is logged in and the
        // launch intent carries an affiliateID extra. A logged-out user, for example, always gets
        // the task.
        if (!agentBookingActivity.userPreferences.isLoggedIn() || !agentBookingActivity.launchIntent.hasExtra("affiliateID")) {
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityUiRunnable(agentBookingActivity, 0), 2000);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // In mode 0 the superclass is skipped. The injected script appends a viewport meta tag
        // that fixes the scale at 1.0 and turns off user zoom.
        if (this.mode != 0) {
            super.onPageFinished(webView, str);
        } else {
            webView.loadUrl("javascript:(function() { var meta = document.createElement('meta'); meta.name = 'viewport'; meta.content = 'width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no'; document.getElementsByTagName('head')[0].appendChild(meta); })()");
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        int i = this.mode;
        AppCompatActivity hostActivity;
        if (i != 0) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            return;
        }
        hostActivity = this.host;
        webResourceError.getErrorCode();
        Objects.toString(webResourceError.getDescription());
        WebViewDialogActivity webViewDialogActivity = (WebViewDialogActivity) hostActivity;
        // On a reported error the shimmer is stopped and hidden and the web view is shown, so the
        // screen no longer shows the loading state.
        webViewDialogActivity.container.stopShimmer();
        webViewDialogActivity.container.setVisibility(View.GONE);
        webViewDialogActivity.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (this.mode != 0) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        // Any request whose URL contains the sign-in client script address gets an empty
        // text/javascript body, so that script never runs in this web view. All other requests
        // load normally.
        return webResourceRequest.getUrl().toString().contains("https://accounts.google.com/gsi/client") ? new WebResourceResponse("text/javascript", "UTF-8", new ByteArrayInputStream("".getBytes())) : super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        int i = this.mode;
        AppCompatActivity hostActivity;
        if (i != 0) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        hostActivity = this.host;
        Uri url = webResourceRequest.getUrl();
        // Returning false lets the web view load non-mailto URLs itself. Mailto links go out as a
        // SENDTO intent, and returning true keeps the web view from loading them.
        if (!url.toString().startsWith("mailto:")) {
            return false;
        }
        ((WebViewDialogActivity) hostActivity).startActivity(new Intent("android.intent.action.SENDTO", url));
        return true;
    }
}
