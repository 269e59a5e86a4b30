/*
 * Binds the web screen's toolbar, title, WebView and shimmer container into the fragment by id.
 * Each lookup is required, so a layout missing one fails at construction with the field named in
 * the exception.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import travel.eskimo.esim.R;

public class WebViewFragment_ViewBinding implements Unbinder {
    public WebViewFragment_ViewBinding(WebViewFragment webViewFragment, View view) {
        webViewFragment.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        webViewFragment.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        webViewFragment.webView = Utils.castView(Utils.findRequiredView(view, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
        webViewFragment.mContainer = Utils.castView(Utils.findRequiredView(view, R.id.shimmer_view_container, "field 'mContainer'"), R.id.shimmer_view_container, "field 'mContainer'", ShimmerFrameLayout.class);
    }

    /**
     * Nothing is cleared here; the four fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
