/*
 * Stores the booking screen's toolbar, cashback label, web view, progress widgets and logo in the
 * activity's fields, and attaches the continue click listener. Butterknife's Utils lookups throw
 * when an id is missing or has the wrong type, so the layout must contain all of them.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.wang.avi.AVLoadingIndicatorView;

import app.listeners.ClickActionDispatcher;
import travel.eskimo.esim.R;

public class AgentBookingActivity_ViewBinding implements Unbinder {
    public AgentBookingActivity_ViewBinding(AgentBookingActivity agentBookingActivity, View view) {
        // The toolbar uses the single-call lookup, while the other fields look up first and cast
        // second. Both forms fail the same way on a missing view.
        agentBookingActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        agentBookingActivity.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        agentBookingActivity.mCashback = Utils.castView(Utils.findRequiredView(view, R.id.cashback_text, "field 'mCashback'"), R.id.cashback_text, "field 'mCashback'", TextView.class);
        agentBookingActivity.webView = Utils.castView(Utils.findRequiredView(view, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
        agentBookingActivity.progress_search = Utils.castView(Utils.findRequiredView(view, R.id.progress_search, "field 'progress_search'"), R.id.progress_search, "field 'progress_search'", AVLoadingIndicatorView.class);
        agentBookingActivity.progress_view = Utils.castView(Utils.findRequiredView(view, R.id.progress_view, "field 'progress_view'"), R.id.progress_view, "field 'progress_view'", MaterialCardView.class);
        agentBookingActivity.imgLogo = Utils.castView(Utils.findRequiredView(view, R.id.img_logo, "field 'imgLogo'"), R.id.img_logo, "field 'imgLogo'", ImageView.class);
        // cl_google gets no field, only a click listener. The dispatcher receives the activity and
        // the selector 7, and the message string names onClickContinue.
        Utils.findRequiredView(view, R.id.cl_google, "method 'onClickContinue'").setOnClickListener(new ClickActionDispatcher(agentBookingActivity, 7));
    }

    @Override
    public void unbind() {
    }
}
