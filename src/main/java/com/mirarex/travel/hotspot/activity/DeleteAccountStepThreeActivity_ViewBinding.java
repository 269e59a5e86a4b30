/*
 * Binds DeleteAccountStepThreeActivity's toolbar, title, message and OK button by id into its
 * fields. The OK button gets a ClickActionDispatcher built with the activity and 12, and its
 * description string ties it to onClickContinue.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listeners.ClickActionDispatcher;

import travel.eskimo.esim.R;

public class DeleteAccountStepThreeActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public DeleteAccountStepThreeActivity_ViewBinding(DeleteAccountStepThreeActivity activity, View view) {

        activity.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        activity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.statusTitle = Utils.castView(Utils.findRequiredView(view, R.id.status_title, "field 'statusTitle'"), R.id.status_title, "field 'statusTitle'", TextView.class);

        activity.statusMessage = Utils.castView(Utils.findRequiredView(view, R.id.status_message, "field 'statusMessage'"), R.id.status_message, "field 'statusMessage'", TextView.class);

        // The local variable is named btnContinue but holds the btn_ok view. If that view is
        // missing, or is not a Button, binding throws.
        View btnContinue = Utils.findRequiredView(view, R.id.btn_ok, "field 'btnOk' and method 'onClickContinue'");
        activity.btnOk = Utils.castView(btnContinue, R.id.btn_ok, "field 'btnOk'", Button.class);
        btnContinue.setOnClickListener(new ClickActionDispatcher(activity, 12));

    }
}
