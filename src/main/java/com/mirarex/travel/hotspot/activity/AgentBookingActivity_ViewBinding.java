package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.wang.avi.AVLoadingIndicatorView;

import app.listeners.ClickActionDispatcher;
import travel.eskimo.esim.R;

/**
 * Fills the agent booking screen's fields by resource id. The quoted strings name the field or
 * method that each lookup serves.
 */
public class AgentBookingActivity_ViewBinding implements Unbinder {
    /**
     * Created through ButterKnife.bind, which onCreate calls after setContentView, so every id
     * resolves inside the inflated activity layout.
     */
    public AgentBookingActivity_ViewBinding(AgentBookingActivity agentBookingActivity, View view) {
        agentBookingActivity.mToolbar = (Toolbar) ViewFinder.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        agentBookingActivity.mToolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, view, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        agentBookingActivity.mCashback = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.cashback_text, view, "field 'mCashback'"), R.id.cashback_text, "field 'mCashback'", TextView.class);
        agentBookingActivity.webView = (WebView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.web_view, view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
        agentBookingActivity.progress_search = (AVLoadingIndicatorView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.progress_search, view, "field 'progress_search'"), R.id.progress_search, "field 'progress_search'", AVLoadingIndicatorView.class);
        agentBookingActivity.progress_view = (MaterialCardView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.progress_view, view, "field 'progress_view'"), R.id.progress_view, "field 'progress_view'", MaterialCardView.class);
        agentBookingActivity.imgLogo = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_logo, view, "field 'imgLogo'"), R.id.img_logo, "field 'imgLogo'", ImageView.class);
        // The cl_google view is not kept in a field; only its click is wired. Action 7 stands for
        // 'onClickContinue', as the lookup string names it.
        ViewFinder.findRequiredView(R.id.cl_google, view, "method 'onClickContinue'").setOnClickListener(new ClickActionDispatcher(agentBookingActivity, 7));
    }

    @Override
    public void unbind() {
    }
}
