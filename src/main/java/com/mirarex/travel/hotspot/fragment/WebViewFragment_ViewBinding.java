package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import binding.ViewFinder;

import travel.eskimo.esim.R;

/**
 * Binds the toolbar, title, WebView and shimmer container. All four ids must exist in the inflated
 * layout with the types given.
 */
public class WebViewFragment_ViewBinding implements Unbinder {
    public WebViewFragment_ViewBinding(WebViewFragment webViewFragment, View view) {
        webViewFragment.mToolbar = (Toolbar) ViewFinder.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        webViewFragment.mToolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, view, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        webViewFragment.webView = (WebView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.webView, view, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
        webViewFragment.mContainer = (ShimmerFrameLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.shimmer_view_container, view, "field 'mContainer'"), R.id.shimmer_view_container, "field 'mContainer'", ShimmerFrameLayout.class);
    }
}
