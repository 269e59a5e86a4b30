package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import binding.ViewFinder;

import travel.eskimo.esim.R;

public class InviteFragment_ViewBinding implements Unbinder {
    public InviteFragment_ViewBinding(InviteFragment target, View source) {
        target.mToolbar = (Toolbar) ViewFinder.findViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findView(R.id.toolbar_title, source, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mTextCopyBtn = (MaterialButton) ViewFinder.castView(ViewFinder.findView(R.id.buttonCopy, source, "field 'mTextCopyBtn'"), R.id.buttonCopy, "field 'mTextCopyBtn'", MaterialButton.class);
        target.mTextSendBtn = (MaterialButton) ViewFinder.castView(ViewFinder.findView(R.id.buttonSend, source, "field 'mTextSendBtn'"), R.id.buttonSend, "field 'mTextSendBtn'", MaterialButton.class);
        target.textView28 = (TextView) ViewFinder.castView(ViewFinder.findView(R.id.textView28, source, "field 'textView28'"), R.id.textView28, "field 'textView28'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
