package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import binding.ViewFinder;
import app.listeners.ClickActionDispatcher;
import travel.eskimo.esim.R;

/**
 * Binds the layout views of WorkEmailVerificationActivity to its fields by id. Each description
 * string names the field in any lookup error.
 */
public class WorkEmailVerificationActivity_ViewBinding implements Unbinder
{
    private WorkEmailVerificationActivity target;

    private View resendView;

    /**
     * source must hold every id below, so binding runs after setContentView in the activity's
     * onCreate.
     */
    public WorkEmailVerificationActivity_ViewBinding(WorkEmailVerificationActivity activity, View source)
    {
        this.target = activity;
        activity.mAppBar = (AppBarLayout) ViewFinder.findViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        activity.mToolBar = (Toolbar) ViewFinder.castView(ViewFinder.findView(R.id.toolbar, source, "field 'mToolBar'"),
                R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        activity.toolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findView(R.id.toolbar_title, source, "field 'toolbarTitle'"),
                R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.sendToAt = (TextView) ViewFinder.castView(ViewFinder.findView(R.id.sendToAt, source, "field 'sendToAt'"),
                R.id.sendToAt, "field 'sendToAt'", TextView.class);
        activity.lblEnterCode = (TextView) ViewFinder.castView(ViewFinder.findView(R.id.lbl_enter_code, source, "field 'lblEnterCode'"),
                R.id.lbl_enter_code, "field 'lblEnterCode'", TextView.class);
        activity.resendCode = (TextView) ViewFinder.castView(ViewFinder.findView(R.id.resend_the_code, source, "field 'resendCode'"),
                R.id.resend_the_code, "field 'resendCode'", TextView.class);
        // The resend view is looked up once and used both for the field and for the click handler
        // that calls resendCode.
        View resendView = ViewFinder.findView(R.id.resend, source, "field 'resend' and method 'resendCode'");
        activity.resend = (TextView) ViewFinder.castView(resendView, R.id.resend, "field 'resend'", TextView.class);
        resendView.setOnClickListener(new ClickActionDispatcher(activity,24));
        this.resendView = resendView;
        activity.otp1 = (EditText) ViewFinder.castView(ViewFinder.findView(R.id.otp1, source, "field 'otp1'"),
                R.id.otp1, "field 'otp1'", EditText.class);
        activity.otp2 = (EditText) ViewFinder.castView(ViewFinder.findView(R.id.otp2, source, "field 'otp2'"),
                R.id.otp2, "field 'otp2'", EditText.class);
        activity.otp3 = (EditText) ViewFinder.castView(ViewFinder.findView(R.id.otp3, source, "field 'otp3'"),
                R.id.otp3, "field 'otp3'", EditText.class);
        activity.otp4 = (EditText) ViewFinder.castView(ViewFinder.findView(R.id.otp4, source, "field 'otp4'"),
                R.id.otp4, "field 'otp4'", EditText.class);
        activity.txtErrorMessage = (TextView) ViewFinder.castView(ViewFinder.findView(R.id.txt_error_message, source,
                "field 'txtErrorMessage'"), R.id.txt_error_message, "field 'txtErrorMessage'", TextView.class);
    }

    @Override
    public void unbind()
    {
        WorkEmailVerificationActivity target = this.target;
        this.target = null;
        target.mAppBar = null;
        target.mToolBar = null;
        target.toolbarTitle = null;
        target.sendToAt = null;
        target.lblEnterCode = null;
        target.resendCode = null;
        target.resend = null;
        target.otp1 = null;
        target.otp2 = null;
        target.otp3 = null;
        target.otp4 = null;
        target.txtErrorMessage = null;
        resendView.setOnClickListener(null);
        resendView = null;
    }
}
