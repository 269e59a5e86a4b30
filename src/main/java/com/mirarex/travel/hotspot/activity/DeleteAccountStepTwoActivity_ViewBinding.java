/*
 * Binds DeleteAccountStepTwoActivity's views. Each required view is found in source by id and cast
 * to its field's type, and the delete and cancel buttons get DeleteAccountAction listeners built
 * with codes 0 and 1. The description strings name onClickDelete and onClickCancel as the
 * handlers.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class DeleteAccountStepTwoActivity_ViewBinding implements Unbinder {
    public DeleteAccountStepTwoActivity_ViewBinding(DeleteAccountStepTwoActivity target, View source) {
        // A required view that is missing from the layout throws, and the description naming the
        // field goes into the error message.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field \'mToolBar\'", Toolbar.class);
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field \'toolbarTitle\'"), R.id.toolbar_title, "field \'toolbarTitle\'", TextView.class);
        target.liContentView = Utils.castView(Utils.findRequiredView(source, R.id.li_content_view, "field \'liContentView\'"), R.id.li_content_view, "field \'liContentView\'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.btn_delete, "field \'btnDelete\' and method \'onClickDelete\'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field \'btnDelete\'", Button.class);
        view.setOnClickListener(new DeleteAccountAction(target, 0));
        View view1 = Utils.findRequiredView(source, R.id.btn_clear, "field \'btnClear\' and method \'onClickCancel\'");
        target.btnClear = Utils.castView(view1, R.id.btn_clear, "field \'btnClear\'", Button.class);
        view1.setOnClickListener(new DeleteAccountAction(target, 1));
    }

    /**
     * Does nothing, so the activity's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
