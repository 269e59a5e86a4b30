/*
 * Connects the views of WorkEmailVerificationActivity to its fields and its resend click handler,
 * using ButterKnife's helpers. The constructor looks up and casts each view, and unbind later
 * clears the fields and the click listener.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import app.listeners.ClickActionDispatcher;
import travel.eskimo.esim.R;

public class WorkEmailVerificationActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null in unbind, so a second unbind call fails on it.
     */
    private WorkEmailVerificationActivity target;

    /**
     * Kept so unbind can remove the click listener set in the constructor.
     */
    private View resendView;

    /**
     * findRequiredView throws if a view id is missing from source, and the description string is
     * used in that error message.
     */
    public WorkEmailVerificationActivity_ViewBinding(WorkEmailVerificationActivity activity, View source)
    {
        this.target = activity;
        activity.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        activity.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"),
                R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        activity.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"),
                R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.sendToAt = Utils.castView(Utils.findRequiredView(source, R.id.sendToAt, "field 'sendToAt'"),
                R.id.sendToAt, "field 'sendToAt'", TextView.class);
        activity.lblEnterCode = Utils.castView(Utils.findRequiredView(source, R.id.lbl_enter_code, "field 'lblEnterCode'"),
                R.id.lbl_enter_code, "field 'lblEnterCode'", TextView.class);
        activity.resendCode = Utils.castView(Utils.findRequiredView(source, R.id.resend_the_code, "field 'resendCode'"),
                R.id.resend_the_code, "field 'resendCode'", TextView.class);
        View resendView = Utils.findRequiredView(source, R.id.resend, "field 'resend' and method 'resendCode'");
        activity.resend = Utils.castView(resendView, R.id.resend, "field 'resend'", TextView.class);
        // The resend view gets a ClickActionDispatcher for this activity, matching the
        // 'resendCode' method named in the lookup text.
        resendView.setOnClickListener(new ClickActionDispatcher(activity,24));
        this.resendView = resendView;
        activity.otp1 = Utils.castView(Utils.findRequiredView(source, R.id.otp1, "field 'otp1'"),
                R.id.otp1, "field 'otp1'", EditText.class);
        activity.otp2 = Utils.castView(Utils.findRequiredView(source, R.id.otp2, "field 'otp2'"),
                R.id.otp2, "field 'otp2'", EditText.class);
        activity.otp3 = Utils.castView(Utils.findRequiredView(source, R.id.otp3, "field 'otp3'"),
                R.id.otp3, "field 'otp3'", EditText.class);
        activity.otp4 = Utils.castView(Utils.findRequiredView(source, R.id.otp4, "field 'otp4'"),
                R.id.otp4, "field 'otp4'", EditText.class);
        activity.txtErrorMessage = Utils.castView(Utils.findRequiredView(source, R.id.txt_error_message,
                "field 'txtErrorMessage'"), R.id.txt_error_message, "field 'txtErrorMessage'", TextView.class);
    }

    /**
     * Must be called once, after the constructor, to release the activity's views and the click
     * listener.
     */
    @Override
    public void unbind()
    {
        WorkEmailVerificationActivity target = this.target;
        // The local copy keeps the target available while its fields are cleared below.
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
