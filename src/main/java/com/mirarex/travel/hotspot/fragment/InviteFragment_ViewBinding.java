/*
 * Binds InviteFragment's five annotated view fields by looking up each id in the inflated layout
 * and casting the view to the field's type. Every lookup is a required one, so a layout missing
 * any of these ids fails at bind time. The quoted field description appears in that error, and no
 * field is left null.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import travel.eskimo.esim.R;

public class InviteFragment_ViewBinding implements Unbinder {
    public InviteFragment_ViewBinding(InviteFragment target, View source) {
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mTextCopyBtn = Utils.castView(Utils.findRequiredView(source, R.id.buttonCopy, "field 'mTextCopyBtn'"), R.id.buttonCopy, "field 'mTextCopyBtn'", MaterialButton.class);
        target.mTextSendBtn = Utils.castView(Utils.findRequiredView(source, R.id.buttonSend, "field 'mTextSendBtn'"), R.id.buttonSend, "field 'mTextSendBtn'", MaterialButton.class);
        target.textView28 = Utils.castView(Utils.findRequiredView(source, R.id.textView28, "field 'textView28'"), R.id.textView28, "field 'textView28'", TextView.class);
    }

    /**
     * The constructor attaches no listeners, so this leaves the bound fields as they are.
     */
    @Override
    public void unbind() {
    }
}
